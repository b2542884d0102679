/*
 * Holds a prefix, section screen names, a poll event with its key and two answers, and a
 * registration key.
 */
package com.dorretia.ratengoods.amplitude

object MainEvents {
    const val PREFIX = "Главный экран"

    // section screen names
    const val SHOP = "Купить"
    /**
     * Same value as CashbackEvents.PREFIX, so comparing by value cannot tell them apart.
     */
    const val CASHBACK = "Кэшбэк"
    const val WRITE_POST = "Написать"
    const val CARDS = "Карты"
    const val LISTS = "Списки"
    const val RECEIPTS = "Бюджет"

    const val EVENT_PRICE_FLUCTUATIONS_POLL = "Оценка графика средних цен"
    // poll properties
    const val PROPERTY_PRICE_FLUCTUATIONS_POLL = "Оценка"
    const val PROPERTY_PRICE_FLUCTUATIONS_POLL_POSITIVE = "Хорошо"
    const val PROPERTY_PRICE_FLUCTUATIONS_POLL_NEGATIVE = "Плохо"

    const val PROPERTY_REGISTRATION = "Регистрация"
}
