/*
 * Defines AppMetrica event names and parameter keys and sends events through YandexMetrica.
 * reportEvent is the single sending path: it builds a map from its pairs, writes the event name
 * and map to the debug log and to Crashlytics, then reports them. successSocialAuth chooses one of
 * three social event names by network id and attaches the user id under USER_ID. The grouped
 * constants after USER_ID are not used inside this object; their Russian values are plain text
 * that reportEvent would pass on unchanged.
 */
package com.dorretia.ratengoods.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.debugLog
import com.yandex.metrica.YandexMetrica

/**
 * To send an event, use the following example:
 * <code><pre>
 * AppMetrica.reportEvent(AppMetrica.ADD_PRICE_SUCCESS)
 * </pre></code>
 */
object AppMetrica {

    /**
     * Shares its value with the tag in AnalyticsUtils, so both kinds of events carry the same
     * prefix in the logs.
     */
    private const val TAG = "RG-Anal"

    // Social
    const val VK_SUCCESS = "vk_success" // вконтакте
    const val FB_SUCCESS = "fb_success" // facebook
    const val GOOGLE_SUCCESS = "gmail_success" // google
    /**
     * A netId other than Consts.NET_VK, NET_FACEBOOK or NET_GOOGLE matches no branch of the when,
     * so nothing is reported or logged.
     */
    @JvmStatic
    fun successSocialAuth(netId: Int, userId: Long) {
        // Pair is covariant, so this fits the Pair<String, Any?> vararg; a userId of 42 ends up as
        // the map {user_id=42}.
        val pListUserId: Pair<String, Any> = Pair(USER_ID, userId)
        when (netId) {
            // Each branch passes just this one pair, so the resulting map holds only the user_id
            // entry.
            Consts.NET_VK -> reportEvent(VK_SUCCESS, pListUserId)
            Consts.NET_FACEBOOK -> reportEvent(FB_SUCCESS, pListUserId)
            Consts.NET_GOOGLE -> reportEvent(GOOGLE_SUCCESS, pListUserId)
        }
    }

    const val LOGIN_PASS_SUCCESS = "login_pass_success" // по логину и паролю

    const val CREATEACCOUNT_SUCCESS = "createaccount_success" // Успешная регистрация в приложении

    const val ONLYRATE_SUCCESS = "only_rate_success" // только оценка

    const val ADD_COMMENT_SUCCESS = "add_comment_success" // Добавление комментария к отзыву

    const val SEARCH_PRODUCT = "search_product" // Поиск товара

    const val ADD_TO_LIST_SUCCESS = "add_to_list_success" // Добавление товара в список

    const val PRODUCT_VIEW = "product_view"

    const val SCAN_BARCODE = "scan_barcode" // сканирование штрихкода

    const val SCAN_QR = "scan_qr" // сканирование QR-кода

    const val SCAN_ALCOHOL = "scan_alcohol" // сканирование контрольной марки

    const val ADD_PRICE_SUCCESS = "add_price_success" // Добавление цены

    const val ADD_REVIEW_SUCCESS = "add_review_success" // Добавление отзыва

    const val ADD_PHOTO_SUCCESS = "add_photo_success" // Добавление фото

    /**
     * Key under which successSocialAuth sends the user id.
     */
    const val USER_ID = "user_id"

    /**
     * Welcome-screens
     */
    const val AFTER_REGISTRATION = "Welcome-скрины"
    const val AFTER_REGISTRATION_TAG = "Тэг"
    const val AFTER_REGISTRATION_USERS = "Пользователи"
    const val AFTER_REGISTRATION_SUBSCRIPTIONS = "Количество подписок"

    /**
     * Реклама
     */
    const val PRODUCT_BANNER_ID = "ИД баннера"
    const val PRODUCT_BANNER_SHOW = "Показ баннера"
    const val PRODUCT_BANNER_CLICK = "Клик на баннер"

    /**
     * X-блок
     */
    const val X_BLOCK_FEATURED = "Кастомный блок"
    const val X_BLOCK_CONTENT_OPEN = "Открыть контент"
    const val X_BLOCK_LIKE_CLICK = "Лайк"
    const val X_BLOCK_COMMENT_CLICK = "Коммент"
    const val X_BLOCK_PRODUCT_CLICK = "Товар"
    const val X_BLOCK_HEADER_ACTION = "Читать все"
    const val X_BLOCK_USER_CLICK = "Автор контента"
    const val X_BLOCK_ALL_REVIEWS = "Все отзывы"


