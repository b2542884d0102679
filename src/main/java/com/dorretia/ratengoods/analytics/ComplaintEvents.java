package com.dorretia.ratengoods.analytics;

/**
 * Complaint analytics. LABEL_ values name what a complaint is about; TYPE_SELECTED and SENT are
 * the events, all under CATEGORY_COMPLAINT.
 */
public interface ComplaintEvents {
    String CATEGORY_COMPLAINT = "Жалоба";

    // Типы жалоб
    // Жалоба на Магазин
    String LABEL_COMPLAIN_ON_SHOP = "Жалоба на Магазин";
    // Жалоба на Название товара
    String LABEL_COMPLAIN_ON_NAME = "Жалоба на Название товара";
    // Жалоба на Производителя
    String LABEL_COMPLAIN_ON_MANUFACTURER = "Жалоба на Производителя";
    // Жалоба на Rate&Goods
    String LABEL_COMPLAIN_ON_RNG = "Жалоба на Rate&Goods";
    // Жалоба на Описание товара
    String LABEL_COMPLAIN_ON_DESCRIPTION = "Жалоба на Описание товара";
    // Жалоба на Перевод
    String LABEL_COMPLAIN_ON_TRANSACTION = "Жалоба на Перевод";
    // Жалоба на Чек
    String LABEL_COMPLAIN_ON_RECEIPT = "Жалоба на Чек";

    // Клик на тип жалобы
    String TYPE_SELECTED = "Клик на тип жалобы";
    // Успешная отправка жалобы
    String SENT = "Успешная отправка жалобы";
}
