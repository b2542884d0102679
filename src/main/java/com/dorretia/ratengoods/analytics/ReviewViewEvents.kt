/*
 * Declares the review-screen analytics strings as top-level internal constants, which are visible
 * only inside this module and are referred to by name without an object qualifier.
 */
package com.dorretia.ratengoods.analytics

internal const val SCREEN_PREFIX = "Экран"
internal const val CATEGORY_REVIEW_SHOP = "Отзыв на магазин"
internal const val CATEGORY_REVIEW_PRODUCT = "Отзыв на товар"

// Shop events

internal const val REVIEW_SHOP_PREFIX = "Отзыв на магазин"
/**
 * The shop prefix just above repeats the text of CATEGORY_REVIEW_SHOP, and REVIEW_PRODUCT_PREFIX
 * repeats CATEGORY_REVIEW_PRODUCT in the same way.
 */
internal const val REVIEW_SENT_EVENT = "Отправка отзыва"
internal const val ACTION_ADD_COMMENT = "Добавить комментарий"
internal const val ACTION_ADD_BUTTON_SUCCESS = "Успешное добавление комментария"
internal const val USER_CLICK = "Клик на пользователя"
internal const val SHOP_REVIEW_COMMENT = "Отправка комментария на отзыв на магазин"

// Product events

internal const val REVIEW_PRODUCT_PREFIX = "Отзыв на товар"
internal const val PRODUCT_REVIEW_COMMENT = "Отправка комментария на отзыв на товар"
