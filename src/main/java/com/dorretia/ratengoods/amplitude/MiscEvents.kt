/*
 * Collects string constants named as events, property keys and property values for scans, added
 * content, sharing and popular tags. It also has mapScannerEngine, the only function, which turns
 * a numeric detector code into a scan engine label. These are const vals, so Kotlin inlines them
 * where they are used, and callers pick up a changed value only after recompiling.
 */
package com.dorretia.ratengoods.amplitude

object MiscEvents {

    const val FIRST_LAUNCH = "Первый запуск"

    const val EVENT_SIDE_MENU = "Боковое меню"

    const val EVENT_SUBSCRIBE_TO_TAG = "Подписаться на тэг"

    const val EVENT_STORY_CLICK = "Клик на сториз"
    const val PROPERTY_STORY_TITLE = "Название сториз"

    const val EVENT_CONTENT_CLICK = "Открыт контент"
    const val PROPERTY_FEATURED_TITLE = "Заголовок блока"

    const val NEW_FEED_HEADER_CLICK = "Раскрытие блока на главной"
    const val NEW_FEED_HEADER_TYPE = "Тип"

    const val EVENT_WHATS_NEW = "Что нового?"

    const val EVENT_DM_SCAN = "Сканирование Data Matrix"

    const val EVENT_SCANNER_CLICK = "Клик на сканер"

    // Common scan engine/mode
    const val SCAN_ENGINE = "Движок"
    const val SCAN_ENGINE_FIREBASE = "Firebase"
    const val SCAN_ENGINE_ZBAR = "ZBar"
    const val SCAN_ENGINE_MANATEE = "Manatee"

    /**
     * Maps detector codes to the engine labels above: 1 gives SCAN_ENGINE_MANATEE, 2 gives
     * SCAN_ENGINE_FIREBASE and 3 gives SCAN_ENGINE_ZBAR. Any other code, such as 0 or 4, gives
     * null, so callers must handle a missing label.
     */
    fun mapScannerEngine(detector: Int): String? = when (detector) {
        1 -> SCAN_ENGINE_MANATEE
        2 -> SCAN_ENGINE_FIREBASE
        3 -> SCAN_ENGINE_ZBAR
        else -> null
    }

    // Barcode scan events
    const val EVENT_BARCODE_SCAN = "Сканирование штрихкода"

    /**
     * Key for the three BARCODE_SCAN_MODE_ values below; it is the same string as
     * NEW_FEED_HEADER_TYPE.
     */
    const val BARCODE_SCAN_MODE = "Тип"
    const val BARCODE_SCAN_MODE_AR = "AR"
    const val BARCODE_SCAN_MODE_STANDARD = "Standard"
    const val BARCODE_SCAN_MODE_GO = "Go"

    const val BARCODE_SCAN_GTIN = "Gtin"

    const val EVENT_RECEIPT_SCAN = "Сканирование чека"

    const val EVENT_FTS_EXPIRED = "Авторизация в ФНС устарела"

    const val PREFIX_POPULAR_TAGS = "Популярные тэги"

    const val EVENT_PRICE_ADDED = "Добавлена цена"
    const val EVENT_REVIEW_ADDED = "Добавлен отзыв"
    const val EVENT_PHOTO_ADDED = "Добавлено фото"
    const val EVENT_RATING_ADDED = "Добавлена оценка"
    const val EVENT_POST_ADDED = "Добавлен пост"
    const val EVENT_CARD_ADDED = "Добавлена дисконтная карта"

    const val CONTENT_SHARE_BAR = "Поделиться контентом из карточки"
    const val CONTENT_SHARE_MENU = "Поделиться контентом из контекстного меню"

    const val PROPERTY_CONTENT_TYPE = "Тип контента"

    const val CONTENT_TYPE_POST = "Пост"
    const val CONTENT_TYPE_ARTICLE = "Статья"
    const val CONTENT_TYPE_PRODUCT = "Товар"
    const val CONTENT_TYPE_USER = "Юзер с контентом"
    const val CONTENT_TYPE_REVIEW = "Отзыв"
    const val CONTENT_TYPE_REVIEW_FROM_SET = "Отзыв из подборки"
    const val CONTENT_TYPE_TAG = "Тэг"
    const val CONTENT_TYPE_COMMENT = "Комментарий"
    const val CONTENT_TYPE_USER_SET = "Подборка юзеров"
    const val CONTENT_TYPE_LIST = "Список"
    const val CONTENT_TYPE_LIST_PRODUCT = "Товар из списка"
    const val CONTENT_TYPE_AUTHOR = "Автор контента"
    /**
     * Defined from PREFIX_POPULAR_TAGS, so editing that prefix changes this content type too, and
     * the two are always equal.
     */
    const val CONTENT_TYPE_POPULAR_TAGS = PREFIX_POPULAR_TAGS

    const val POPULAR_TAGS_WHERE_SCREEN = "На экране популярных тэгов"
    const val POPULAR_TAGS_WHERE_CARD = "На блоке"

    /**
     * Key whose values are the two POPULAR_TAGS_WHERE_ constants above.
     */
    const val PROPERTY_POPULAR_TAGS_WHERE = "Где"
    const val PROPERTY_SCREEN = "Экран"

    const val EVENT_USER_CHAT = "Написать пользователю"
}
