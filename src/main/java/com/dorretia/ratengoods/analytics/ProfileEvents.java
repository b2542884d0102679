/*
 * Holds the fixed Russian strings that profile screens send to analytics as event categories,
 * actions and labels. They cover own and other users' profiles, their lists, contact info, content
 * tabs with sort orders, and subscribe actions. Every field is a compile-time String constant, so
 * its value is copied into each caller when that caller is compiled, and callers must be rebuilt
 * after an edit here. Several constants share one value, so the string that was sent does not by
 * itself show which constant produced it.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Fields in an interface are implicitly public static final, so the explicit modifiers change
 * nothing. A class that implements this interface can use the names without qualifying them.
 */
public interface ProfileEvents {
       /**
        * CATEGORY_ values name the screen an event belongs to. The MY and NOTMY pairs split one
        * screen into the user's own profile ("Профиль") and someone else's ("Чужой профиль").
        */
       public static final String CATEGORY_PROFILE_MY = "Профиль";
       public static final String CATEGORY_PROFILE_NOTMY = "Чужой профиль";
       public static final String CATEGORY_PROFILE_MY_SUBSCRIPTIONS = "Мои подписки";
       public static final String CATEGORY_PROFILE_MY_SUBSCRIBERS = "Мои подписчики";
       public static final String CATEGORY_PROFILE_NOTMY_SUBSCRIPTIONS = "Чужие подписки";
       public static final String CATEGORY_PROFILE_NOTMY_SUBSCRIBERS = "Чужие подписчики";
       public static final String CATEGORY_BOOKMARKS = "Закладки";
       public static final String CATEGORY_HISTORY = "История";
       public static final String CATEGORY_MY_LIKED = "Мне понравилось";
       public static final String CATEGORY_NOTMY_LIKED = "Понравилось";

       public static final String PROFILE_AWARD = "Клик на награду";
       public static final String PROFILE_AWARDS = "Бэйджики наград";
       public static final String PROFILE_AWARD_SHARE = "Поделиться наградой";
       public static final String PROFILE_ALL_LIST_CLICK = "Списки";
       public static final String PROFILE_HALL_OF_FAME = "Зал славы";
       public static final String PROFILE_AVATAR_CLICK = "Аватар";
       public static final String PROFILE_EDIT_CLICK = "Редактировать профиль";
       public static final String PROFILE_PROFIT_CLICK = "Акции";
       public static final String PROFILE_SUBSCRIBES_CLICK = "Подписки";
       public static final String PROFILE_FOLLOWERS_CLICK = "Подписчики";

       public static final String START_CHAT_CLICK = "Написать пользователю";

       public static final String USER_INFO_CLICK = "Контактная информация";
       public static final String USER_INFO_ITEM_CLICK = "Клик на контактную информацию";
       /**
        * USER_INFO_TYPE_ values label the kind of contact entry that was clicked. Some are brand
        * names kept in Latin script, while the rest are Russian.
        */
       public static final String USER_INFO_TYPE_PHONE = "Телефон";
       public static final String USER_INFO_TYPE_MAIL = "Почта";
       public static final String USER_INFO_TYPE_INSTAGRAM = "Instagram";
       public static final String USER_INFO_TYPE_FB = "Facebook";
       public static final String USER_INFO_TYPE_VK = "Вконтакте";
       public static final String USER_INFO_TYPE_TWITTER = "Twitter";
       public static final String USER_INFO_TYPE_LINK = "Сайт";

       public static final String SORT_CLICK = "Сортировка контента";

       /**
        * Each of the five tabs has its own three sort constants, but the sort values are the same
        * across all tabs. For example, TAB_POSTS_SORT_RECENT_FIRST equals
        * TAB_ARTICLES_SORT_RECENT_FIRST, so the tab must be sent in a separate field if a report
        * has to tell them apart.
        */
       public static final String TAB_COMMENTS = "Комментарии";
       public static final String TAB_COMMENTS_SORT_POPULAR_FIRST = "Сначала популярные";
       public static final String TAB_COMMENTS_SORT_ELDER_FIRST = "Сначала старые";
       public static final String TAB_COMMENTS_SORT_RECENT_FIRST = "Сначала новые";

       public static final String TAB_REVIEWS = "Отзывы";
       public static final String TAB_REVIEWS_SORT_POPULAR_FIRST = "Сначала популярные";
       public static final String TAB_REVIEWS_SORT_ELDER_FIRST = "Сначала старые";
       public static final String TAB_REVIEWS_SORT_RECENT_FIRST = "Сначала новые";

       public static final String TAB_POSTS = "Посты";
       public static final String TAB_POSTS_SORT_POPULAR_FIRST = "Сначала популярные";
       public static final String TAB_POSTS_SORT_ELDER_FIRST = "Сначала старые";
       public static final String TAB_POSTS_SORT_RECENT_FIRST = "Сначала новые";

       public static final String TAB_ALL = "Все";
       public static final String TAB_ALL_SORT_POPULAR_FIRST = "Сначала популярные";
       public static final String TAB_ALL_SORT_ELDER_FIRST = "Сначала старые";
       public static final String TAB_ALL_SORT_RECENT_FIRST = "Сначала новые";

       public static final String TAB_ARTICLES = "Статьи";
       public static final String TAB_ARTICLES_SORT_POPULAR_FIRST = "Сначала популярные";
       public static final String TAB_ARTICLES_SORT_ELDER_FIRST = "Сначала старые";
       public static final String TAB_ARTICLES_SORT_RECENT_FIRST = "Сначала новые";

       public static final String SEARCH_CLICK = "Поиск в подписках";

       /**
        * PRODUCT_CLICK and USER_CLICK hold the same strings as the like-named constants in
        * ReviewsListEvents. Events from both places share one action name and can be split only by
        * the category sent with them.
        */
       public static final String PRODUCT_CLICK = "Открыть товар";
       public static final String PRODUCT_DELETE = "Удалить позицию";
       public static final String SHARE_CLICK = "Поделиться";

       public static final String INVITE_FRIENDS = "Пригласить друзей";

       public static final String USER_CLICK = "Клик на пользователя";
       public static final String MANUFACTURER_CLICK = "Клик на производителя";

       public static final String ADD_TO_LIST = "Добавить в список";

       public static final String EVENT_WHATS_NEW_CLICK = "Что нового?";

       public static final String PROFILE_SUBSCRIBE_BUTTON_CLICK = "Подписаться";
       public static final String PROFILE_UNSUBSCRIBE_BUTTON_CLICK = "Отписаться";

       public static final String TRANSFER_PROFITS_CLICK = "Перевести Профиты";
}
