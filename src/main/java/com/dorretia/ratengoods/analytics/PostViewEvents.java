/*
 * Holds public static final Russian strings for post view analytics: a category, a user click, and
 * events for adding, editing and successfully adding a comment.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the new Post Screen.
 */

public class PostViewEvents {

    public static final String CATEGORY_POST_VIEW = "Пост";

    /**
     * Same text as PostsListEvents.USER_CLICK.
     */
    public static final String USER_CLICK = "Клик на пользователя";
    public static final String ACTION_ADD_BUTTON_SUCCESS = "Успешное добавление комментария";
    public static final String ACTION_ADD_COMMENT = "Добавить комментарий";
    public static final String ACTION_EDIT_COMMENT = "Редактировать комментарий";

}
