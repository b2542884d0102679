/*
 * Declares optional hooks that run before and after user actions on a content item: like,
 * bookmark, comment, reply, share, and opening its product, its author or the item itself. Every
 * hook has a default body, so an implementer overrides only the ones it needs. Each before-hook
 * returns false by default, and each after-hook does nothing. Every hook receives the hosting
 * activity, the view that was acted on and the content. The product hooks take a review rather
 * than general content.
 */
package com.dorretia.ratengoods.content

import android.view.View
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import org.json.JSONException

interface IActionMediator {

	fun onBeforeLike(activity: RngActivity, view: View, content: UserContentClient.UserContent, doLike: Boolean): Boolean {
		return false
	}

	fun onAfterLike(activity: RngActivity, view: View, content: UserContentClient.UserContent, doLike: Boolean) {

	}

	fun onBeforeBookmark(activity: RngActivity, view: View, content: UserContentClient.UserContent, doBookmark: Boolean): Boolean {
		return false
	}

	fun onAfterBookmark(activity: RngActivity, view: View, content: UserContentClient.UserContent, doBookmark: Boolean) {

	}

	fun onBeforeComment(activity: RngActivity, view: View, content: UserContentClient.UserContent, scrollToComments: Boolean, needsKeyboard: Boolean): Boolean {
		return false
	}

	fun onAfterComment(activity: RngActivity, view: View, content: UserContentClient.UserContent, scrollToComments: Boolean, needsKeyboard: Boolean) {

	}

	fun onBeforeReply(activity: RngActivity, view: View, content: UserContentClient.UserContent): Boolean {
		return false
	}

	fun onAfterReply(activity: RngActivity, view: View, content: UserContentClient.UserContent) {

	}

	fun onBeforeShare(activity: RngActivity, view: View, content: UserContentClient.UserContent): Boolean {
		return false
	}

	fun onAfterShare(activity: RngActivity, view: View, content: UserContentClient.UserContent) {

	}

	/**
	 * The ReviewContent parameter limits this pair of hooks to reviews.
	 */
	fun onBeforeShowProduct(activity: RngActivity, view: View, review: UserContentClient.ReviewContent): Boolean {
		return false
	}

	fun onAfterShowProduct(activity: RngActivity, view: View, review: UserContentClient.ReviewContent) {

	}

	fun onBeforeShowUser(activity: RngActivity, view: View, content: UserContentClient.UserContent): Boolean {
		return false
	}

	fun onAfterShowUser(activity: RngActivity, view: View, content: UserContentClient.UserContent) {

	}

	fun onBeforeShow(activity: RngActivity, view: View, content: UserContentClient.UserContent): Boolean {
		return false
	}

	@Throws(JSONException::class)
	fun onAfterShow(activity: RngActivity, view: View, content: UserContentClient.UserContent) {

	}

	/**
	 * Inherits every default, giving a mediator whose before-hooks all return false and whose
	 * after-hooks do nothing.
	 */
	object EmptyActionMediator : IActionMediator
}
