/*
 * Holds public static final Russian strings for post list actions, with no category constant of
 * its own: opening a post or a product, user and comment clicks, and separate add and cancel
 * values for likes and bookmarks.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the new Post List Screen.
 */

public class PostsListEvents {

    public static final String POST_CLICK = "Открыть пост";
    public static final String PRODUCT_CLICK = "Открыть товар";
    public static final String USER_CLICK = "Клик на пользователя";
    /**
     * Likes and bookmarks each have a separate add and cancel constant rather than one toggle
     * value.
     */
    public static final String LIKE_ADD_CLICK = "Лайк";
    public static final String LIKE_CANCEL_CLICK = "Убрать лайк";
    public static final String BOOKMARK_ADD_CLICK = "Закладка";
    public static final String BOOKMARK_CANCEL_CLICK = "Убрать закладку";
    public static final String COMMENT_CLICK = "Комментарии к отзыву";
    public static final String COMMENT_USER_CLICK = "Клик на автора комментария";
    public static final String MANUFACTURER_COMMENT_CLICK = "Клик на ответ производителя";
}
