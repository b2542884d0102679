/*
 * Four compile-time string constants: one prefix and three event names.
 */
package com.dorretia.ratengoods.amplitude

object ChatEvents {
    const val PREFIX = "Чат"

    const val NEW_ROOM = "Новая комната"
    const val SEND_MESSAGE = "Отправить сообщение"
    const val CREATE_ROOM = "Создать комнату"
}
