package com.dorretia.ratengoods.analytics;

public interface JoysEvents {
    String CATEGORY_JOYS = "Мои профиты";

    // Клик на перевод
    String ACTION_TRANSACTION_CLICK = "Клик на перевод";
    // Повторить перевод
    String ACTION_REPEAT_CLICK = "Повторить перевод";
    // Поделиться переводом
    String ACTION_SHARE_CLICK = "Расшарить перевод";
    // Перейти в акции
    String ACTION_PROFITS_CLICK = "Перейти в акции";
    // Кнопка вопроса
    String ACTION_HELP_CLICK = "Клик на вопрос";
    // Кнопка Фильтр
    String ACTION_FILTER = "Фильтр";

    /**
     * Withdraw and transfer buttons. CATEGORY_JOYS text also prefixes both categories in
     * JoysTransferWithdrawEvents.
     */
    String ACTION_WITHDRAW_CLICK = "Вывести в Joys";
    String ACTION_TRANSFER_CLICK = "Поделиться профитами";
}
