/*
 * Adds two built-in banner offers, discount cards and receipts, to a list using strings from the
 * app's localized context.
 */
package com.dorretia.ratengoods.ui.main.adapters

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.ui.webview.WebViewActivity

object CashbackUtils {
    fun addDefaultBanners(list: MutableList<CashbackClient.CashbackOffer>) {
        // With no localized context the list stays unchanged, so the pager starts without default
        // pages.
        RngApplication.getLocalizedContext()?.let {
            val r = it.resources
            // Id -1 marks a local banner: the image field holds the drawable resource id as a
            // string, which CashbackPagerAdapter parses back to load it, and the link is built by
            // WebViewActivity.createDeepLink with type "deeplink".
            list.add(CashbackClient.CashbackOffer(
                    -1,
                    r.getString(R.string.item_discount_cards_title),
                    r.getString(R.string.item_discount_cards_text),
                    CashbackClient.CashbackUrl(WebViewActivity.createDeepLink(it, "/discount_cards/"), "deeplink"),
                    R.drawable.banner_discount_cards.toString(),
                    null
            ))

            list.add(CashbackClient.CashbackOffer(
                    -1,
                    r.getString(R.string.item_receipts_title),
                    r.getString(R.string.item_receipts_text),
                    CashbackClient.CashbackUrl(WebViewActivity.createDeepLink(it, "/receipts/"), "deeplink"),
                    R.drawable.banner_receipts.toString(),
                    null
            ))
        }
    }
}
