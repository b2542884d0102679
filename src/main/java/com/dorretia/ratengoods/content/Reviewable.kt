/*
 * Exposes the user's rating, which can be changed, and the user's read-only review id.
 */
package com.dorretia.ratengoods.content

interface Reviewable {
	var userRate: Int
	val userReviewId: Long
}
