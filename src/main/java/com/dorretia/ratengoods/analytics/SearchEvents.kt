/*
 * Holds the fixed analytics strings for product search: event names, property keys for each filter
 * and sort option, and the values a sort property can take. The object has no state or behaviour,
 * so callers only read these constants when they build events.
 */
package com.dorretia.ratengoods.analytics

object SearchEvents {

    const val PREFIX = "Поиск"

    const val PROPERTY_SEARCH_QUERY = "Поисковый запрос"

    const val PROPERTY_PRODUCT_FILTER_MIN_PRICE = "Фильтры. Минимальная цена"

    const val PROPERTY_PRODUCT_FILTER_MAX_PRICE = "Фильтры. Максимальная цена"

    const val PROPERTY_PRODUCT_FILTER_WITH_REVIEWS = "Фильтры. Только с отзывами"

    const val PROPERTY_PRODUCT_FILTER_HIGH_RATING = "Фильтры. Высокий рейтинг"

    const val PROPERTY_PRODUCT_FILTER_CATEGORY = "Фильтры. Категория"

    const val PROPERTY_PRODUCT_FILTER_COUNTRY = "Фильтры. Страна"

    const val PROPERTY_PRODUCT_FILTER_INGREDIENTS = "Фильтры. Состав"

    const val PROPERTY_PRODUCT_FILTER_ROSKACHESTVO = "Фильтры. Роскачество"

    const val PROPERTY_PRODUCT_FILTER_ROSCONTROL = "Фильтры. Росконтроль"

    /**
     * These are three sort property keys. By name, the price, rating and other keys take the
     * values defined below.
     */
    const val PROPERTY_PRODUCT_SORT_RATING = "Фильтры. Сортировка по рейтингу"

    const val PROPERTY_PRODUCT_SORT_PRICE = "Фильтры. Сортировка по цене"

    const val PROPERTY_PRODUCT_SORT_OTHER = "Фильтры. Сортировка прочая"

    const val PROPERTY_PRODUCT_SORT_PRICE_CHIP = "Чипс Цена"

    const val PROPERTY_PRODUCT_SORT_RATING_CHIP = "Чипс Рейтинг"

    /**
     * These are sort values. By name, the first two go with the price sort key, the next two with
     * the rating key and the last two with the other key.
     */
    const val PRODUCT_SORT_PRICE_DESC = "Сначала дорогие"

    const val PRODUCT_SORT_PRICE_ASC = "Сначала дешёвые"

    const val PRODUCT_SORT_RATING_DESC = "Высокий рейтинг"

    const val PRODUCT_SORT_RATING_ASC = "Низкинй рейтинг"

    const val PRODUCT_SORT_OTHER_REVIEWS = "По количеству отзывов"

    const val PRODUCT_SORT_OTHER_POPULARITY = "По популярности"

    const val EVENT_PRODUCT_SEARCH = "Поиск по товарам"

    const val EVENT_PRODUCT_CLICK = "Клик на товар"
}
