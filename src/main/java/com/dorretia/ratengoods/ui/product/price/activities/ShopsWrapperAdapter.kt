/*
 * Shows a shop list from ShopsAdapter with one footer row appended through FooterWrapperAdapter.
 * Callers toggle the footer with setFooterVisible, which stores a flag and then queues a footer
 * refresh on the main thread. onBindFooterViewHolder reads that flag together with the wrapped
 * adapter's item count to choose which footer views to show. The footer's add-shop button logs an
 * analytics event and opens MapActivity for the product.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.adapters.FooterWrapperAdapter

class ShopsWrapperAdapter(val wrappedAdapter: ShopsAdapter, val product: Product) : FooterWrapperAdapter<SearchFooterHolder, ShopHolder>(wrappedAdapter) {
    private var footerVisible = false

    override fun onCreateFooterViewHolder(parent: ViewGroup): SearchFooterHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.i_search_shops_footer, parent, false)
        return SearchFooterHolder(v)
    }

    /**
     * Picks one of three states: flag off hides both views; flag on with zero shops shows the
     * not-found text and the button; flag on with shops listed shows only the button.
     */
    override fun onBindFooterViewHolder(holder: SearchFooterHolder) {

        if (!footerVisible) {
            holder.itemView.findViewById<TextView>(R.id.not_found)!!.visibility = View.GONE
            holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.visibility = View.GONE
        } else if (footerVisible && wrappedAdapter.itemCount == 0) {
            holder.itemView.findViewById<TextView>(R.id.not_found)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.text = holder.itemView.resources.getString(R.string.choose_shop_not_found_add_shop)
        } else {
            holder.itemView.findViewById<TextView>(R.id.not_found)!!.visibility = View.GONE
            holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.text = holder.itemView.resources.getString(R.string.choose_shop_not_found_add_shop)
        }
        // The listener is set on every bind, even while the button is gone, and passes the product
        // and true to MapActivity.
        holder.itemView.findViewById<MaterialButton>(R.id.add_shop)!!.setOnClickListener {
            AnalyticsUtils.logEvent("Поиск магазина", "Добавить найденный магазин", null)
            //add shop
            MapActivity.startActivity(Utils.getRngActivity(it.context),product,true)

        }
    }

    fun setFooterVisible(footerVisible: Boolean) {
        this.footerVisible = footerVisible
        // The refresh is posted to the main looper instead of called directly, so it runs later on
        // the main thread, with the flag already set when the footer rebinds.
        val mainHandler = Handler(Looper.getMainLooper())
        val runnable = Runnable { notifyFooterChanged() }
        mainHandler.post(runnable)
    }

    fun getFooterVisible(): Boolean {
        return footerVisible
    }

}
