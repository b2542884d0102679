/*
 * Supplies the main feed tabs, choosing them from the user's authorization state.
 */
package com.dorretia.ratengoods.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.main.fragments.NewActionsFragment
import com.dorretia.ratengoods.main.fragments.NewUserFeedFragment
import com.dorretia.ratengoods.main.fragments.NewVisitorFeedFragment
import com.dorretia.ratengoods.managers.SessionManager

class NewFeedPageAdapter(activity: FragmentActivity) : MainPageAdapter(activity) {

    // Authorized users get the actions and personal feed tabs, visitors a single feed tab.
    override val pages: List<Pair<Int, () -> Fragment>> = buildList {
        // Checked once when the adapter is built, so a later login or logout keeps the old tabs
        // until a new adapter is created.
        if (SessionManager.isUserAuthorized()) {
            // Added first, so the actions feed is at position 0 for authorized users.
            add(R.string.main_tab_feed_new to ::NewActionsFragment)
            add(R.string.second_tab_feed_new to ::NewUserFeedFragment)
        } else add(R.string.main_tab_feed to ::NewVisitorFeedFragment)
    }
}
