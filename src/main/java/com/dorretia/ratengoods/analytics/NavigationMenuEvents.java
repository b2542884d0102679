/*
 * Defines the side-menu analytics category and one action string per menu item. Interface fields
 * are implicitly public static final, so they are read as NavigationMenuEvents.NAME or used
 * unqualified by an implementing class.
 */
package com.dorretia.ratengoods.analytics;

public interface NavigationMenuEvents {

    String CATEGORY_LEFTMENU = "Боковое меню";

    // события с бокового меню
    String OPEN = "Открытие бокового меню";
    String LIKED_CLICK = "Мне понравилось";
    String CASHBACK_CLICK = "Кэшбэк акции";
    String AUTH_CLICK = "Авторизоваться";
    String PROMOS_CLICK = "Промокоды";
    /**
     * The social network items use the service name itself as their text, unlike the Russian
     * captions of the other items.
     */
    String FACEBOOK_CLICK = "Facebook";
    String VKONTAKTE_CLICK = "Vkontakte";
    String TELEGRAM_CLICK = "Telegram";
    String INSTAGRAM_CLICK = "Instagram";
    String SUPPORT_CLICK = "Задать вопрос";
    String CHATS_CLICK = "Чаты";
    String SETTINGS_CLICK = "Настройки";
    String RECEIPTS_CLICK = "Мои чеки";
    String HISTORY_CLICK = "История";
    String FEED_CLICK = "Лента";
    String USERPICK_CLICK = "Аватар";
    String SEARCH_CLICK = "Поиск";
    String LISTS_CLICK = "Списки";
    String BALANCE_CLICK = "Профиты";
    String BOOKMARKS_CLICK = "Закладки";
    String DISCOUNT_CARDS_CLICK = "Мои карты";

}
