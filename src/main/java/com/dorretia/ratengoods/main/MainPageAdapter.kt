package com.dorretia.ratengoods.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Positions index pages directly, so the list sets tab order and count. createFragment calls the
 * page's factory, so each call gets a new fragment.
 */
abstract class MainPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size
    override fun createFragment(position: Int): Fragment = pages[position].second()

    abstract val pages: List<Pair<Int, () -> Fragment>>
}
