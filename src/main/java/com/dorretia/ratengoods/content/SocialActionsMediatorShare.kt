/*
 * Logs share actions to two analytics sinks before handing control to the default onBeforeShare.
 * The AnalyticsUtils event is sent only when a label exists. The AmplitudeManager event is sent on
 * every call, with the screen name and a content-type value that may be null.
 */
package com.dorretia.ratengoods.content

import android.util.SparseArray
import android.view.View
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import org.json.JSONObject

internal class SocialActionsMediatorShare(private val label: String?, private val activity: RngActivity, private val amplitudeLabel: String?, private val fragment: SocialActionsFragment) : IActionMediator {
    override fun onBeforeShare(activity: RngActivity, view: View, content: UserContentClient.UserContent): Boolean {
        if (label != null) {
            // As in the comment mediator, the optional fragment dimension is stored at key 10.
            AnalyticsUtils.logEvent(
                    fragment.argAnalyticsCategory,
                    "Поделиться", label, SparseArray<String>().also { array ->
                        fragment.argAnalyticsDimension?.let { array.append(10, it) }
                    }
            )
        }
        // The screen name comes from the activity the mediator was created for
        AmplitudeManager.logEvent(
                "Поделиться контентом из контекстного меню",
                properties = JSONObject()
                        .put("Экран", this.activity.amplitudeScreenName)
                        .put("Тип контента", amplitudeLabel)
        )
        // The activity passed into this call is forwarded, not the one held by the constructor.
        return super.onBeforeShare(activity, view, content)
    }
}
