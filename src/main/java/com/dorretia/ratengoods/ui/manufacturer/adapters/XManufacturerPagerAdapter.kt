/*
 * Supplies the manufacturer screen's three tabs to a view pager, each keyed by its title string
 * resource. Kotlin's mapOf keeps insertion order, so a key's position in the map is the page index
 * shared by getItem, getPageTitle and getPageByName. The fragments are created once, when the
 * adapter is built.
 */
package com.dorretia.ratengoods.ui.manufacturer.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.manufacturer.MainManufacturerFragment
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerProductsFragment
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerReviewsFragment
import java.lang.ref.WeakReference

class XManufacturerPagerAdapter(context: Context, manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val pages: Map<Int, Fragment> = mapOf(
            R.string.manufacturer_tab_info to MainManufacturerFragment(),
            R.string.manufacturer_tab_reviews to XManufacturerReviewsFragment(),
            R.string.manufacturer_tab_products to XManufacturerProductsFragment()
    )

    private val context: WeakReference<Context> = WeakReference(context)

    override fun getPageTitle(position: Int): CharSequence? {
        // The context is held weakly. Once it has been collected this returns null and the tab
        // shows no title.
        return context.get()?.getString(pages.keys.elementAt(position))
    }

    override fun getItem(position: Int) = pages.values.elementAt(position)

    /**
     * Walks the keys in page order. For example, manufacturer_tab_reviews gives 1, and an id that
     * is not one of the three keys gives -1.
     */
    fun getPageByName(pageNameId: Int): Int {
        var index = 0
        pages.keys.forEach {
            if (it == pageNameId) return index
            index++
        }
        return -1
    }

    override fun getCount() = pages.size
}
