/*
 * Holds public static final Russian strings for onboarding dialog analytics: one category, ten
 * event names for the dialog topics, and three labels for a button click, opening and closing.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the onboarding dialogs.
 */

public class OnboardingEvents {

    public static final String CATEGORY_ONBOARDING = "Онбординг";
    public static final String EVENT_SCANNER = "Сканер";
    public static final String EVENT_REVIEW = "Отзыв";
    public static final String EVENT_REVIEW_PHOTO = "Добавить фото";
    public static final String EVENT_PHOTO = "Фото";
    public static final String EVENT_PRICE = "Цена";
    public static final String EVENT_PROMO = "Акции";
    public static final String EVENT_ROSCONTROL = "Росконтроль";
    public static final String EVENT_ROSKACHESTVO = "Роскачество";
    public static final String EVENT_AUTH = "Авторизоваться";
    public static final String EVENT_PROFITS = "Профиты";

    /**
     * LABEL_OPEN has the same text as PermissionEvents.LABEL_OPEN, and LABEL_CLICK matches
     * OldSearchEvents.SEARCH_BUTTON_CLICKED.
     */
    public static final String LABEL_CLICK = "Клик на кнопку";
    public static final String LABEL_OPEN = "Открытие";
    public static final String LABEL_CLOSE = "Закрытие";
}
