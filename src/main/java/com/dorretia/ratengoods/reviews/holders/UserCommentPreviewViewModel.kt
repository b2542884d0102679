/*
 * Binds a preview of one user comment inside a RecyclerView row, with the content LiveData as the
 * single source from which link, id and commentHeader are derived through map or MediatorLiveData.
 * The header chooses a gendered string resource according to whether the comment replies to
 * another comment or was left on a review or a post. The bracketed part of that string becomes a
 * clickable span that opens the review or post screen at this comment. comment() opens the
 * commented review or post without pointing at a comment.
 */
package com.dorretia.ratengoods.reviews.holders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.UserClickSpan
import com.dorretia.ratengoods.tools.utils.extractLink
import io.reactivex.disposables.Disposable

open class UserCommentPreviewViewModel(
	itemView: View,
	override val lifecycleOwner: LifecycleOwner?,
	override val analyticsCategory: String,
	override val analyticsDimensionLabel: String?,
	override val mediator: IActionMediator? = null
) : RecyclerView.ViewHolder(itemView),
	UserContentViewModelBase<UserContentClient.UserContent.Comment> {

	override var loadDisposable: Disposable? = null
	override var likeDisposable: Disposable? = null
	override var bookmarkDisposable: Disposable? = null

	final override val content: MutableLiveData<UserContentClient.UserContent.Comment> = MutableLiveData()
	/**
	 * Null whenever the comment, its data or its text is missing; otherwise whatever extractLink
	 * finds in the text.
	 */
	val link: LiveData<String?> = content.map { it?.comment?.data?.text?.extractLink() }

	override val isLiked: MutableLiveData<Boolean> = MutableLiveData()
	override val isBookmarked: MutableLiveData<Boolean> = MutableLiveData()
	override val likes: MutableLiveData<CharSequence> = MutableLiveData()
	override val comments: MutableLiveData<CharSequence> = MutableLiveData()
	override val views: MutableLiveData<CharSequence> = MutableLiveData()

	override val hasManufacturerComment: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * Only non-null ids are forwarded, so a content value without an id leaves the previous id in
	 * place; built on first access.
	 */
	override val id: LiveData<Long> by lazy {
		MediatorLiveData<Long>().also { r ->
			r.addSource(content) { c -> c?.id?.let { r.value = it } }
		}
	}

	// The text between '[' and ']' in the header string becomes a clickable span; the brackets are removed.
	val commentHeader: LiveData<CharSequence?> = content.map { c ->
		val v = itemView
		val content = c.comment?.data?.commentedContent?.data
		val comment = c.comment?.data
		// Checked first in the when, so a reply posted under a review still gets the comment-reply
		// header rather than the review header.
		val parentIsNotNull = c.comment?.data?.parent != null

		when {
			parentIsNotNull -> {
				SpannableStringBuilder().apply {
					// Only the exact value "F" picks the female wording; any other value,
					// including missing user data, falls back to the male string.
					val header: String = if (c.user.data?.gender == "F")
						v.resources.getString(R.string.user_content_comment_header_comment_female)
					else
						v.resources.getString(R.string.user_content_comment_header_comment_male)

					append(header)

					// Example: for a header "a [b] c", '[' is at 2 and ']' at 4, so the span
					// covers index 3 up to 4, which is "b".
					val linkStartIndex = header.indexOf('[')
					val linkEndIndex = header.indexOf(']')
					// comment!! holds here because parentIsNotNull is only true when the comment
					// data exists.
					setSpan(UserClickSpan { clickV ->
						val clickContext = clickV.context

						// A reply whose commented content is neither a review nor a post gets the
						// span but opens nothing on click.
						when(content) {
							is UserContentClient.UserContent.Review -> {
								clickContext.startActivity(
									ReviewActivity.getStartIntent(
										clickContext,
										content.id,
										comment!!.id
									)
								)
							}
							is UserContentClient.UserContent.Post -> {
								clickContext.startActivity(
									PostActivity.getStartIntent(
										clickContext,
										content.id,
										comment!!.id
									)
								)
							}
							else -> {}
						}
					},
						linkStartIndex + 1,
						linkEndIndex,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
					)

					// ']' is removed before '[' so its index is still valid; the span shifts left
					// with the text, so for "a [b] c" it ends up on "b" in "a b c".
					delete(linkEndIndex, linkEndIndex + 1)
					delete(linkStartIndex, linkStartIndex + 1)
				}
			}

			// The type check smart-casts content, so content.id below is the review's id; content
			// is only non-null when comment data exists, which keeps comment!! valid.
			content is UserContentClient.UserContent.Review -> {
				SpannableStringBuilder().apply {
					val header: String = if (c.user.data?.gender == "F")
						v.resources.getString(R.string.user_content_comment_header_review_female)
					else
						v.resources.getString(R.string.user_content_comment_header_review_male)

					append(header)

					val linkStartIndex = header.indexOf('[')
					val linkEndIndex = header.indexOf(']')
					setSpan(UserClickSpan { clickV ->
						val clickContext = clickV.context
						clickContext.startActivity(
							ReviewActivity.getStartIntent(
								clickContext,
								content.id,
								comment!!.id
							)
						)
					},
						linkStartIndex + 1,
						linkEndIndex,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
					)

					delete(linkEndIndex, linkEndIndex + 1)
					delete(linkStartIndex, linkStartIndex + 1)
				}
			}

			// Same steps as the review branch, but with the post strings and PostActivity.
			content is UserContentClient.UserContent.Post -> {
				SpannableStringBuilder().apply {
					val header: String = if (c.user.data?.gender == "F")
						v.resources.getString(R.string.user_content_comment_header_post_female)
					else
						v.resources.getString(R.string.user_content_comment_header_post_male)

					append(header)

					val linkStartIndex = header.indexOf('[')
					val linkEndIndex = header.indexOf(']')
					setSpan(UserClickSpan { clickV ->
						val clickContext = clickV.context
						clickContext.startActivity(
							PostActivity.getStartIntent(
								clickContext,
								content.id,
								comment!!.id
							)
						)
					},
						linkStartIndex + 1,
						linkEndIndex,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
					)

					delete(linkEndIndex, linkEndIndex + 1)
					delete(linkStartIndex, linkStartIndex + 1)
				}
			}

			else -> null
		}
	}

	/**
	 * Does nothing when no content is set or when the commented content is neither a review nor a
	 * post; no comment id is passed, unlike the header span.
	 */
	override fun comment(v: View){
		content.value?.let { c ->
			val commentedContent = c.comment?.data?.commentedContent?.data
			when {
				commentedContent is UserContentClient.UserContent.Review -> {
					val context = v.context
					context.startActivity(ReviewActivity.getStartIntent(context, commentedContent.id))
				}
				commentedContent is UserContentClient.UserContent.Post -> {
					val context = v.context
					context.startActivity(
						PostActivity.getStartIntent(
							context,
							c.comment?.data?.commentedContent?.data?.id
						)
					)
				}
			}
		}
	}
}
