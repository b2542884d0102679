/*
 * Feeds a ViewPager with banner pages built from a list of cashback offers, which starts with two
 * local default banners. When the list holds more than one offer, the pager gets an extra copy of
 * the last offer before the first and a copy of the first after the last. Once scrolling stops on
 * a copy, the scroll listener jumps to the matching real page, so the banners wrap around.
 * getAdapterPosition and getPosition convert between list indices and pager positions. Each page
 * loads its image with Glide and opens the offer's link in a web view on tap.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.webview.WebViewActivity

class CashbackPagerAdapter(val pager: ViewPager) : PagerAdapter() {
    /**
     * Offers shown as pages; count and the position mapping read this list directly.
     */
    val list = arrayListOf<CashbackClient.CashbackOffer>()

    init {
        CashbackUtils.addDefaultBanners(list)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (list.size > 1) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        val selected = pager.currentItem

                        // Jump from the duplicated edge pages to the real ones to loop endlessly
                        if (selected == 0) {
                            // With 3 offers count is 5; position 0 copies offer 2, so it jumps to
                            // position 3, the real offer 2, without animation.
                            pager.setCurrentItem(count - 2, false)
                        } else if (selected == count - 1) {
                            // Position 4 of 5 copies offer 0, so it jumps to position 1.
                            pager.setCurrentItem(1, false)
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    /**
     * List index to pager position; with edge copies, index 0 sits at position 1.
     */
    fun getAdapterPosition(position: Int): Int {
        return if (list.size > 1) position + 1 else position
    }

    // Maps a pager position (with the extra edge pages) to an index in the list
    fun getPosition(adapterPosition: Int): Int {
        return if (list.size > 1) {
            when {
                // With 3 offers, position 0 maps to index 2, position 4 to index 0, and position 2
                // to index 1.
                adapterPosition == 0 -> list.size - 1
                adapterPosition == list.size + 1 -> 0
                else -> adapterPosition - 1
            }
        } else {
            adapterPosition
        }
    }

    override fun getCount(): Int {
        // A single offer gets no edge copies, so it does not loop.
        return if (list.size > 1) list.size + 2 else list.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // The default returns POSITION_UNCHANGED, so existing pages are kept on
        // notifyDataSetChanged.
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.v_cashback, container, false)
        val item = list[getPosition(position)]

        view.tag = item

        val requestCreator = GlideApp
                .with(view.context)
                .let { if (item.id < 0) it.load(Integer.parseInt(item.image)).diskCacheStrategy(DiskCacheStrategy.NONE) else it.load(Utils.getImageUrl(item.image)) }

        // The layout must contain the image view, or this throws.
        requestCreator.centerCrop().into(view.findViewById<ImageView>(R.id.image)!!)
        view.findViewById<ImageView>(R.id.image)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AnalyticsUtils.logEvent("Главный экран", "Клик на баннер", item.text)

                // Offers without a url or ref do nothing on tap.
                item.url?.ref?.let {
                    WebViewActivity.showWebView(container.context, it, item.title, false)
                }
            }
        })

        // The pager expects the adapter to add the page itself; the view is also the key given
        // back to destroyItem and isViewFromObject.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`
}
