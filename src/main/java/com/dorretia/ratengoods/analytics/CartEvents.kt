/*
 * Holds the cart, checkout and delivery analytics strings as compile-time constants, grouped into
 * screen categories, event property names, property values, events and order types. Because each
 * is a const val, its literal is copied into every place that reads it, so a changed value reaches
 * those places only when they are recompiled.
 */
package com.dorretia.ratengoods.analytics

object CartEvents {

    /*
    * Категории экранов
    * */
    const val PREFIX_CHECKOUT = "Оформление заказа"
    /**
     * Same literal as CLICK_LOCATION_CART, so this screen category and that click location cannot
     * be told apart by their value alone.
     */
    const val PREFIX_CART = "Корзина"
    const val PREFIX_DELIVERY  = "Доставка товаров"

    /*
    * Свойства событий
    * */
    const val PROPERTY_SHOP_NAME = "Название магазина"
    const val PROPERTY_SHOP_AMOUNT = "Количество"
    const val PROPERTY_CLICK_LOCATION = "Где?"

    /*
    * Значения для свойств
    * */
    const val CLICK_LOCATION_CATALOG = "Каталог"
    const val CLICK_LOCATION_CART = "Корзина"
    /**
     * These click locations join a screen name and the clicked element with " - ", which gives the
     * same control on different screens distinct values.
     */
    const val CLICK_LOCATION_CATALOG_ACTION = "Каталог - Иконка в шапке"
    const val CLICK_LOCATION_CATALOG_GO_TO_CART = "Каталог - В корзине"
    const val CLICK_LOCATION_CATALOG_TOAST = "Каталог - Тоаст"
    const val CLICK_LOCATION_PRODUCT_GO_TO_CART = "Карточка товара - В корзине"
    const val CLICK_LOCATION_PRODUCT_TOAST = "Карточка товара - Тоаст"

    /*
    * События
    * */
    const val EVENT_SHOP_CLICK = "Клик на магазин"

    const val EVENT_NEAREST_SHOPS_SHOWN = "Показаны ближайшие магазины"

    const val EVENT_PRODUCT_CLICK = "Клик на товар"

    const val EVENT_PRODUCT_ADDED_TO_CART = "Добавить товар в корзину"

    // действия в карточке товара

    const val EVENT_GO_TO_CART = "Перейти в корзину"
    const val EVENT_GO_TO_CATALOG = "В каталог"

    // действия в корзине

    const val EVENT_CONFIRM = "Подтвердить"
    const val EVENT_CONTINUE = "Продолжить"
    const val EVENT_GO_TO_CHECKOUT = "Заказать"

    //действия в оформлении заказа

    const val EVENT_COMPLETE = "Завершить"

    /*
    * Значения свойства тип заказа
    * */

    const val AQUISITION_TYPE_DELIVERY = "Доставка"
    const val AQUISITION_TYPE_SELF_CHECKOUT = "Самовывоз"
}
