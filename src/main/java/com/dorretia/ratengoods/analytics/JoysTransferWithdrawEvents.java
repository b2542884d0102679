/*
 * Russian-language strings for analytics of sharing and withdrawing profits: two categories, with
 * both flows using one set of three actions.
 */
package com.dorretia.ratengoods.analytics;

public interface JoysTransferWithdrawEvents {
    String CATEGORY_JOYS_TRANSFER = "Мои профиты. Поделиться";
    String CATEGORY_JOYS_WITHDRAW = "Мои профиты. Вывод в Joys";

    String ACTION_STEP = "Шаг";
    String ACTION_SCAN_QR_CLICK = "Скан QR";
    String ACTION_CONFIRM_CONFIRM_CLICK = "Подтвердить перевод";
}
