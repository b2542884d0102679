package com.dorretia.ratengoods.network.models.review.images

/**
 * A photo attached to a review.
 */
data class ReviewPicture(val url: String? = null)
