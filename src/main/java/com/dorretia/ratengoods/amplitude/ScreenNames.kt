/*
 * Holds the Amplitude screen-name strings as compile-time constants, grouped into tabs, main
 * screens, lists, search, purchases and reviews, profile and the rest, followed by a registration
 * property and a screen prefix. The object has no state or methods, so callers read the values
 * directly.
 */
package com.dorretia.ratengoods.amplitude

/**
 * Названия экранов для аналитики Amplitude.
 */
object ScreenNames {

    // Вкладки
    const val MAIN = "Главный экран"
    const val NOTIFICATIONS = "Уведомления"
    const val CHATS = "Чаты"
    const val PROFILE = "Профиль"

    // Основные экраны
    const val SETTINGS = "Настройки"
    const val POPULAR_TAGS = "Популярные тэги"
    const val CARDS = "Мои карты"
    const val CARD = "Дисконтная карта"

    // Мои списки
    const val LISTS = "Списки"
    const val BOOKMARKS = "Закладки"
    const val HISTORY = "История"
    const val SEARCH = "Поиск"
    /**
     * Same text as ScannerEvents.PREFIX, so the scanner screen name and the scanner event prefix
     * cannot be told apart by text alone.
     */
    const val SCANNER = "Сканер"
    const val LIKES = "Мне понравилось"
    const val LIKES_OTHER = "Понравилось (чужой профиль)"

    // Поиск
    const val FEATURED = "Кастомный блок"
    const val PRODUCT = "Товар"
    const val MANUFACTURER = "Производитель"
    const val TAG = "Тэг"
    const val WEBVIEW = "WebView"
    const val POST = "Пост"

    // Мои покупки, чеки и прочее
    const val PURCHASES = "Мои покупки"
    const val RECEIPTS = "Мои чеки"
    const val RECEIPT = "Чек"
    const val CASHBACK = "Кэшбэк"
    const val REVIEW = "Отзыв на товар"
    const val ALL_REVIEWS = "Все отзывы"

    // Профиль
    const val PROFILE_OTHER = "Чужой профиль"

    // Остальное
    const val SEARCH_PRESETS = "Пресеты поиска"
    const val INVITE_FRIENDS = "Пригласить друзей"
    const val AUTH = "Авторизация"

    // Свойства
    const val PROPERTY_REGISTRATION = "Регистрация"
    /**
     * Declared among the properties rather than the screen groups, and its text differs from every
     * screen name above.
     */
    const val PREFIX = "Экран"
}
