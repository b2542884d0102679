/*
 * Russian-language category and action names for news-feed and notification analytics, held as
 * constants.
 */
package com.dorretia.ratengoods.analytics;

public class FeedEvents {
    // Все новости
    public static final String CATEGORY_FEED_EVENTS = "Все новости";
    // Уведомления
    public static final String CATEGORY_FEED_NOTICES = "Уведомления";

    // Просмотр новости
    public static final String ACTION_NEWS_CLICK = "Клик по новости";
    // Просмотр рекламы
    public static final String ACTION_AD_CLICK = "Клик по рекламе";
    // Просмотр уведомлений
    public static final String ACTION_NOTIFICATIONS_CLICK = "Клик по колокольчику";

    /**
     * Unlike the actions above, these two have no comment; their strings name a click on a user
     * and opening a product.
     */
    public static final String ACTION_PROFILE_CLICK = "Клик на пользователя";
    public static final String ACTION_PRODUCT_CLICK = "Открыть товар";
}
