/*
 * Holds the discount-card analytics strings as compile-time constants: screen categories, events
 * for clicks, adding, editing, deleting, scanning, favorites, search and saving, and a set of
 * labels. Each literal is copied into the code that reads it when that code is compiled.
 */
package com.dorretia.ratengoods.analytics

object DiscountEvents {

    /*
    * Категории экранов
    * */
    const val CATEGORY_DISCOUNT = "Мои карты"
    /**
     * Each subscreen category is the parent category's text plus a dot and a suffix, so
     * CATEGORY_DISCOUNT is a prefix of the other three.
     */
    const val CATEGORY_DISCOUNT_CARD = "Мои карты. Скидочная карта"
    const val CATEGORY_DISCOUNT_NEW = "Мои карты. Новая карта"
    const val CATEGORY_DISCOUNT_EDIT = "Мои карты. Редактировать скидочную карту"

    /*
    * События
    * */

    const val EVENT_BACK_CLICK = "Клик на фото задней стороны"
    const val EVENT_FACE_CLICK = "Клик на фото лицевой стороны"
    const val EVENT_SEARCH_CLICK = "Клик на поиск"
    const val EVENT_CARD_CLICK = "Клик на карту"

    const val EVENT_BACK_ADD = "Добавить заднюю сторону"
    const val EVENT_FACE_ADD = "Добавить лицевую сторону"
    const val EVENT_CARD_ADD = "Добавить карту"

    const val EVENT_CARD_MENU = "Меню карты"
    const val EVENT_CARD_EDIT = "Редактировать карту"
    const val EVENT_CARD_DELETE = "Удалить карту"

    const val EVENT_SCAN = "Сканирование штрихкода карты"
    const val EVENT_MANUAL = "Ввод штрихкода карты вручную"
    const val EVENT_SCAN_AGAIN = "Сканировать штрихкод повторно"
    const val EVENT_BACK = "Задняя сторона"
    const val EVENT_FACE = "Лицевая сторона"

    const val EVENT_FAVORITE_ADD = "Добавить в избранные"
    const val EVENT_FAVORITE_REMOVE = "Убрать из избранных"

    const val EVENT_SEARCH = "Поиск по картам"
    const val EVENT_SAVE = "Сохранить новую карту"
    const val EVENT_CODE_ADDED = "Код карты заполнен"
    const val EVENT_NUMBER_ADDED = "Номер карты заполнен"

    /**
     * LABEL_FAVORITE_ADD, LABEL_FAVORITE_REMOVE and LABEL_CARD_DELETE have the same text as the
     * matching EVENT_ constants, while LABEL_CARD_EDIT differs from EVENT_CARD_EDIT.
     */
    const val LABEL_FAVORITE_ADD = "Добавить в избранные"
    const val LABEL_FAVORITE_REMOVE = "Убрать из избранных"
    const val LABEL_CARD_EDIT = "Изменить"
    const val LABEL_CARD_DELETE = "Удалить карту"

    const val LABEL_DELETE = "Удалить"
    const val LABEL_CONFIRM = "Подтвердить"

    const val LABEL_REPEAT = "Переснять"
}
