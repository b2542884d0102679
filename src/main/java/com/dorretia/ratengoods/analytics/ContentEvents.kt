/*
 * Holds the content-feed analytics strings as constants: two screen categories, one sort event and
 * three sort option labels (newest, most popular and oldest first).
 */
package com.dorretia.ratengoods.analytics

object ContentEvents {

    /*
    * Категории экранов
    * */

    const val CATEGORY_FEATURED = "Выбор редакции"
    const val CATEGORY_ALL_REVIEWS = "Все отзывы"

    /*
    * События
    * */

    const val SORT_CLICK = "Сортировка контента"

    /*
    * Варианты сортировки
    * */
    const val SORT_RECENT_FIRST = "Сначала новые"
    const val SORT_POPULAR_FIRST = "Сначала популярные"
    const val SORT_ELDER_FIRST = "Сначала старые"
}
