package com.dorretia.ratengoods.analytics;

/**
 * Аналитика авторизации
 */
public interface AuthEvents {
    /* Категории событий */
    // Основной экран
    String CATEGORY_AUTH_MAIN = "Вход";
    // Регистрация
    String CATEGORY_AUTH_REGISTRATION = "Регистрация";
    // Логин
    String CATEGORY_AUTH_LOGIN = "Логин";
    // Сброс пароля
    String CATEGORY_AUTH_RESETPASSWORD = "Сброс пароля";

    /* События */
    // Кнопка Регистрация
    String REGISTER_CLICK = "Кнопка Регистрация";
    // Кнопка FaceBook
    String FB_CLICK = "Клик на FaceBook";
    // Успешный вход Facebook
    String FB_SUCCESS = "Успешный вход Facebook";
    // Кнопка Gmail
    String G_CLICK = "Клик на Gmail";
    // Успешный вход Gmail
    String G_SUCCESS = "Успешный вход Gmail";
    // Кнопка VK
    String VK_CLICK = "Клик на Vkontakte";
    // Успешный вход VK
    String VK_SUCCESS = "Успешный вход Vkontakte";
    // Кнопка Войти
    String ENTER_CLICK = "Кнопка Войти";
    // Успешный вход
    String ENTER_SUCCESS = "Успешный вход";
    // Кнопка Забыл пароль
    String FORGOTPASSWORD_CLICK = "Кнопка Забыл пароль";
    // Кнопка Сбросить пароль
    String RESETPASSWORD_CLICK = "Сбросить пароль";
    // Успешный сброс пароля
    String RESETPASSWORD_SUCCESS = "Успешный сброс пароля";
    // Успешное создание аккаунта
    String CREATEACCOUNT_SUCCESS = "Успешное создание аккаунта";
    // Кнопка Создать аккаунт
    String CREATEACCOUNT_CLICK = "Кнопка Создать аккаунт";
    // Клик на условия оферты
    String RULES_CLICK = "Клик на условия оферты";

    /**
     * Registration method values, one for email and one per social sign-in above. The text is what
     * gets recorded, so editing it changes the value itself, not just the constant.
     */
    String REGISTRATION_METHOD_E = "Email";
    String REGISTRATION_METHOD_G = "Gmail";
    String REGISTRATION_METHOD_FB = "Facebook";
    String REGISTRATION_METHOD_VK = "VKontakte";
}
