/*
 * Names the tab-bar analytics prefix and one label for each bottom navigation tab.
 */
package com.dorretia.ratengoods.analytics

object BottomNavigationEvents {
    const val PREFIX = "Таб-бар"
    const val EVENT_FEED = "Лента"
    const val EVENT_HISTORY = "История"
    const val EVENT_SEARCH = "Поиск"
    const val EVENT_MORE = "Еще"
}
