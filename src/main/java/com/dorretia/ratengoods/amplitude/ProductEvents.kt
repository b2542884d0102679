/*
 * String constants for a prefix, two events, four property keys and two purchase types.
 */
package com.dorretia.ratengoods.amplitude

object ProductEvents {
    const val PREFIX = "Товар"

    const val EVENT_BUY = "Купить"

    const val EVENT_BUY_SHORTCUT = "Шорткат для цен"

    const val PROPERTY_PRODUCT_ID = "product_id"
    const val PROPERTY_PRODUCT_NAME = "Название товара"
    const val PROPERTY_PURCHASE_TYPE = "Тип покупки"
    const val PROPERTY_SHOP = "Магазин"

    const val PURCHASE_TYPE_ONLINE_CART = "Добавление в корзину"
    const val PURCHASE_TYPE_ONLINE_URL = "Переход по урлу"

    /**
     * The value holds literal double quotes, escaped with backslashes in the source.
     */
    const val ACTION_MY_RATE_CLICK = "Клик на \"Моя оценка\""
}
