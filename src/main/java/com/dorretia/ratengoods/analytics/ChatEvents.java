/*
 * Russian-language category and event names for chat analytics, as interface constants.
 */
package com.dorretia.ratengoods.analytics;

public interface ChatEvents {
    String CATEGORY_CHATS = "Чат";

    String EVENT_NEW_CHAT = "Новая комната";

    String EVENT_START_CHAT_CLICK = "Создать комнату";

    String EVENT_SEND_MESSAGE_CLICK = "Отправить сообщение";
}
