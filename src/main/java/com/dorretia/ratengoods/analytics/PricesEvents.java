/*
 * Holds the string constants used as category and action names for analytics events about adding a
 * price and about finding or adding a shop. Each value is a readable Russian label. Each value is
 * a compile-time constant, so Java copies it into every class that reads it, and those classes
 * must be recompiled when a value changes.
 */
package com.dorretia.ratengoods.analytics;

/**
 * События для аналитики для раздела по добавлению цен во всем приложении
 */

public class PricesEvents {

    /* Категории для событий*/
    public static final String CATEGORY_PRICES_ADD = "Добавление цены";
    /**
     * Same text as SHOPS_SEARCH, so this category and that action share one string.
     */
    public static final String CATEGORY_SEARCH_SHOP =  "Поиск магазина";
    public static final String CATEGORY_PRICE_MAP =  "Карта магазинов";

    /* события при добавлении цены */
    public static final String CURRENCY_CLICK = "Выбор валюты";
    public static final String SALE_CHECKBOX_FALSE = "Не акционная цена";
    public static final String SALE_CHECKBOX_TRUE = "Акционная цена";
    public static final String SELECT_SHOP = "Выбрать магазин на карте";
    public static final String PRICE_INPUT = "Ввод цены";
    public static final String SEND_PRICE_CLICK = "Отправить цену";

    /* События при добавлении магазина*/
    public static final String RECENT_SHOP_CLICK = "Клик на магазин из списка недавних";
    public static final String SEARCH_ADD_SHOP_CLICK = "Добавить найденный магазин";
    public static final String SELECT_PREDICTABLE_ITEM = "Выбрать магазин в поиске";
    public static final String SEARCH_SHOP_CLICK = "Клик на магазин";
    public static final String SHOPS_MAP_CLICK = "Найти магазин на карте";
    public static final String SELECT_MAP_POINT = "Выбрать адрес на карте";
    public static final String SHOPS_SEARCH = "Поиск магазина";
    /**
     * SHOP_SEARCH_BUTTON and SHOP_SEARCH_CLICK hold identical text, so anything comparing the
     * strings cannot tell them apart.
     */
    public static final String SHOP_SEARCH_BUTTON = "Клик по поиску магазина";
    public static final String SHOP_SEARCH_CLICK = "Клик по поиску магазина";
    public static final String SELECT_MARKER = "Клик по маркеру";
    public static final String ADD_SHOP = "Успешное добавление магазина";
}
