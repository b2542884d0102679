/*
 * Wraps another RecyclerView adapter and supplies its placeholder view: an ImageView that fills
 * the parent and shows a centered placeholder icon, tinted from the theme's tabTextColor
 * attribute. Binding does nothing because the placeholder holds no per-position data.
 */
package com.dorretia.ratengoods.main.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter

class FeedItemsPlaceholderAdapter(
    wrappedAdapter: RecyclerView.Adapter<*>
) : PlaceholderWrapperAdapter<RecyclerView.ViewHolder>(wrappedAdapter) {

    override fun onCreatePlaceholderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER
            /**
             * The color is read from index 0 of the styled attributes and falls back to black if
             * the attribute is missing or reading throws; the finally block recycles the
             * attributes whichever branch returns.
             */
            ImageViewCompat.setImageTintList(this, parent.context.obtainStyledAttributes(intArrayOf(R.attr.tabTextColor))
                .run {
                    try {
                        getColor(0, Color.BLACK)
                    } catch (e: Exception) {
                        Color.BLACK
                    } finally {
                        recycle()
                    }
                }.let {
                    ColorStateList.valueOf(it)
                })
            setImageResource(R.drawable.ic_main_placeholder)
        }) {}
    }

    override fun onBindPlaceholderViewHolder(holder: RecyclerView.ViewHolder) {}
}
