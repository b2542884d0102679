/*
 * A click handler that, when invoked with a tapped view, opens ReviewActivity from that view's
 * context for the held comment's userContentId.
 */
package com.dorretia.ratengoods.reviews.holders

import android.view.View
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient

internal class ReviewStartAction(private val comment: UserContentClient.UserContent.UserComment): (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(ReviewActivity.getStartIntent(view.context, comment.userContentId))
    }
}
