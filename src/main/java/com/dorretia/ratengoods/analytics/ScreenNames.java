/*
 * Maps each screen to a fixed string, kept as public static final constants with no methods or
 * state. Most values are Russian phrases, while the search, webview, intro and several profile and
 * settings entries are lowercase snake_case identifiers, so a caller can't rely on one format. As
 * compile-time constants they are embedded in other classes, which must be rebuilt after a value
 * changes. As written, no two constants here share a value.
 */
package com.dorretia.ratengoods.analytics;

public class ScreenNames {

    public static final String MAIN = "Главный экран";
    public static final String ALL_NEWS = "Все новости";
    public static final String PROFILE_MY = "Мой профиль";
    public static final String PROFILE_EDIT = "Редактирование профиля";
    public static final String PROFILE_OTHER = "Чужой профиль";
    /**
     * SCANNER holds the same text as ScannerEvents.CATEGORY_SCANNER, so an equals check can't tell
     * this screen name from that event category.
     */
    public static final String SCANNER = "Сканер";
    public static final String HISTORY = "История";
    public static final String BOOKMARKS = "Закладки";
    public static final String REVIEW = "Отзыв на товар";
    public static final String POST = "Пост";
    public static final String PRODUCT = "Товар";
    public static final String CATALOG = "Каталог";
    public static final String INVITE_FRIENDS = "Пригласить друзей";
    public static final String WEB_VIEW = "WebView";
    public static final String REVIEWS_PRODUCT = "Все отзывы на товар";
    /**
     * SEARCH_PRODUCT's value is a prefix of SEARCH_FILTER's, so a startsWith match on it also hits
     * the filter screen, while SEARCH_USER and SEARCH_MANUFACTURER use snake_case and match
     * neither.
     */
    public static final String SEARCH_PRODUCT = "Поиск";
    public static final String SEARCH_FILTER = "Поиск. Фильтр";
    public static final String SEARCH_USER = "search_user";
    public static final String FEED_NOTICES = "feed_notices";
    public static final String SEARCH_MANUFACTURER = "search_manufacturer";
    public static final String PRICES = "Все магазины";
    public static final String PRICES_ADD = "Добавить цену";
    public static final String PRICE_SHOP = "Цена в магазине";
    public static final String ATTRIBUTES = "Все характеристики";
    public static final String REWARDS = "Награды";
    /**
     * These two are the bare words, and the MY_ and NOT_MY_ variants below add a qualifier, so all
     * six follower and subscription values stay distinct.
     */
    public static final String PROFILE_FOLLOWS = "Подписки";
    public static final String PROFILE_FOLLOWERS = "Подписчики";
    public static final String ALL_REVIEWS = "Все отзывы";
    public static final String PROFILE_MY_AWARDS = "profile_my_awards";
    public static final String PROFILE_MY_DELETE = "profile_my_delete";
    public static final String PROFILE_MY_FRIENDS_ADD = "profile_my_friends_add";
    /**
     * The three network entries extend the profile_my_friends_add value with a suffix, so a prefix
     * match on that base value catches all four, but not profile_my_friends_search.
     */
    public static final String PROFILE_MY_FRIENDS_ADD_FB = "profile_my_friends_add_fb";
    public static final String PROFILE_MY_FRIENDS_ADD_VK = "profile_my_friends_add_vk";
    public static final String PROFILE_MY_FRIENDS_ADD_GPLUS = "profile_my_friends_add_gplus";
    public static final String PROFILE_MY_FRIENDS_SEARCH = "profile_my_friends_search";
    public static final String PROFILE_NOTMY_AWARDS = "profile_notmy_awards";
    public static final String MY_SUBSCRIBERS = "Мои Подписчики";
    public static final String NOT_MY_SUBSCRIBERS = "Чужие Подписчики";
    public static final String MY_SUBSCRIPTIONS = "Мои Подписки";
    public static final String NOT_MY_SUBSCRIPTIONS = "Чужие Подписки";
    /**
     * The JOYS_ values share no common substring, and only JOYS_WITHDRAW contains the word Joys,
     * so these screens can't be grouped by their text.
     */
    public static final String JOYS_MAIN = "Мои Профиты";
    public static final String JOYS_TRANSFER = "Поделиться Профитами";
    public static final String JOYS_WITHDRAW = "Вывести в Joys";
    public static final String JOYS_TRANSACTION = "Совершенный перевод";
    public static final String RECEIPTS_MY_RECEIPTS = "Мои чеки";
    public static final String RECEIPTS_VIEW_RECEIPT = "Чек";
    public static final String RECEIPTS_MATCHING = "Определи позиции";
    public static final String RECEIPTS_FTS_MANAGEMENT = "Аккаунт в ФНС";
    public static final String RECEIPTS_FTS_REGISTRATION = "Регистрация в ФНС";
    public static final String DISCOUNT_CARD_MY_CARDS = "Мои карты";
    public static final String DISCOUNT_CARD_VIEW_CARD = "Скидочная карта";
    public static final String DISCOUNT_CARD_NEW_CARD = "Новая скидочная карта";
    public static final String POST_POST = "Написать пост";
    public static final String REVIEW_POST = "Написать отзыв";
    /**
     * The three AUTH_ sub-screens start with the AUTH_MAIN text followed by a dash and a suffix,
     * so a prefix match on AUTH_MAIN covers all four.
     */
    public static final String AUTH_MAIN = "Авторизация";
    public static final String AUTH_LOGIN = "Авторизация - Вход";
    public static final String AUTH_REGISTRATION = "Авторизация - Регистрация";
    public static final String AUTH_RESETPASSWORD = "Авторизация - Забыли пароль";
    /**
     * The webview_ values use a lowercase prefix, so a case-sensitive prefix check on WEB_VIEW's
     * WebView doesn't match them.
     */
    public static final String WEBVIEW_PUSH = "webview_push";
    public static final String WEBVIEW_CONTEST_POPUP = "webview_contest_popup";
    public static final String WEBVIEW_CONTEST_BANNER = "webview_contest_banner";
    public static final String WEBVIEW_FEED = "webview_feed";
    public static final String REVIEWS_MY = "Мои отзывы";
    public static final String REVIEWS_OTHER = "Чужие отзывы";
    public static final String LISTS_MY = "Мои списки";
    public static final String LISTS_OTHER = "Чужие списки";
    public static final String LIST_MY = "Мой список";
    public static final String LIST_OTHER = "Чужой список";

