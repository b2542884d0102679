/*
 * Four string constants: a prefix, two event names and one property key.
 */
package com.dorretia.ratengoods.amplitude

object CashbackEvents {
    const val PREFIX = "Кэшбэк"

    const val EVENT_BRANDLINK = "Brandlink"
    const val EVENT_RATENGOODS = "Rate&Goods"

    const val PROPERTY_REGISTRATION = "Регистрация"
}
