package com.dorretia.ratengoods.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.main.fragments.XUserFeedFragment
import com.dorretia.ratengoods.main.fragments.XUserRecommendedFragment
import com.dorretia.ratengoods.main.fragments.XVisitorFeedFragment
import com.dorretia.ratengoods.managers.SessionManager

/**
 * The main pager without the new feed: a signed-in user gets recommendations and the personal
 * feed, a visitor the single popular feed (recommendations with stories).
 */
class XMainPagerAdapter(activity: FragmentActivity) : MainPageAdapter(activity) {

    override val pages: List<Pair<Int, () -> Fragment>> = buildList {
        if (SessionManager.isUserAuthorized()) {
            add(R.string.main_tab_recommended to ::XUserRecommendedFragment)
            add(R.string.main_tab_feed to ::XUserFeedFragment)
        } else add(R.string.main_tab_feed to ::XVisitorFeedFragment)
    }
}
