/*
 * A prefix, four event names, a product click event, its key and two values.
 */
package com.dorretia.ratengoods.amplitude

object ReceiptEvents {
    const val PREFIX = "Чек"

    const val EVENT_HELP = "Хочу помочь"
    const val EVENT_REPORT = "Сообщить об ошибке"
    const val EVENT_LIST = "К моим чекам"
    const val EVENT_SHARE = "Расшарить чек"

    const val EVENT_PRODUCT_CLICK = "Клик на товар в чеке"

    const val PROPERTY_PRODUCT_CLICK = "?"
    /**
     * The same string as ProductEvents.PREFIX, so comparing by value cannot tell them apart.
     */
    const val PRODUCT_CLICK_PRODUCT = "Товар"
    const val PRODUCT_CLICK_SEARCH = "Поиск"
}
