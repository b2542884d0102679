/*
 * Keeps Amplitude names for social features as internal string constants: a friends prefix,
 * general and friends-screen events, property keys, the allowed values of the source-type
 * property, and a link-sharing postfix.
 */
package com.dorretia.ratengoods.amplitude

/**
 * Амплитуд ивенты, связанные с социалкой.
 */
internal object SocialEvents {

    const val PREFIX_FRIENDS = "Друзья"

    // Ивенты: общие
    const val EVENT_PERMISSIONS_GRANTED = "Успешно привязалась соц.сеть"
    const val EVENT_FIND_FRIENDS_CLICK = "Найти друзей"
    /**
     * Same text as ScreenNames.INVITE_FRIENDS.
     */
    const val EVENT_INVITE_FRIENDS_CLICK = "Пригласить друзей"

    // Ивенты: на экране друзей
    const val EVENT_SUBSCRIBE_TO_USER = "Подписаться на рекомендованного пользователя"
    const val EVENT_SEND_INVITATION_CLICK = "Отправить приглашение"

    // Свойства
    const val PROPERTY_SOURCE = "Тип источника"
    const val PROPERTY_INVITATIONS_COUNT = "Количество галочек"
    const val PROPERTY_PERSONS_WITH_RG = "Количество друзей в RG"

    // Варианты свойства "Тип источника"
    const val SOURCE_VK = "Вконтакте"
    const val SOURCE_FB = "Facebook"
    const val SOURCE_CONTACTS = "Телефонная книга"
    /**
     * Same text as EVENT_FIND_FRIENDS_CLICK.
     */
    const val SOURCE_GENERAL = "Найти друзей"

    // Постфиксы
    const val POSTFIX_INVITE = "шаринг ссылки"
}
