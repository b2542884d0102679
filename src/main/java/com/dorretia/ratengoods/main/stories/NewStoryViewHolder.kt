/*
 * Serves as a story row's binding model. bind copies a story's title, image and link into
 * LiveData. showStory, used as a click handler, logs the tap and opens the link in a web view
 * screen.
 */
package com.dorretia.ratengoods.main.stories

import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.StoriesClient
import com.dorretia.ratengoods.ui.webview.WebViewActivity

import com.dorretia.ratengoods.tools.utils.Utils
import org.json.JSONObject

class NewStoryViewHolder(itemView: View, private val analyticsCategory: String)
    : RecyclerView.ViewHolder(itemView) {

    val image = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()
    val storyUrl = MutableLiveData<String>()

    fun bind(story: StoriesClient.Story) {
        title.value = story.title ?: ""
        image.value = Utils.getImageUri(story.image)
        storyUrl.value = story.url
    }

    fun showStory(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            val title = title.value?.toString() ?: ""
            AnalyticsUtils.logEvent(analyticsCategory, "Сториз", title)
            AmplitudeManager.logEvent("Клик на сториз", properties = JSONObject().put("Название сториз", title))
            WebViewActivity.showWebView(activity, storyUrl.value?.toString() ?: "", title, false)
        }
    }

}
