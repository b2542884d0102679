package com.dorretia.ratengoods.analytics;

/**
 * Only constants. The four categories separate the user's own lists screens from another user's.
 * The action texts below say nothing about the owner, so only the category carries that split.
 */
public class ListsEvents {

    public static final String CATEGORY_LISTS_MY = "Мой экран списков";
    public static final String CATEGORY_LISTS_NOTMY = "Чужой экран списков";
    public static final String CATEGORY_LISTS_MY_VIEW = "Мой список товаров";
    public static final String CATEGORY_LISTS_NOTMY_VIEW = "Чужой список товаров";

    // События с экрана думлиста
    public static final String LIST_CLICK = "Открыть список"; // Произошел вход в лист
    /**
     * "Поделиться" is also MainEvents.EVENT_SHARE_CONTENT_CLICK. Equal texts can be told apart
     * only by their category.
     */
    public static final String SHARE_CLICK = "Поделиться"; // Щелчок "Поделиться"
    public static final String VISIBILITY_CLICK = "Настройки видимости"; // Щелчок "Настройки видимости"
    public static final String VISIBILITY_CHANGE_ALL = "Видимо всем"; // Изменена видимость на "Видимо всем"
    public static final String VISIBILITY_CHANGE_FRIENDS = "Видимо только друзьям"; // Изменена видимость на "Видимо только друзьям"
    public static final String VISIBILITY_CHANGE_ME = "Видимо только мне"; // Изменена видимость на "Видимо только мне"
    public static final String FLOAT_BUTTON_PLUS_CLICK = "Добавить товар в список"; // Щелчок "+" для добавления товара в список (FloatingActionButton)
    public static final String MENU_CLICK = "Меню"; // Произошло открытие меню для конкретного товара в списке
    public static final String TOUCH_DELETE = "Удалить позицию"; // Удаление позиции в списке для конкретного товара
    /**
     * Same text as ManufacturerEvents.ACTION_PRODUCT_CLICK.
     */
    public static final String PRODUCT_CLICK = "Открыть товар"; // Произошел вход на товар (со списка)
    public static final String CLEAR_CLICK = "Очистить список"; // Произошел щелчок в меню на "Очистить список" для конкретного списка
    public static final String CLEAR_SUCCESS = "Успешная очистка списка"; // Произошло событие успешной очистки списка на экране
    public static final String DELETE_SUCCESS = "Успешное удаление списка"; // Произошло событие успешного удаления списка
    public static final String RENAME_CLICK = "Переименовать список"; // Произошло событие щелчка на "Переименовать список" для конкретного списка
    public static final String RENAME_SUCCESS = "Успешное переименование списка"; // Произошло событие успешного переименования списка
    public static final String TOUCH_LONG = "Долгий тап по товару";

    // События с экрана списков
    public static final String ADD_CLICK = "Создать список"; // Произошло событие на нажатие создания списка
    public static final String ADD_SUCCESS = "Список создан"; // Произошло событие успешного создания списка
}
