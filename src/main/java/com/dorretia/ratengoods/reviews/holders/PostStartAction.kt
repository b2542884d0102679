/*
 * A click handler that, when invoked with a tapped view, opens PostActivity from that view's
 * context for the held comment's userContentId.
 */
package com.dorretia.ratengoods.reviews.holders

import android.view.View
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient

internal class PostStartAction(private val comment: UserContentClient.UserContent.UserComment): (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(PostActivity.getStartIntent(view.context, comment.userContentId))
    }
}
