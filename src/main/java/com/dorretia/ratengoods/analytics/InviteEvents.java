/*
 * Russian-language action, category and label strings for friend-invite analytics, as static
 * constants.
 */
package com.dorretia.ratengoods.analytics;

public class InviteEvents {
    // Кнопка Пригласить еще друзей
    public static final String INVITE_MORE = "Кнопка Пригласить еще друзей";
    public static final String USER_CLICK = "Клик на пользователя";
    public static final String SUBSCRIBE_CLICK = "Подписаться на пользователя";
    public static final String INVITE_FB = "Пригласить из Facebook";
    public static final String INVITE_VK = "Пригласить из Vkontakte";

    // Категория Пригласить друзей
    public static final String CATEGORY_PROFILE_INVITE_FRIENDS = "Пригласить друзей";
    /**
     * LABEL_FB and LABEL_VK name the same two networks as INVITE_FB and INVITE_VK, and
     * LABEL_EXPERT is the Russian word for expert.
     */
    public static final String LABEL_FB = "Facebook";
    public static final String LABEL_VK = "Vkontakte";
    public static final String LABEL_EXPERT = "Эксперт";
}
