/*
 * Logs an analytics event when a comment action starts on user content, but only for mediators
 * built with a non-null label; the interface's default onBeforeComment still decides the result.
 */
package com.dorretia.ratengoods.content

import android.util.SparseArray
import android.view.View
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity

internal class SocialActionsMediatorComment(private val label: String?, private val fragment: SocialActionsFragment) : IActionMediator {
    override fun onBeforeComment(activity: RngActivity, view: View, content: UserContentClient.UserContent, scrollToComments: Boolean, needsKeyboard: Boolean): Boolean {
        if (label != null) {
            // If the fragment has an analytics dimension, it goes into the sparse array at key 10;
            // otherwise an empty array is sent.
            AnalyticsUtils.logEvent(
                    fragment.argAnalyticsCategory,
                    "Прокомментировать контент", label, SparseArray<String>().also { array ->
                        fragment.argAnalyticsDimension?.let { array.append(10, it) }
                    }
            )
        }
        // Logging does not change the outcome: this returns whatever the default implementation
        // returns for the same arguments.
        return super.onBeforeComment(activity, view, content, scrollToComments, needsKeyboard)
    }
}
