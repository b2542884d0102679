package com.dorretia.ratengoods.ui.discount.model

import com.dorretia.ratengoods.network.client.api.DiscountClient

/**
 * Создает билдеры для карточек скидок.
 *
 */
object DiscountCardFactory {

    /**
     * Создает пустой билдер карточки скидки.
     *
     * @return построитель
     */
    fun create(): DiscountCard.Builder {

        // Calling build() on this builder throws until both id and title are set.
        return DiscountCard.Builder()
    }
    /**
     * Создает билдер, заполненный данными карточки скидки.
     *
     * @param card карточка
     * @return построитель
     */
    fun create(card: DiscountCard): DiscountCard.Builder {

        // Copies the card's current values, so later edits to the builder leave the card
        // unchanged.
        return DiscountCard.Builder(
            card = card
        )
    }

    /**
     * Создает билдер, заполненный данными сетевой карточки скидки.
     *
     * @param card сетевая карточка (может быть null)
     * @return построитель
     */
    fun create(card: DiscountClient.DiscountCard?): DiscountCard.Builder {

        // A null card yields the same state as create().
        return DiscountCard.Builder(
            card = card
        )
    }

    /**
     * Создает пустой билдер карточки скидки; шаблон пока не используется.
     *
     * @param template шаблон
     *
     * @return построитель
     */
    fun create(template: String): DiscountCard.Builder {

        return create()
    }
}
