package com.dorretia.ratengoods.network.models.review.images

/**
 * The photos of a review.
 */
class ReviewPicturesList : ArrayList<ReviewPicture>()
