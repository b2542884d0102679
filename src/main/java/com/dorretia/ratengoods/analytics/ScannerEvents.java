/*
 * Gathers the scanner's event strings as public static final constants: one category, action
 * labels for taps, mode toggles, scan hits and stack changes, plus three dimension values and one
 * int. These are compile-time constants, so other classes embed the literals and must be rebuilt
 * after a value changes.
 */
package com.dorretia.ratengoods.analytics;

public class ScannerEvents {

    public static final int SCANNER_DIMENSION_INDEX = 6;

    /**
     * The AR constant holds Go 3d, which differs from GO_2D's value by a single character, so any
     * match on these values has to be exact.
     */
    public static final String SCANNER_DIMENSION_STANDARD = "Standard";
    public static final String SCANNER_DIMENSION_AR = "Go 3d";
    public static final String SCANNER_DIMENSION_GO_2D = "Go 2d";


    public static final String CATEGORY_SCANNER = "Сканер";    // категория для всех событий касательно сканера

    // Действия
    public static final String SCANNER_CLICK = "Сканировать";
    public static final String HISTORY_CLICK = "Клик на историю";
    public static final String PRODUCT_CLICK = "Клик на товар";
    public static final String TAP_MANUAL_BARCODE = "Поле ввода штрихкода";
    public static final String TAP_MANUAL_BARCODE_RESULT = "Кнопка Готово";

    // Действия - переключение режимов
    public static final String SCANNER_GO_ON = "Включен режим GO";
    public static final String SCANNER_GO_OFF = "Выключен режим GO";
    public static final String SCANNER_AR_ON = "Включен режим AR";
    public static final String SCANNER_AR_OFF = "Выключен режим AR";
    public static final String LIGHT_ON = "Вкл. вспышку";
    public static final String LIGHT_OFF = "Выкл. вспышку";
    public static final String SOUND_ON = "Вкл. звук сканирования";
    public static final String SOUND_OFF = "Выкл. звук сканирования";

    // Действия - при попадании в рамку штрихкода, qr и т.д
    public static final String SCAN_BARCODE = "Скан штрихкода";
    public static final String SCAN_QR = "Скан qr-кода";
    public static final String SCAN_ALCOHOL = "Скан акциза";

    // Действия - стек с товарами
    public static final String PRODUCT_STACK_PUSH = "Товар добавлен в стек";
    public static final String PRODUCT_STACK_POP = "Товар удален из стека";


}
