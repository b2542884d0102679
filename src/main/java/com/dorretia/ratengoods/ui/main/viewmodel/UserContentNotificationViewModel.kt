/*
 * Base for notifications that lead to a post or review. Subclasses implement `showContent` and can
 * call `loadContent` to fetch the item by id and open the screen matching its type. `action` is
 * exposed as observable text alongside the base fields.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException

abstract class UserContentNotificationViewModel<T : Notification>(v: View) :
    NotificationViewModelBase<T>(v) {

    val action = MutableLiveData<CharSequence?>()

    abstract fun showContent(v: View)

    protected fun loadContent(
        id: Long?,
        commentId: Long? = null
    ) {
        // A null id is sent as 0, and nothing is requested if the service is null. Results are
        // observed on the main thread so the toast and activity start run there.
        UserContentClient.userContentService
            ?.getUserContentById(id ?: 0)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = {
                    it.printStackTrace()
                    if (it is HttpException && it.code() == 404) {
                        // Only a 404 shows a message; any other error is just printed.
                        Toast.makeText(itemView.context, R.string.content_missing, Toast.LENGTH_SHORT).show()
                    }
                },
                onSuccess = { content ->
                    val context = itemView.context
                    if (content is Post) {
                        // `commentId`, null by default, is passed into the start intent; content
                        // that is neither `Post` nor `Review` opens nothing.
                        context.startActivity(PostActivity.getStartIntentWithModel(context, content, commentId))
                    } else if (content is Review) {
                        context.startActivity(ReviewActivity.getStartIntentWithModel(context, content, commentId))
                    }
                }
            )
    }

}
