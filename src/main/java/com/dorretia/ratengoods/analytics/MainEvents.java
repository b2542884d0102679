/*
 * Collects the fixed analytics strings for the main screen: category names, action names and label
 * values, plus two int-indexed dimension groups that each have two possible values. Every field of
 * an interface is implicitly public, static and final, so each value is a compile-time constant
 * that can be read as MainEvents.NAME or used unqualified inside an implementing class. Changing a
 * literal changes the text every user of that constant receives, not any logic in this file.
 */
package com.dorretia.ratengoods.analytics;

public interface MainEvents {

    /**
     * The CATEGORY_ strings form one group and the EVENT_ strings the next; both are plain text,
     * so nothing here stops a category and an event from sharing a value.
     */
    String CATEGORY_MAIN = "Главный экран";
    String CATEGORY_CATALOG = "Каталог";
    String CATEGORY_POPULAR_TAGS = "Популярные теги";
    String CATEGORY_REVIEWS = "Отзывы";

    String EVENT_BUDGET = "Бюджет";
    String EVENT_CARDS = "Карты";
    String EVENT_CLICK_CASHBACK = "Клик на баннер";
    String EVENT_LISTS = "Списки";
    String EVENT_PRODUCTS = "Товары";

    String EVENT_COMMENT_CONTENT_CLICK = "Прокомментировать контент";
    String EVENT_COMPLAIN_CONTENT_CLICK = "Пожаловаться";
    String EVENT_CONTENT_BOOKMARK_CLICK = "Добавить в закладки";
    String EVENT_CONTENT_CLICK = "Открыть контент";
    String EVENT_CONTENT_COMMENTS_CLICK = "Комментарии к контенту";
    String EVENT_CONTENT_LIKED_BY_CLICK = "Список лайкнувших";
    String EVENT_CONTENT_LIKE_CLICK = "Лайк";
    String EVENT_CONTENT_UNBOOKMARK_CLICK = "Убрать из закладок";
    String EVENT_CONTENT_UNLIKE_CLICK = "Убпать лайк";
    String EVENT_CREATE_POST = "Написать";
    String EVENT_DELETE_CONTENT_CLICK = "Удалить контент";
    String EVENT_EDIT_CONTENT_CLICK = "Изменить контент";
    String EVENT_EXPAND_CLICK = "Раскрытие контента";
    String EVENT_FEED_SCROLL = "Скролл ленты";
    /**
     * This holds exactly the same text as EVENT_FEED_SCROLL, so comparing the strings alone cannot
     * tell these two constants apart.
     */
    String EVENT_REVIEWS_SCROLL = "Скролл ленты";
    String EVENT_SHARE_CONTENT_CLICK = "Поделиться";
    String EVENT_STORIES_CLICK = "Сториз";
    String EVENT_SUBSCRIBE_CLICK = "Подписаться";
    String EVENT_USERS_SCROLL = "Скролл подборки пользователей";
    String EVENT_USER_SUBSCRIPTIONS_PER_SESSION = "Подписок из подборки";
    String EVENT_USER_VIEWS_PER_SESSION = "Переходов из подборки";
    String EVENT_VIEW_ALL_MANUFACTURERS = "Все производители";
    String EVENT_VIEW_ALL_NEWS = "Все новости";
    String EVENT_VIEW_ALL_PRODUCTS = "Все товары";
    String EVENT_VIEW_ALL_REVIEWS = "Все отзывы";
    String EVENT_VIEW_ALL_SHOPS = "Все магазины";
    String EVENT_VIEW_ALL_USERS = "Все пользователи";
    String EVENT_VIEW_CATALOG = "Клик на каталог";
    String EVENT_VIEW_EXPERTS = "Эксперты";
    String EVENT_VIEW_FRIENDS = "Друзья";
    String EVENT_VIEW_NEWS = "Клик на последнюю новость";
    String EVENT_VIEW_TOP_MANUFACTURERS = "Топ производители";
    String EVENT_VIEW_TOP_PRODUCTS = "Топ товары";
    String EVENT_VIEW_TOP_SHOPS = "Топ магазины";
    String EVENT_VIEW_TOP_USERS = "Топ пользователи";
    String EVENT_VIEW_USERS = "Пользователи";
    String EVENT_WHATS_NEW_CLICK = "Что нового?";

    /**
     * Unlike the strings around it this is an int, paired by name with the two
     * REGISTRATION_DIMENSION_ values that follow; exactly one of those two strings goes with this
     * index.
     */
    int REGISTRATION_DIMENSION_INDEX = 9;
    String REGISTRATION_DIMENSION_REGISTERED = "Зареганный";
    String REGISTRATION_DIMENSION_NOT_REGISTERED = "Незареганный";

    /**
     * Same shape as the registration group, one int index and two string values, and its index
     * (10) differs from the registration index (9), so the two groups never share a number.
     */
    int FEED_TYPE_DIMENSION_INDEX = 10;
    String FEED_TYPE_DIMENSION_USER_FEED = "Лента";
    String FEED_TYPE_DIMENSION_POPULAR = "Популярное";

    String LABEL_BUTTON = "Кнопка";
    String LABEL_HEADER = "Заголовок";
    String LABEL_TOP_RATING = "Топ рейтинг";

    /**
     * The LABEL_CONTENT_TYPE_ values name kinds of content; several are variants of one kind, such
     * as LABEL_CONTENT_TYPE_REVIEW and LABEL_CONTENT_TYPE_REVIEW_ALL_REVIEWS, so choosing between
     * them depends on where the content appears.
     */
    String LABEL_CONTENT_TYPE_ARTICLE = "Статья";
    String LABEL_CONTENT_TYPE_AUTHOR = "Автор контента";
    String LABEL_CONTENT_TYPE_COMMENT = "Комментарий";
    String LABEL_CONTENT_TYPE_LIST = "Список";
    String LABEL_CONTENT_TYPE_LIST_PRODUCT = "Товар из списка";
    String LABEL_CONTENT_TYPE_POST = "Пост";
    String LABEL_CONTENT_TYPE_PRODUCT = "Товар";
    String LABEL_CONTENT_TYPE_REVIEW = "Отзыв";
    String LABEL_CONTENT_TYPE_REVIEW_ALL_REVIEWS = "Отзыв из подборки";
    String LABEL_CONTENT_TYPE_TAG = "Тэг";
    String LABEL_CONTENT_TYPE_USER = "Юзер с контентом";
    String LABEL_CONTENT_TYPE_USER_SUGGEST = "Подборка юзеров";

    String LABEL_ROSCONTROL = "Росконтроль";
    String LABEL_ROSKACHESTVO = "Роскачество";
}
