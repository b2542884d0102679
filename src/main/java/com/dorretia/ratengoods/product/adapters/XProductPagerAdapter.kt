package com.dorretia.ratengoods.product.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.product.fragments.XProductOffersFragment
import com.dorretia.ratengoods.product.fragments.XProductReviewsFragment
import com.dorretia.ratengoods.ui.product.main.fragments.MainProductFragment
import java.lang.ref.WeakReference

/**
 * The product card's tabs: the product, its reviews and its prices (MainProductFragment's buy
 * shortcut opens page 2). Keys are the tab title resources, in tab order.
 */
class XProductPagerAdapter(context: Context, manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val pages: Map<Int, Fragment> = mapOf(
        R.string.product_tab_main to MainProductFragment(),
        R.string.product_tab_reviews to XProductReviewsFragment(),
        R.string.product_tab_prices to XProductOffersFragment()
    )

    private val context: WeakReference<Context> = WeakReference(context)

    override fun getPageTitle(position: Int): CharSequence? = context.get()?.getString(pages.keys.elementAt(position))

    override fun getItem(position: Int) = pages.values.elementAt(position)

    /**
     * The tab position whose title resource is pageNameId, or -1.
     */
    fun getPageByName(pageNameId: Int): Int = pages.keys.indexOf(pageNameId)

    override fun getCount() = pages.size
}
