/*
 * Shows one news item in a bottom sheet built from the fragment's arguments. getInstance packs the
 * item, and onCreateView reads it back and fills the title, subtitle, icon and action button.
 * Parts with no data are hidden rather than left empty, and both buttons close the sheet.
 */
package com.dorretia.ratengoods.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.DNewsBottomSheetBinding
import com.dorretia.ratengoods.network.GlideUrlFactory
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.ui.webview.WebViewActivity

/**
 * "What's new": the latest news item, shown once on the main screen. The action opens the item's
 * page; an item without one shows only the close button.
 */
class NewsBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_NEWS = "arg_news"

        /**
         * The item travels in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun getInstance(news: FeedClient.NewsItem) = NewsBottomSheetDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_NEWS, news) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val news = requireArguments().getParcelable<FeedClient.NewsItem>(ARG_NEWS)
        val binding = DNewsBottomSheetBinding.inflate(inflater, container, false)
        binding.newsTitle.text = news?.title
        binding.newsBody.text = news?.subtitle
        // An empty or missing icon URL hides the image instead of starting a load; otherwise Glide
        // fetches it through a URL with headers and keeps the decoded result in its disk cache.
        if (news?.iconUrl.isNullOrEmpty()) binding.image.visibility = View.GONE
        else GlideApp.with(binding.image)
            .load(GlideUrlFactory.getGlideUrlWithHeader(news?.iconUrl))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.image)
        val url = news?.actionUrl
        if (url.isNullOrEmpty()) binding.newsAction.visibility = View.GONE
        else binding.newsAction.setOnClickListener {
            // The event label joins title and id with an underscore, so title "Sale" and id 42
            // give "Sale_42".
            AnalyticsUtils.logEvent("Главный экран", "Клик на последнюю новость", "${news.title}_${news.id}")
            WebViewActivity.showWebView(it.context, url, news.title, false)
            dismiss()
        }
        binding.newsCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
