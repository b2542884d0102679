/*
 * Groups four string constants under one class; the values are plain text labels, not keys.
 */
package com.dorretia.ratengoods.analytics;

public class ReviewViewEvents {
	public static final String CATEGORY_REVIEW_VIEW = "Отзыв на товар";
	public static final String USER_CLICK = "Клик на пользователя";
	public static final String ACTION_ADD_BUTTON_SUCCESS = "Успешное добавление комментария";
	public static final String ACTION_ADD_COMMENT = "Добавить комментарий";
}
