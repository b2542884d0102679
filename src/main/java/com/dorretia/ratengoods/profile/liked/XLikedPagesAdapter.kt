/*
 * Supplies the five liked-content tabs to a view pager. Each tab has a localized title, a fixed
 * analytics title and a page fragment built for the given user. All fragments are created once in
 * the constructor, and getItem returns those same instances.
 */
package com.dorretia.ratengoods.profile.liked

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication

class XLikedPagesAdapter(manager: FragmentManager, userId: Long) : FragmentStatePagerAdapter(manager) {
    /**
     * May be null, in which case every tab title is null too.
     */
    private val context = RngApplication.localizedContext

    // Each entry: localized tab title, fixed title for analytics, page fragment
    private val pages = arrayOf(
        Triple(
            context?.getString(R.string.liked_tab_all),
            "Все",
            XLikedAllPage.getInstance(userId)
        ),
        Triple(
            context?.getString(R.string.liked_tab_posts),
            "Посты",
            XLikedPostsPage.getInstance(userId)
        ),
        Triple(
            context?.getString(R.string.liked_tab_reviews),
            "Отзывы",
            XLikedReviewsPage.getInstance(userId)
        ),
        Triple(
            context?.getString(R.string.liked_tab_comments),
            "Комментарии",
            XLikedCommentsPage.getInstance(userId)
        ),
        Triple(
            context?.getString(R.string.liked_tab_articles),
            "Статьи",
            XLikedArticlesPage.getInstance(userId)
        )
    )

    override fun getCount(): Int = pages.size

    /**
     * Indices wrap by count: with five pages, position 7 maps to index 2, the reviews tab. getItem
     * and getTitleForAnalytics wrap the same way.
     */
    override fun getPageTitle(position: Int): String? =
        pages[position % count].first

    override fun getItem(position: Int): XLikedPage =
        pages[position % count].third

    fun getTitleForAnalytics(position: Int): String =
        pages[position % count].second
}
