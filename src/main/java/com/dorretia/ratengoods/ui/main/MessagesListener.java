package com.dorretia.ratengoods.ui.main;

/**
 * Listener для получения сообщений
 */
public interface MessagesListener {

    /**
     * Callback, срабатывающий при получении сообщений
     */
    void onReceiveMessages();
}
