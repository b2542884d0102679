/*
 * Declares top-level analytics labels for shop card, shop review and shop price events, with no
 * wrapping object, so callers import each constant directly.
 */
package com.dorretia.ratengoods.analytics

const val CONTACT_TYPE = "Тип контакта"
const val SORT = "Сортировка"
const val SORTING_TYPE = "Тип сортировки"
const val FILTER_TYPE = "Тип фильтра"
const val CONTACTS = "Контакты"
const val HISTOGRAM = "Гистограмма"
const val FILTERS_EVENT = "Фильтры"

const val REVIEW_CLICK = "Клик на отзыв"
const val SHOP_CARD = "Карточка магазина"
/**
 * Each prefix constant holds the same text as its base constant (SHOP_CARD, SHOP_REVIEW,
 * SHOP_PRICE), and editing one does not change the other.
 */
const val SHOP_CARD_PREFIX = "Карточка магазина"
const val SHOP_CARD_TRANSACTION = "Переход в карточку магазина"
const val SHOP_EMPLOYEE_QUESTION = "Вы сотрудник?"
const val SHOP_WRITE_REVIEW = "Написать отзыв"
const val SHOP_REVIEW = "Отзыв на магазин"
const val SHOP_REVIEW_PREFIX = "Отзыв на магазин"
const val SHOP_REVIEW_TRANSITION = "Переход на отзывы"
const val SHOP_REVIEW_BUTTON = "Кнопка оценить"
const val SHOP_REVIEW_SEND = "Отправка отзыва"

const val SHOP_ALL_INFO = "Вся информация"
const val SHOP_HISTOGRAM = "Гистограмма"
const val SHOP_PRICE = "Цены в магазине"
const val SHOP_PRICE_PREFIX = "Цены в магазине"
