package com.dorretia.ratengoods.profile

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication

/**
 * The tabs of a user's profile: all of the user's content, then reviews, posts, articles and comments.
 */
class XProfilePagesAdapter(manager: FragmentManager, userId: Long) : FragmentStatePagerAdapter(manager) {
    private val context = RngApplication.getLocalizedContext()

    // Each entry: localized tab title, fixed title for analytics, page fragment
    private val pages = arrayOf(
        Triple(context?.getString(R.string.user_profile_tab_all), "Все", XProfileAllPage.getInstance(userId)),
        Triple(context?.getString(R.string.user_profile_tab_reviews), "Отзывы", XProfileReviewsPage.getInstance(userId)),
        Triple(context?.getString(R.string.user_profile_tab_posts), "Посты", XProfilePostsPage.getInstance(userId)),
        Triple(context?.getString(R.string.user_profile_tab_articles), "Статьи", XProfileArticlesPage.getInstance(userId)),
        Triple(context?.getString(R.string.user_profile_tab_comments), "Комментарии", XProfileCommentsPage.getInstance(userId))
    )

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): String? = pages[position % count].first

    override fun getItem(position: Int): XProfilePage = pages[position % count].third

    fun getTitleForAnalytics(position: Int): String = pages[position % count].second
}
