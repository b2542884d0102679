/*
 * Holds Russian-language string constants for search screen analytics, grouped as a search
 * category with its actions and sort-order names, an automatic product filter category with preset
 * titles and quick filters, search box events, and filter dialog events. The type is an interface
 * with no methods, so every field is implicitly public, static and final, and any class
 * implementing it can use the names unqualified. There is no behaviour or state: only the exact
 * text of each value matters. Because these are compile-time constants, classes that use them have
 * the values inlined and must be recompiled after any change.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the Search Screen.
 */

public interface OldSearchEvents {

    /**
     * Category text for the first group; the constants below it name single search actions and
     * sort choices.
     */
    String CATEGORY_SEARCH = "Поиск";
    String SEARCH_CLICK = "Клик на поиск";
    String SEARCH_USER = "Поиск по пользователям";
    String SEARCH_USER_LIST_ITEM = "Клик на пользователя в поиске";
    String SEARCH_TAG = "Поиск по тегам";
    String SEARCH_PRODUCT = "Поиск по товарам";
    String SEARCH_PRODUCT_CLICK = "Клик на товар";
    String SEARCH_MANUFACTURER = "Поиск по производителям";
    String SEARCH_MANUFACTURER_LIST_ITEM = "Клик на производителя";
    String SEARCH_CONTENT = "Поиск по контенту";
    String SEARCH_ALL = "Поиск по всем";
    /**
     * Same text as CATEGORY_FILTER, so the two cannot be told apart by value alone.
     */
    String SEARCH_FILTER_CLICKED = "Фильтр";
    String SEARCH_SORT_CLICKED = "Сортировка";
    /**
     * Sort choices are grouped by what is sorted: manufacturers, then products, content and tags,
     * each with its own Russian wording.
     */
    String SORT_MANUFACTURERS_BY_REVIEWS = "По количеству отзывов";
    String SORT_MANUFACTURERS_BY_PRODUCTS = "По количеству товаров";
    String SORT_MANUFACTURERS_BY_RATING = "По рейтингу";
    String SORT_PRODUCTS_BY_PRICE_ASC = "Сначала дешевые";
    String SORT_PRODUCTS_BY_PRICE_DESC = "Сначала дорогие";
    String SORT_PRODUCTS_BY_REVIEWS_DESC = "По количеству отзвывов";
    String SORT_PRODUCTS_BY_DEFAULT = "По умолчанию";
    String SORT_PRODUCTS_BY_DISTANCE_ASC = "По удалённости";
    String SORT_PRODUCTS_BY_RATING_DESC = "Сначала с высокой оценкой";
    String SORT_PRODUCTS_BY_RATING_ASC = "Сначала с низкой оценкой";
    String SORT_CONTENT_BY_DATE_UPDATED_DESC = "Сначала последние";
    String SORT_CONTENT_BY_DATE_UPDATED_ASC = "Сначала старые";
    String SORT_CONTENT_BY_POPULARITY_DESC = "Сначала популярные";
    String SORT_CONTENT_BY_POPULARITY_ASC = "Сначала менее популярные";
    String SORT_TAGS_BY_POPULARITY_DESC = "По популярности";
    String SORT_TAGS_BY_ENTRIES_COUNT_DESC = "По количеству публикаций";
    
    //------------------------------------------------------------------------------------------
    // Automatic Product Filter events.
    //------------------------------------------------------------------------------------------
    String CATEGORY_FILTER = "Фильтр";
    /**
     * The only int here. Like the strings, it is a compile-time constant and is inlined into every
     * class that uses it.
     */
    int SEARCH_PRESET_DIMENSION_INDEX = 11;
    String PRESET_CLICK = "Клик на пресет поиска";
    /**
     * Twelve preset titles, PRESET1 to PRESET12, numbered in sequence; each value is a
     * human-readable preset name rather than an identifier.
     */
    String PRESET1 = "Лучшие вина Италии по цене и качеству";
    String PRESET2 = "Ценителям пива";
    String PRESET3 = "Диетические продукты: здоровое питание";
    String PRESET4 = "Любителям стейков";
    String PRESET5 = "Сладости к чаю";
    String PRESET6 = "Лучший стиральный порошок";
    String PRESET7 = "Шоколадный рай";
    String PRESET8 = "Сыр для бутербродов и не только";
    String PRESET9 = "Детское питание";
    String PRESET10 = "Выбор кофемана";
    String PRESET11 = "Выбираем оливковое масло";
    String PRESET12 = "Готовый завтрак: лучшие продукты";
    /**
     * Quick-filter values contain escaped double quotes, which become part of the string text.
     */
    String SEARCH_HAS_REVIEWS_CLICKED = "Горячий фильтр \"С отзывами\"";
    String SEARCH_RATING_FROM_3_CLICKED = "Горячий фильтр \"От 3-х звезд\"";

    //------------------------------------------------------------------------------------------
    // Search Filter events.
    //------------------------------------------------------------------------------------------
    String SEARCH_BOX_CLICK = "Клик на поле поиска";
    /**
     * Same text as OnboardingEvents.LABEL_CLICK.
     */
    String SEARCH_BUTTON_CLICKED = "Клик на кнопку";

    //------------------------------------------------------------------------------------------
    // Filter events.
    //------------------------------------------------------------------------------------------
    String FILTER_APPLY_CLICKED = "Применить";
    String FILTER_CLEAR_CLICKED = "Сбросить";
    String FILTER_COUNTRY_CLICKED = "Выбор страны";
    String FILTER_HAS_PRICE = "Выбор цены";
    String FILTER_HAS_MINIMAL_PRICE = "Минимальная цена";
    String FILTER_HAS_MAXIMAL_PRICE = "Максимальная цена";
    /**
     * These cover the same conditions as SEARCH_HAS_REVIEWS_CLICKED and
     * SEARCH_RATING_FROM_3_CLICKED but with different text, so the quick-filter and filter-dialog
     * versions stay distinct.
     */
    String FILTER_HAS_REVIEWS_CLICKED = "Только с отзывами";
    String FILTER_RATING_FROM_3_CLICKED = "Рейтинг от 3-х звезд";

}
