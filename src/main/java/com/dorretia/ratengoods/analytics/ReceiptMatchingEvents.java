/*
 * Defines the analytics category for matching receipt lines to products, and actions for sending a
 * match and for binding, removing or rescanning a barcode.
 */
package com.dorretia.ratengoods.analytics;

public interface ReceiptMatchingEvents {
    public static final String CATEGORY_MATCHING = "Чек. Матчинг позиций";

    public static final String MATCH_REQUESTED = "Отправить";

    public static final String MATCHED_BARCODE_SELECTED = "Штрихкод привязан";

    public static final String BARCODE_REMOVE_CLICK = "Удалить штрихкод";
    public static final String BARCODE_RESCAN_CLICK = "Пересканировать";
}