    public static final String LAST_REVIEWS = "Все последние отзывы";
    public static final String PRODUCT_PHOTOS = "product_photos";
    public static final String KASHRUT_MAIN = "kashrut_main";
    public static final String ROSCONTROL = "Росконтроль";
    public static final String ROSKACHESTVO = "Роскачество";
    /**
     * Only SETTINGS_CURRENCY, SETTINGS_ABOUT and SETTINGS_LANGUAGE begin with the SETTINGS text;
     * SETTINGS_NOTIFICATIONS, SETTINGS_PASSWORD and SETTINGS_SOCIAL don't, so a prefix match
     * misses those three.
     */
    public static final String SETTINGS = "Настройки";
    public static final String SETTINGS_NOTIFICATIONS = "settings_notifications";
    public static final String SETTINGS_CURRENCY = "Настройки - Валюта";
    public static final String SETTINGS_ABOUT = "Настройки - Оферта";
    public static final String SETTINGS_LANGUAGE = "Настройки - Язык";
    /**
     * The intro pages are numbered 1 to 4 in both name and value, so each value is intro_ followed
     * by its page number; page 3, for example, gives intro_3.
     */
    public static final String INTRO_1 = "intro_1";

    public static final String INTRO_2 = "intro_2";
    public static final String INTRO_3 = "intro_3";
    public static final String INTRO_4 = "intro_4";
    public static final String SETTINGS_PASSWORD = "Сменить пароль";
    public static final String SETTINGS_SOCIAL = "settings_social";
    public static final String LIKED = "Мне понравилось";
    public static final String REVIEW_FULL_PHOTO_GALLERY = "review_full_photo_gallery";
    public static final String MANUFACTURER = "Производитель";
    public static final String MANUFACTURER_PRODUCTS = "Товары производителя";
    public static final String PROFITS = "Акции";
    public static final String ALCOCODE_RESULT = "Проверка акциза";
    public static final String ALCOCODE_NOINFO = "Акциз не найден";
}
