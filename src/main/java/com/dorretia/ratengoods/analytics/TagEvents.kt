/*
 * Groups analytics labels for content tags: the tag category, a sort click event and three sort
 * values.
 */
package com.dorretia.ratengoods.analytics

object TagEvents {
    const val CATEGORY_TAG = "Тэг"
    const val SORT_CLICK = "Сортировка контента"
    const val TAG_SORT_ELDER_FIRST = "Сначала старые"
    const val TAG_SORT_POPULAR_FIRST = "Сначала популярные"
    const val TAG_SORT_RECENT_FIRST = "Сначала новые"
}
