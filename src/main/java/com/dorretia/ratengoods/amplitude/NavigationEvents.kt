/*
 * One prefix, which contains a slash, and one event name.
 */
package com.dorretia.ratengoods.amplitude

object NavigationEvents {

    const val PREFIX = "Еще/Меню"

    const val EVENT_CASHBACK = "Кэшбэк акции"
}
