package com.dorretia.ratengoods.analytics;

/**
 * Аналитика для фото
 *
 */
public class CameraEvents {
    // Категория событий
    public static final String CATEGORY_CAMERA = "Добавление фото";
    // Ошибка выгрузки фото из галереи
    public static final String ERROR = "Ошибка выгрузки фото из галереи";
}
