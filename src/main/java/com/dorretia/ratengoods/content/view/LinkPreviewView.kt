package com.dorretia.ratengoods.content.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.databinding.VLinkPreviewBinding
import com.dorretia.ratengoods.network.client.HtmlClient
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jsoup.nodes.Document

/**
 * A card with the title, description and picture of the page a link leads to (its Open Graph
 * tags, else its title and description). Shown only while link previews are on in the settings;
 * hidden when there is no link or the page can't be read. A tap opens the link.
 */
class LinkPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VLinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var link: String? = null
    private var disposable: Disposable? = null
    private var interrupted = false

    init {
        hide()
        binding.root.setOnClickListener { link?.let { WebViewActivity.showWebView(context, it, null, false) } }
    }

    fun setLink(value: String?) {
        if (value == link) return
        interrupted = false
        disposable?.dispose()
        link = value?.let { if (it.startsWith("http://", true) || it.startsWith("https://", true)) it else "http://$it" }
        val url = link
        if (url == null || !PrefManager.prevLinkEnabled) return hide()
        show()
        binding.linkPreviewTitle.text = url
        binding.linkPreviewDescription.text = null
        binding.linkPreviewImage.hide()
        binding.shimmer.startShimmer()
        disposable = HtmlClient.service.get(Uri.parse(url))
            .map { response -> response.body() ?: throw IllegalStateException("No page at $url") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.shimmer.stopShimmer() }
            .subscribe(::showPage) { hide() }
    }

    private fun showPage(page: Document) {
        val title = page.meta("og:title") ?: page.title().takeIf(String::isNotBlank)
        val description = page.meta("og:description") ?: page.meta("description")
        if (title == null && description == null) return hide()
        binding.linkPreviewTitle.text = title
        binding.linkPreviewDescription.text = description
        page.meta("og:image")?.let { image ->
            binding.linkPreviewImage.show()
            GlideApp.with(this).load(image).into(binding.linkPreviewImage)
        }
    }

    private fun Document.meta(name: String): String? =
        select("meta[property=$name], meta[name=$name]").firstOrNull()?.attr("content")?.takeIf(String::isNotBlank)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A load cut off by the last detach starts again for the same link.
        if (interrupted) link?.let { link = null; setLink(it) }
    }

    override fun onDetachedFromWindow() {
        interrupted = disposable?.isDisposed == false
        disposable?.dispose()
        super.onDetachedFromWindow()
    }
}
