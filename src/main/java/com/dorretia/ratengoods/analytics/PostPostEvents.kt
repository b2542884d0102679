/*
 * Holds the post-writing analytics strings: switches that turn auto-posting to two social networks
 * on or off, the screen category, and events for sending a post, its success, each auto-post, and
 * adding a product or photo.
 */
package com.dorretia.ratengoods.analytics

object PostPostEvents {
    const val DISABLE_FB = "Отключить автопост в Facebook"
    const val ENABLE_FB = "Включить автопост в Facebook"
    const val DISABLE_VK = "Отключить автопост в Vkontakte"
    const val ENABLE_VK = "Включить автопост в Vkontakte"

    const val CATEGORY_POST_POST = "Написать пост"

    const val POST_SUCCESS = "Успешное добавление поста"
    const val POST_TO_FB = "Автопост в Facebook"
    const val POST_TO_VK = "Автопост в Vkonakte"
    const val POST_CLICK = "Отправить пост"
    const val ADD_PRODUCT = "Добавить товар"
    const val ADD_PHOTO = "Добавить фото"
}
