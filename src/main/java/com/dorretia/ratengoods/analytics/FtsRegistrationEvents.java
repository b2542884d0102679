package com.dorretia.ratengoods.analytics;

/**
 * Registration in ФНС. ACTION_ strings are events for steps, outcomes and input errors; VALUE_
 * strings are values telling phone-only from phone-and-email.
 */
public interface FtsRegistrationEvents {
    String CATEGORY_REGISTRATION = "Регистрация в ФНС";

    // Создание нового профиля
    String ACTION_NEW_PROFILE = "Создание нового профиля";
    // Сброс пароля существующего профиля
    String ACTION_RESET_PROFILE = "Сброс пароля существующего профиля";
    // Что-то пошло не так
    String ACTION_SOMETHING_GOES_WRONG = "Что-то пошло не так";
    // Готово
    String ACTION_READY = "Готово";
    // Неверный пароль
    String ACTION_SMS_ERROR = "Неверный пароль";
    // Ошибка в почте
    String ACTION_EMAIL_ERROR = "Ошибка в почте";
    // Ошибка в телефоне
    String ACTION_PHONE_ERROR = "Ошибка в телефоне";
    // Шаг 1 открыт
    String ACTION_STEP_1_SHOW = "Шаг 1 открыт";
    // Шаг 2 открыт
    String ACTION_STEP_2_SHOW = "Шаг 2 открыт";

    // Только телефон
    String VALUE_PHONE_ONLY = "Только телефон";
    // Email и телефон
    String VALUE_PHONE_AND_EMAIL = "Email и телефон";
}
