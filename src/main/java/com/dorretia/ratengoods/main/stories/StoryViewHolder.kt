/*
 * Binds one story to observable title, image and URL fields, and on a tap logs the click to two
 * analytics services and opens the story URL in a web view. setStory must run before showStory,
 * because showStory reads only those fields.
 */
package com.dorretia.ratengoods.main.stories

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.StoriesClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import org.json.JSONObject

class StoryViewHolder(itemView: View, private val analyticsCategory: String) : RecyclerView.ViewHolder(itemView) {
    val image = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()
    val storyUrl = MutableLiveData<String>()

    fun setStory(story: StoriesClient.Story) {
        // A null story title becomes an empty string, so bound views and the analytics label never
        // receive null.
        title.value = story.title ?: ""
        image.value = Utils.getImageUri(story.image)
        storyUrl.value = story.url
    }

    fun showStory(v: View) {
        // When no activity can be found for the view's context, nothing happens: no event is
        // logged and no page opens.
        Utils.getRngActivity(v.context)?.let { context ->
            val title = title.value?.toString() ?: ""

            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Сториз",
                title)

            AmplitudeManager.logEvent(
                "Клик на сториз",
                properties = JSONObject().put("Название сториз", title)
            )

            // A missing URL is passed as an empty string. The title logged above is reused as the
            // page title.
            WebViewActivity.showWebView(
                context,
                storyUrl.value ?: "",
                title,
                false
            )
        }
    }
}
