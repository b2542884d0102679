/*
 * Holds the analytics action strings for a review list: opening a product, review, user or comment
 * author, adding or cancelling likes and bookmarks, and opening comments or a manufacturer's
 * reply.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Unlike the other event holders this is a class, not an interface, so its constants are reached
 * by qualified name or static import rather than by implementing it.
 */
public class ReviewsListEvents {
    public static final String PRODUCT_CLICK = "Открыть товар";
    public static final String REVIEW_CLICK = "Открыть отзыв";
    public static final String USER_CLICK = "Клик на пользователя";
    public static final String LIKE_ADD_CLICK = "Лайк";
    public static final String LIKE_CANCEL_CLICK = "Убрать лайк";
    public static final String BOOKMARK_ADD_CLICK = "Закладка";
    public static final String BOOKMARK_CANCEL_CLICK = "Убрать закладку";
    public static final String COMMENT_CLICK = "Комментарии к отзыву";
    public static final String COMMENT_USER_CLICK = "Клик на автора комментария";
    public static final String MANUFACTURER_COMMENT_CLICK = "Клик на ответ производителя";
}
