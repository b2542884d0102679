/*
 * Declares what a content screen with comments must offer: loading more, scrolling, the keyboard,
 * starting a reply or edit, ending, and updating a comment.
 */
package com.dorretia.ratengoods.content

import android.text.Spannable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.UserContentClient
import io.reactivex.disposables.Disposable

interface IContentViewer {

	fun loadMore()

	/**
	 * Scroll to child view
	 */
	fun scrollToChild(child: View)

	/**
	 * Display keyboard
	 */
	fun showKeyboard()


	fun reply(comment: UserContentClient.UserContent.UserComment)

	fun edit(comment: UserContentClient.UserContent.UserComment)

	fun end()

	fun updateComment(status: Int, comment: UserContentClient.UserContent.UserComment)

	/**
	 * Holds the state for composing a comment: the edit flag, the anchor, the reply target, the
	 * draft text, the Disposable of a pending send, and LiveData triggers for observers.
	 */
	interface ViewModel{
		var isEdit: Boolean

		var commentAnchor: UserContentClient.CommentAnchor?
		var replyToComment: UserContentClient.UserContent.UserComment?
		var commentSendDisposable: Disposable?

		val comment: MutableLiveData<Spannable>
		val updateContentTrigger: MutableLiveData<UserContentClient.UserContent.UserComment>
		val invalidateTrigger: MutableLiveData<Unit>


		fun sendComment(view: View, commentString: CharSequence?)
	}
}
