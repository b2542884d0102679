/*
 * Supplies the six search tabs to a view pager, pairing each tab title and tab id with a page
 * fragment. All six fragments are created once, when the adapter is constructed, and kept in the
 * list. getItem therefore hands back the same instance for a position rather than building a new
 * one. Position order and tab id differ, so callers convert between them with getPositionOfTab and
 * getTitleForAnalytics.
 */
package com.dorretia.ratengoods.search.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.search.activity.XSearchActivity
import com.dorretia.ratengoods.search.fragment.page.XSearchPageAll
import com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer
import com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct
import com.dorretia.ratengoods.search.fragment.page.XSearchPageTags
import com.dorretia.ratengoods.search.fragment.page.XSearchPageUserContent
import com.dorretia.ratengoods.search.fragment.page.XSearchPageUsers

class XSearchPagerAdapter(context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    // Each page: tab title, tab id (see XSearchActivity.SearchTabDef), fragment
    private val pages = listOf(
        Triple(
            context.getString(R.string.xsearch_tab_all),
            0,
            XSearchPageAll()
        ),
        Triple(
            context.getString(R.string.xsearch_tab_products),
            1,
            XSearchPageProduct.getInstance(
                1,
                R.string.filter_products_apply,
                "Поиск",
                true,
                context.getString(R.string.xsearch_empty_title),
                context.getString(R.string.xsearch_empty_title)
            )
        ),
        Triple(
            context.getString(R.string.xsearch_tab_content),
            5,
            XSearchPageUserContent.getInstance(
                5,
                R.string.filter_content_apply,
                "Поиск",
                false,
                context.getString(R.string.xsearch_empty_title),
                context.getString(R.string.xsearch_empty_title)
            )
        ),
        Triple(
            context.getString(R.string.xsearch_tab_tags),
            4,
            XSearchPageTags.getInstance(
                4,
                R.string.filter_tags_apply,
                "Поиск",
                false,
                context.getString(R.string.xsearch_empty_title),
                context.getString(R.string.xsearch_empty_title)
            )
        ),
        Triple(
            context.getString(R.string.xsearch_tab_users),
            3,
            XSearchPageUsers.getInstance(
                3,
                R.string.filter_users_apply,
                "Поиск",
                false,
                context.getString(R.string.xsearch_empty_title),
                context.getString(R.string.xsearch_empty_title)
            )
        ),
        Triple(
            context.getString(R.string.xsearch_tab_manufacturers),
            2,
            XSearchPageManufacturer.getInstance(
                2,
                R.string.filter_manufacturers_apply,
                "Поиск",
                false,
                context.getString(R.string.xsearch_empty_title),
                context.getString(R.string.xsearch_empty_title)
            )
        )
    )

    /**
     * Fixed at six pages, and the accessors below take positions modulo this value.
     */
    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): String {
        // Positions wrap around the page list, so position 7 maps to index 1, the products tab.
        return pages[position % count].first
    }

    override fun getItem(position: Int): Fragment {
        // Returns the prebuilt fragment held in pages, with the same wrap-around as the title
        // lookup.
        return pages[position % count].third
    }

    /**
     * Scans for the first page whose tab id matches. Ids 0 to 5 map to positions 0, 1, 5, 4, 3, 2
     * in that order, and an id absent from the list gives -1.
     */
    fun getPositionOfTab(@XSearchActivity.SearchTabDef tabId: Int): Int = pages.indexOfFirst { it.second == tabId }

    /**
     * Returns the tab id at that position rather than a string, so position 2 yields 5, and
     * position 8 wraps to index 2 and also yields 5.
     */
    fun getTitleForAnalytics(position: Int) : Int = pages[position % count].second
}
