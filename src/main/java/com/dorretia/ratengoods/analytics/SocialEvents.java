/*
 * Holds Russian-language labels for actions on reviews, articles, posts and comments (editing,
 * deleting, sharing, complaining, replying and opening liked-by lists) as implicitly public static
 * final interface constants.
 */
package com.dorretia.ratengoods.analytics;

public interface SocialEvents {
    String COMMENT_CLICK = "Прокомментировать отзыв";
    String EDIT_CLICK = "Изменить отзыв";
    String DELETE_POST_CLICK = "Удалить пост";
    String EDIT_POST_CLICK = "Изменить пост";

    /**
     * Each share label names its target except SHARE_REVIEW_CLICK, whose text is only the bare
     * word for sharing.
     */
    String SHARE_REVIEW_CLICK = "Поделиться";
    String SHARE_ARTICLE_CLICK = "Поделиться статьей";
    String SHARE_POST_CLICK = "Поделиться постом";
    String SHARE_COMMENT_CLICK = "Поделиться комментарием";

    String COMPLAIN_REVIEW_CLICK = "Пожаловаться";
    String COMPLAIN_COMMENT_CLICK = "Пожаловаться на комментарий";

    String REPLY_CLICK = "Ответить на комментарий";

    String REVIEW_LIKED_BY_LIST_CLICK = "Список лайкнувших отзыв";
    String ARTICLE_LIKED_BY_LIST_CLICK = "Список лайков статьи";
    String POST_LIKED_BY_LIST_CLICK ="Список лайков поста";
    String COMMENT_LIKED_BY_LIST_CLICK ="Список лайков комментария";
}
