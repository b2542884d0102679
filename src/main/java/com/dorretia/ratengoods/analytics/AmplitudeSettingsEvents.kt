package com.dorretia.ratengoods.analytics

/**
 * Амплитуд ивенты, связанные с экраном настроек.
 */
object AmplitudeSettingsEvents {

    const val PREFIX_SETTINGS = "Настройки"

    // Ивенты
    const val EVENT_INTERFACE_TYPE = "Тип интерфейса"

    // Свойства
    const val PROPERTY_TYPE = "тип"
    /**
     * This key differs from PROPERTY_TYPE only in case, so the two are separate property names.
     */
    const val PROPERTY_TYPE_CAPITALIZED = "Тип"

    // Варианты свойства "Тип": для ивента "Тип интерфейса"
    const val PROPERTY_TYPE_BOTTOM = "Таб-бар"
    /**
     * These are the values for the interface-type event.
     */
    const val PROPERTY_TYPE_SIDE_MENU = "Боковое меню"
}
