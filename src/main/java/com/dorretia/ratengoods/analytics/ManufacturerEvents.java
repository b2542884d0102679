/*
 * Holds string constants for analytics on a manufacturer screen: one category with its screen,
 * tab, filter and sort actions, and a second category for that manufacturer's product list. As a
 * class, not an interface, each field is declared public static final explicitly and is read as
 * ManufacturerEvents.NAME.
 */
package com.dorretia.ratengoods.analytics;

public class ManufacturerEvents {

    public static final String CATEGORY_MANUFACTURER = "Производитель";

    public static final String ACTION_OPEN = "Просмотр экрана";
    public static final String ACTION_TAB_MAIN = "Компания";
    public static final String ACTION_TAB_REVIEWS = "Отзывы";
    public static final String ACTION_TAB_PRODUCTS = "Товары";
    public static final String ACTION_FILTER = "Фильтр";
    /**
     * Each filter option repeats the ACTION_FILTER text, a period and a qualifier written into its
     * own literal rather than built from ACTION_FILTER, so changing the base text leaves these
     * options unchanged; the sort options work the same way with ACTION_SORT.
     */
    public static final String ACTION_FILTER_ALL = "Фильтр. Все";
    public static final String ACTION_FILTER_MY = "Фильтр. Мои";
    public static final String ACTION_FILTER_FRIENDS = "Фильтр. Друзья";
    public static final String ACTION_FILTER_WITH_COMMENT = "Фильтр. С комментарием";
    public static final String ACTION_SORT = "Сортировка";
    public static final String ACTION_SORT_BY_RATE = "Сортировка по популярным";
    public static final String ACTION_SORT_BY_DATE_DESC = "Сортировка по новым";
    public static final String ACTION_SORT_BY_DATE_ASC = "Сортировка по старым";

    public static final String CATEGORY_MANUFACTURER_PRODUCTS = "Производитель. Список товаров";
    public static final String ACTION_PRODUCT_CLICK = "Открыть товар";
    public static final String ACTION_PRODUCT_LIST_CLICK = "Все товары";
}
