/*
 * Mediator that logs an analytics event before a bookmark toggle and then defers to the default
 * onBeforeBookmark of IActionMediator.
 */
package com.dorretia.ratengoods.content

import android.util.SparseArray
import android.view.View

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class LabelledBookmarkMediator(
    private val label: String?,
    private val fragment: SocialActionsFragment
) : IActionMediator
{
    override fun onBeforeBookmark(
        activity: RngActivity,
        socialWidget: View,
        userContent: UserContent,
        bookmark: Boolean
    ): Boolean
    {
        // The bookmark flag picks one of two fixed action names, one for adding and one for
        // removing.
        val action = if (bookmark) "Добавить в закладки" else "Убрать из закладок"

        // With a null label, no event is logged.
        label?.let {
            AnalyticsUtils.logEvent(fragment.argAnalyticsCategory,
                action, it,
                SparseArray<String>().also { a ->
                    fragment.argAnalyticsDimension?.let { ad ->
                        a.append(10, ad)
                    }
                })
        }

        // The logging never affects the returned value.
        return super.onBeforeBookmark(activity, socialWidget, userContent, bookmark)
    }
}
