/*
 * Collects analytics category, action and label strings for the product card and its sections:
 * quality ratings, prices and shops, photos, attributes, reviews, articles and abuse reports. As
 * interface fields they are implicitly public, static and final. Because they are compile-time
 * constants, they are inlined into any class that reads them, so changing a value means
 * recompiling its users. Several names share identical text, so a receiver that matches on the
 * string alone sees them as one event.
 */
package com.dorretia.ratengoods.analytics;

/**
 * события для раздела Товар
 */

public interface ProductEvents {
    /**
     * CATEGORY_ROSKACHESTVO and ROSKACHESTVO_CLICK carry the same text, one as a category and one
     * as an action. CATEGORY_ROSCONTROL and ROSCONTROL_CLICK are paired the same way.
     */
    String CATEGORY_ROSKACHESTVO = "Роскачество";
    String CATEGORY_ROSCONTROL = "Росконтроль";
    String CATEGORY_PRODUCT = "Товар";

    String PRODUCT_CARD_PREFIX = "Карточка товара";
    String POPUP_SHOW = "Показ попапа";
    String POPUP_CLOSE = "Закрытие попапа";
    String POPUP_CLICK = "Клик на попап";
    String PRODUCT_VIEW = "Просмотр экрана";
    String PRODUCT_END_VIEW = "Просмотр экрана целиком";
    String ACTION_SORT = "Сортировка";
    String ACTION_FILTER = "Фильтр";
    String ROSKACHESTVO_CLICK = "Роскачество";
    String ROSCONTROL_CLICK = "Росконтроль";
    String LINK_CLICK = "Посмотреть товар на сайте";
    String BANNER_CLICK = "Клик на баннер";
    String BANNER_SHOW = "Показ баннера в карточке";
    String ALL_SHOPS_CLICK = "Цены";
    String USER_CLICK = "Клик на пользователя с ценой";
    /**
     * USER_SHOP_PRICE_CLICK and USER_SHOP_MINI_CLICK are equal strings, unlike the two distinct
     * Yandex Market price clicks that follow.
     */
    String USER_SHOP_PRICE_CLICK = "Клик на цену товара";
    String USER_SHOP_MINI_CLICK = "Клик на цену товара";
    String YANDEX_MARKET_MINI_CLICK = "Клик на блок с ценой на превью";
    String YANDEX_MARKET_PRICE_CLICK = "Клик на цену Яндекс.Маркет";
    String ACTION_MANUFACTURER_CLICK = "Клик на производителя";
    String LABEL_ROSCONTROL_RATING = "Общая оценка";
    String LABEL_ROSCONTROL_RATING_DANGER = "Товар в черном списке";
    String LABEL_ROSKACHESTVO_QUALITY = "Качественный товар";
    String LABEL_ROSKACHESTVO_HIGH_QUALITY = "Товар повышенного качества";
    String LABEL_ROSKACHESTVO_WITH_VIOLATIONS = "Товар с нарушениями";
    String LABEL_ROSKACHESTVO_WITH_SIGN = "Товар со знаком качества";
    String ADDLIST_CLICK = "Панель. Добавить в список";
    String ADDLIST_SUCCESS = "Успешное добавление товара в свой список";
    /**
     * ADDPHOTO_CLICK and ADD_PHOTO are equal, while ADDPHOTO_CLICK_PANEL adds the panel prefix
     * used by the other panel actions.
     */
    String ADDPHOTO_CLICK = "Добавить фото";
    String ADDPHOTO_CLICK_PANEL = "Панель. Добавить фото";
    String ADDPHOTO_SUCCESS = "Успешное добавление фото";
    String ADD_PHOTO = "Добавить фото";
    String LABEL_ATTRIBUTE_COMPOSITION = "Добавить состав";
    String LABEL_ATTRIBUTE_DESCRIPTION = "Добавить описание";
    String LABEL_ATTRIBUTE_OTHER = "Добавить другой атрибут";
    String ACTION_ATTRIBUTE_SENT = "Атрибут отправлен";
    String ACTION_ATTRIBUTE_ADD = "Добавить атрибут";
    String ALL_PROPERTIES = "Все характеристики";
    String GS1_LINK_CLICK = "Клик на GS1";
    String KORUS_LINK_CLICK = "Клик на Корус";
    String ABUSE_CLICK = "Сообщить об ошибке";
    /**
     * Names ending in _PANEL all begin their text with the same leading word and period, which
     * keeps panel taps apart from the plain button variants.
     */
    String ABUSE_CLICK_PANEL = "Панель. Пожаловаться";
    String ABUSE_SUCCESS = "Сообщение об ошибке отправлено";
    String LISTS_BUTTON_CLICK_FAVORITE = "Сердечко";
    String PRICES_BUTTON_CLICK = "Добавить цену";
    String PRICES_BUTTON_CLICK_PANEL = "Панель. Добавить цену";
    String PRICES_BUTTON_ICON_CLICK = "Иконка Добавить цену (нет цен)";
    String PRICES_BUTTON_SUCCESS = "Успешное добавление цены";
    String ACTION_MY_RATE_CLICK = "Клик на \"Моя оценка\"";
    /**
     * The three offer-sort actions map one to one onto sorting by distance, by ascending price and
     * by descending price.
     */
    String ACTION_OFFERS_SORT_BY_DISTANCE = "Цена по удаленности";
    String ACTION_OFFERS_SORT_BY_PRICE_ASC = "Цена по возрастанию";
    String ACTION_OFFERS_SORT_BY_PRICE_DESC = "Цена по убыванию";
    String ACTION_ALL_ARTICLES_CLICK = "Все статьи";
    String ACTION_ARTICLE_CLICK = "Клик на статью в списке статей";
    String ACTION_ARTICLE_PREVIEW_CLICK = "Клик на превью статьи";
    String ADD_REVIEW_BUTTON_CLICK = "Кнопка Написать отзыв";
    String EDIT_REVIEW_BUTTON_CLICK = "Кнопка Редактировать отзыв";
    String REVIEW_BUTTON_CLICK_PANEL = "Панель. Написать отзыв";
    String REVIEW_BUTTON_ICON_CLICK = "Иконка Написать отзыв (нет отзывов)";
    String EVENT_VIEW_ALL_REVIEWS = "Отзывы";
    /**
     * Review sort and filter actions have their own prefixed texts, distinct from the generic
     * ACTION_SORT and ACTION_FILTER values.
     */
    String ACTION_SORT_BY_RATE = "Сортировка по популярным";
    String ACTION_SORT_BY_DATE_ASC = "Сортировка по старым";
    String ACTION_SORT_BY_DATE_DESC = "Сортировка по новым";
    String ACTION_FILTER_ALL = "Фильтр. Все";
    String ACTION_FILTER_FRIENDS = "Фильтр. Друзья";
    String ACTION_FILTER_MY = "Фильтр. Мой отзыв";
    String ACTION_FILTER_AT_MOST_3_STARS = "Фильтр. С оценкой меньше 3-х";
    String ACTION_FILTER_WITH_COMMENT = "Фильтр. С ответом производителя";
    String ACTION_MY_LIST_CLICK = "Клик на мой список";
    String ACTION_BADGE_CLICK = "Клик на бэйдж";
    String ACTION_BADGE_SHOW = "Показ бэйджа";
    String ACTION_FILTERS = "Фильтры";
    String LABEL_KOSHER = "Сертификат кошерности";
    String LABEL_BUTTON = "Кнопка";
    String SWIPE_REVIEW = "Свайп отзыва";

    /**
     * Photo gallery events. PHOTOS_ABUSE_CLICK is the report tap, and PHOTOS_ABUSE_CLICK_YES is
     * the confirmation step that comes after it.
     */
    String PHOTO_CLICK = "Клик на фото";
    String ADD_PHOTO_CARD = "Добавить фото из карточки";
    String PHOTOS_ABUSE_CLICK = "Пожаловаться на фото";
    String PHOTOS_AUTHOR_CLICK = "Клик на автора фото";
    String PHOTOS_ABUSE_CLICK_YES = "Подтвердить жалобу на фото";
    String GALLERY = "Галерея";
    String NEXT_PHOTO = "Следующее фото";
}
