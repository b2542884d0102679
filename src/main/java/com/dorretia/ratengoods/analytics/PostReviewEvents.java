/*
 * Holds public static final Russian strings for review-posting analytics: a category, actions for
 * adding a photo and sending, success events for a full review and for a rating without a review,
 * and autopost events for two social networks.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the new Post Screen.
 */

public class PostReviewEvents {

    public static final String CATEGORY_REVIEW_POST = "Написать отзыв";

    /**
     * Same text as OnboardingEvents.EVENT_REVIEW_PHOTO.
     */
    public static final String ADD_PHOTO = "Добавить фото";
    public static final String POST_CLICK = "Отправить отзыв";
    public static final String REVIEW_BUTTON_SUCCESS = "Успешное добавление отзыва";

    /**
     * Each network has three values: the autopost itself, enabling it and disabling it.
     */
    public static final String POST_TO_VK = "Автопост в Vkonakte";
    public static final String POST_TO_FB = "Автопост в Facebook";
    public static final String ENABLE_FB = "Включить автопост в Facebook";
    public static final String DISABLE_FB = "Отключить автопост в Facebook";
    public static final String ENABLE_VK = "Включить автопост в Vkontakte";
    public static final String DISABLE_VK = "Отключить автопост в Vkontakte";

    public static final String ONLYRATE_SUCCESS = "Оценка товара без отзыва";
}
