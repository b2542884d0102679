/*
 * Collects the analytics constants for the receipt screens. These are actions for charts, tabs,
 * receipt and retailer clicks, banners and tax-service sync, plus two categories, parameter keys,
 * and values describing demo mode, tax-service data and account state. Almost all are String
 * constants; one int and one month-name array are the exceptions.
 */
package com.dorretia.ratengoods.analytics;

public interface ReceiptEvents {
	/**
	 * The only int here. As a constant expression it is copied into callers at compile time, so
	 * changing it means rebuilding every user.
	 */
	int POSITION_DIMENSION_INDEX = 7;

    public static final String ACTION_AGGREGATION_TAB_CLICK = "Выбор вкладки";
    public static final String ACTION_MONTH_AGGREGATION_SHOW = "Пай-чарт";
    public static final String ACTION_CATEGORY_CLICK = "Клик на категорию";
    public static final String ACTION_BARCHART_MONTH_CHANGE = "Свайп на другой месяц";
    public static final String ACTION_RECEIPT_CLICK = "Клик на чек";
    public static final String ACTION_RETAIL_CLICK = "Клик на магазин";
    public static final String ACTION_BANNER_SHOW = "Показ баннера";
    public static final String ACTION_BANNER_CLICK = "Клик на баннер";
    public static final String ACTION_SHARE_CLICK = "Расшарить чек";
    public static final String ACTION_RECEIPT_ITEM_CLICK = "Клик на товар в чеке";
    public static final String ACTION_PIECHART_MONTH_CHANGE = "Свайп с пай-чартом на другой месяц";
    public static final String ACTION_PIECHART_RETAIL_CHIP_CLICK = "Снятие фильтра по ИНН";
    public static final String ACTION_PIECHART_CATEGORY_CHIP_CLICK = "Снятие фильтра по категории";
    public static final String ACTION_SYNCHRONIZE_CLICK = "Загрузить историю из ФНС?";
    public static final String ACTION_MY_RECEIPTS_CLICK = "К моим чекам";

    public static final String CATEGORY_MY_RECEIPTS = "Мои чеки";
    public static final String CATEGORY_RECEIPT = "Чек";
    
    public static final String HAS_CASHBACK = "Возможен кэшбэк";

    /**
     * PARAM_ values are short Latin keys rather than Russian display text, unlike the other
     * strings in this interface.
     */
    public static final String PARAM_SEARCHED = "Search";
    public static final String PARAM_MATCHED = "Match";

    public static final String VALUE_AGGREGATION_TAB_CATEGORIES = "Категории";
    public static final String VALUE_AGGREGATION_TAB_RETAILS = "Организации";

    public static final String VALUE_IN_FTS = "Есть в ФНС";
    public static final String VALUE_NOT_IN_FTS = "Нет данных в ФНС";

    /**
     * USE_DEMO_MODE and VALUE_IS_DEMO_MODE hold the same string, so which of the two was sent
     * cannot be read back from the value.
     */
    public static final String USE_DEMO_MODE = "Демо-режим";
    public static final String VALUE_IS_DEMO_MODE = "Демо-режим";
    public static final String VALUE_SYNCHRONIZE_YES = "Загрузить";
    public static final String VALUE_SYNCHRONIZE_NO = "Нет";

    public static final String I_WANNA_REPORT_ERROR = "Сообщить об ошибке";
    public static final String I_WANNA_HELP = "Хочу помочь!";
    public static final String VALUE_HAS_RG_ACCOUNT = "Есть РГ";
    public static final String VALUE_HAS_NO_RG_ACCOUNT = "Нет РГ";

    /**
     * Indexed 0 to 11, so a 1-based month number must be reduced by one first: month 3 gives index
     * 2, the third name. Any index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] VALUES_MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};

    public static final String ACHTUNG_DEMO_TOKEN_EXPIRE = "Демо-режим. Авторизация в ФНС устарела";
    public static final String ACTION_FTS_TOKEN_EXPIRE = "Авторизация в ФНС устарела";

    public static final String CHECK_CASHBACK_CLICK = "Проверить кэшбэк";
}
