/*
 * Holds public static final Russian strings for permission prompt analytics: a category, five
 * permission kinds including an UNKNOWN value, and three labels for allowing, opening and
 * declining for now.
 */
package com.dorretia.ratengoods.analytics;

/**
 * Analytics events for the permissions.
 *
 */

public class PermissionEvents {

    public static final String CATEGORY_PERMISSION = "Пермишн";
    public static final String CAMERA = "Камера";
    public static final String GEOLOCATION = "Геолокация";
    public static final String AR = "AR";
    public static final String STORAGE = "Доступ к файлам";
    public static final String UNKNOWN = "Неизвестно";



    public static final String LABEL_ALLOW = "Разрешить";
    public static final String LABEL_OPEN = "Открытие";
    public static final String LABEL_NOT_NOW = "Не сейчас";
}
