/*
 * Holds fixed Russian-language text labels for settings actions, toggles, language and currency
 * choices, and setting categories, as constants of an interface with no methods. Fields of an
 * interface are implicitly public, static and final, so any class can read them by name and none
 * can be reassigned. Since the values are plain text, code that compares labels sees only the
 * text, not which constant supplied it.
 */
package com.dorretia.ratengoods.analytics;

public interface SettingsEvents {

    String CHAT_SETTINGS = "Настройки чата";

    String PROFILE_SETTINGS = "Настройки профиля";
    String LICENSE = "Лицензионное соглашение";
    String USERS = "Пользовательское соглашение";
    String POLITICS = "Политика конфиденциальности";
    String RULES = "Правила поведения";
    String SUPPORT = "Поддержка";
    String GENDER_NONE_CLICK = "Пол не указан";
    String MALE_CLICK = "Пол мужской";
    String FEMALE_CLICK = "Пол женский";
    String COUNTRY_CLICK = "Страна";
    String CITY_CLICK = "Город";
    String BIRTHDAY_CLICK = "День рождения";
    String HIDE_AGE = "Скрыть возраст";
    /**
     * LOGOUT has the same text as EXIT below, so the two yield equal strings and cannot be told
     * apart by value.
     */
    String LOGOUT = "Выйти из профиля";
    /**
     * DELETE_PROFILE has the same text as ACCOUNT_DELETE, so equals() treats them as one label.
     */
    String DELETE_PROFILE = "Удалить профиль";
    String CHANGE_PASSWORD = "Сменить пароль";
    String VK_ON = "Подключить Vkontakte";
    String VK_OFF = "Отключить Vkontakte";
    String FB_ON = "Подключить FaceBook";
    String FB_OFF = "Отключить FaceBook";
    String G_ON = "Подключить Gmail";
    String G_OFF = "Отключить Gmail";
    String AGREEMENTS = "Оферта";
    String FTS_ACCOUNT = "Аккаунт ФНС";
    String FTS_ACCOUNT_INACTIVE = "Аккаунт ФНС не активен";
    String FTS_ACCOUNT_RESET_CLICK = "Сбросить аккаунт ФНС";
    String AVATAR_CLICK = "Аватар";
    String NAME_CLICK = "Имя";
    String LASTNAME_CLICK = "Фамилия";
    String EDIT_DONE = "Готово";

    /**
     * The labels from here through POLSCA cover currency and language choice, the sound,
     * vibration, notification and hint toggles, and the names of individual currencies.
     */
    String CHANGE_CURRENCY = "Выбор валюты";
    String CHANGE_LANG = "Язык приложения";
    String LANG_RUS = "Русский";
    String LANG_ENG = "Английский";
    String LANG_DEFAULT = "Язык системы";
    String SOUND_ON = "Включить звук";
    String SOUND_OFF = "Выключить звук";
    String VIBRATION_ON = "Включить вибрацию";
    String VIBRATION_OFF = "Выключить вибрацию";
    String NOTIFICATIONS_OFF = "Уведомления выкл";
    String NOTIFICATIONS_ON = "Уведомление вкл";
    String SERVICE_HINTS_ON = "Получать советы по приложению вкл";
    String SERVICE_HINTS_OFF = "Получать советы по приложению выкл";
    String CONFIRM_DELETE_PROFILE = "Подтвердить удаление профиля";
    String EXIT = "Выйти из профиля";
    String ACCOUNT_DELETE = "Удалить профиль";
    String GRIVNA = "Гривна";
    String BELARUS = "Белорусский рубль";
    String TENGE = "Тенге";
    String USA = "Доллар";
    String KIRGIZ = "Киргизский сом";
    String UZBEK = "Узбекский сум";
    String RUB = "Российский рубль";
    String EURO = "Евро";
    String POLSCA = "Польский Злотый";

    /**
     * CATEGORY_SETTINGS and CATEGORY_EXTERNAL_SERVICES share the text "Настройки", so a category
     * value alone does not show which of the two constants was used.
     */
    String CATEGORY_SETTINGS = "Настройки";
    String CATEGORY_SETTINGS_PROFILE = "Настройки. Профиль";
    String CATEGORY_SETTINGS_PROFILE_EDIT = "Редактировать профиль";
    String CATEGORY_SETTINGS_ABOUT = "Настройки. Оферта";
    String CATEGORY_SETTINGS_CHANGE_LANG = "Настройки. Выбор языка";
    String CATEGORY_SETTINGS_CURRENCY = "Настройки. Выбор валюты";
    String CATEGORY_EXTERNAL_SERVICES = "Настройки";
}
