/*
 * Builds the four-tab pager for a user's bookmarks, where each entry pairs a localized tab title,
 * a fixed analytics label and a page fragment created once for the given user. Titles, fragments
 * and analytics labels are all looked up by position modulo the page count.
 */
package com.dorretia.ratengoods.profile.bookmarks

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication

class XBookmarksPagesAdapter(
	manager: FragmentManager,
	userId: Long
) : FragmentStatePagerAdapter(manager) {
	/**
	 * If this context is null, every tab title below is null too.
	 */
	private val context = RngApplication.getLocalizedContext()
	private val pages = arrayOf(
		Triple(
			context?.getString(R.string.bookmarks_tab_all),
			"Все",
			XBookmarksAllPage.getInstance(userId)
		),
		Triple(
			context?.getString(R.string.bookmarks_tab_posts),
			"Посты",
			XBookmarksPostsPage.getInstance(userId)
		),
		Triple(
			context?.getString(R.string.bookmarks_tab_reviews),
			"Отзывы",
			XBookmarksReviewsPage.getInstance(userId)
		),
		Triple(
			context?.getString(R.string.bookmarks_tab_articles),
			"Статьи",
			XBookmarksArticlesPage.getInstance(userId)
		)
	)
	
	override fun getCount() = pages.size
	
	/**
	 * Taking the position modulo the count wraps it around, so with four pages position 5 maps to
	 * index 1, the posts tab.
	 */
	override fun getPageTitle(position: Int) = pages[position % count].first
	
	override fun getItem(position: Int): XBookmarksPage = pages[position % count].third
	
	fun getTitleForAnalytics(position: Int) = pages[position % count].second
}