    /**
     * Уведомления
     */
    const val NEWS_SHOW_COMMENTARY = "Отображение всплывающего уведомления"
    const val NEWS_CLICK_COMMENTARY = "Клик на кнопку \"перейти\""
    /**
     * The two literals are joined at compile time, which keeps this a valid const val.
     */
    const val NEWS_LATER_COMMENTARY = "Клик на кнопку \"позже\" или тап в неактивную зону " +
            "(закрытие уведомления без перехода)"
    const val NEWS_ACTION_SHOW = "Уведомление. Показ"
    const val NEWS_ACTION_CLICK = "Уведомление. Перейти"
    const val NEWS_ACTION_LATER = "Уведомление. Позже"

    /**
     * Раздел История
     */
    const val HISTORY = "История"
    const val HISTORY_SKIP_CLICK = "Пропустить"
    const val HISTORY_RATE_CLICK = "Оценил товар"
    const val HISTORY_REVIEW_CLICK = "Добавил отзыв"

    /**
     * Скролл ленты
     */
    const val MAIN_SCROLL = "Скролл ленты"
    const val MAIN_SCROLL_FEED = "Лента"
    const val MAIN_SCROLL_POPULAR = "Популярное"

    /**
     * События по работе с модулем промокодов
     */
    const val PROMO = "Промокоды"
    const val PROMO_PROMOCODE_OPEN = "Промокоды"
    const val PROMO_PROMOCODE_SCREEN_OPEN = "Открытие экрана Промокодов"
    const val PROMO_PROMOCODE_CLICK = "Открытие карточки"
    const val PROMO_PROMOCODE_COPY = "Копирование промокода"
    const val PROMO_PROMOCODE_LINK_CLICK = "Клик на ссылку партнера"
    const val PROMOCODE_COMMENTARY = "Открытие экрана Промокоды"

    /**
     * [Чеки] События аналитики
     */
    const val RECEIPT_EXPORT = "[Чеки] Экспорт чека"
    const val RECEIPT_EXPORT_MENU = "[Чеки] открытие экспорт чека из меню"
    const val RECEIPT_EXPORT_LONG_TAP = "[Чеки] открытие экспорт чека лонгтап"
    const val RECEIPT_EXPORT_SINGLE_RECEIPT = "[Чеки] открытие экспорт одного чека"
    const val RECEIPT_SEARCH = "[Чеки] Поиск по чекам"
    const val RECEIPT_SEARCH_ITEM_QUERY = "Запрос пользователя"
    const val RECEIPT_SEARCH_LAST_ITEM = "[Чеки] Поиск. Последний запрос"
    const val RECEIPT_SEARCH_ITEM_CLICK = "[Чеки] Поиск. Клик на товар"

    /**
     * События в категории чека
     */
    const val RECEIPT_ITEM_CATEGORY_CLICK = "[Чеки] Клик на категорию товара в чеке"
    const val RECEIPT_ITEM_CATEGORY_UPDATE = "[Чеки] Изменена категория товара в чеке"
    const val RECEIPT_ITEM_CATEGORY_UPDATE_PRODUCT_ID = "id товара"
    const val RECEIPT_ITEM_CATEGORY_UPDATE_PRODUCT_NAME = "Название товара из чека"
    const val RECEIPT_ITEM_CATEGORY_UPDATE_OLD_CATEGORY = "Старая категория"
    const val RECEIPT_ITEM_CATEGORY_UPDATE_NEW_CATEGORY = "Новая категория"


    /**
     * mapOf keeps the last value for a repeated key, keeps null values, and gives an empty map
     * when no pairs are passed; the event is still sent in that case. Both logs are written before
     * the SDK call, so the Crashlytics breadcrumb exists even if reporting throws.
     */
    @JvmStatic
    fun reportEvent(action: String?, vararg parameters: Pair<String, Any?>) {
        // A null action skips the map, both logs and the report.
        action?.let {
            val params = mapOf(*parameters)

            debugLog(String.format("%s - AppMetrica event sent: %s, %s", TAG, it, params))
            FirebaseCrashlytics.getInstance().log(String.format("%s - AppMetrica event sent: %s, %s", TAG, it, params))

            // The same map that was logged is the one reported, so the logged text matches what is
            // sent.
            YandexMetrica.reportEvent(it, params)
        }
    }
}
