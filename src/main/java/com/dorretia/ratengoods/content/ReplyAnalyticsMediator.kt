/*
 * Mediator that logs an analytics event before a reply and then defers to the default
 * onBeforeReply of IActionMediator.
 */
package com.dorretia.ratengoods.content

import android.view.View

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class ReplyAnalyticsMediator(
    private val fragment: SocialActionsFragment
) : IActionMediator
{
    override fun onBeforeReply(
        activity: RngActivity,
        socialWidget: View,
        userContent: UserContent
    ): Boolean
    {
        // Logs a fixed action name with a null label under the fragment's category.
        AnalyticsUtils.logEvent(fragment.argAnalyticsCategory, "Ответить на комментарий", null)

        // The logging never affects the returned value.
        return super.onBeforeReply(activity, socialWidget, userContent)
    }
}
