package com.dorretia.ratengoods.amplitude

/**
 * Амплитуд ивенты, связанные со сканером.
 */
internal object ScannerEvents {

    /**
     * The text equals ScreenNames.SCANNER; the two are separate constants, so changing one leaves
     * the other alone.
     */
    const val PREFIX = "Сканер"

    // Ивенты
    const val EVENT_CASHBACK_PRODUCTS = "Товары с кэшбэком"

    // Свойства пользователя
    const val PROPERTY_REGISTRATION = "Регистрация"
}
