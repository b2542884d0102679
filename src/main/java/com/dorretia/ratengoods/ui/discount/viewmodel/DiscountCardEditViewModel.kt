/*
 * Holds the card being edited as LiveData of a DiscountCard.Builder. Its createCard overloads turn
 * a local or network card into a builder through DiscountCardFactory, and return an empty factory
 * builder when given null.
 */
package com.dorretia.ratengoods.ui.discount.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.ui.discount.model.DiscountCard
import com.dorretia.ratengoods.ui.discount.model.DiscountCardFactory

class DiscountCardEditViewModel(app: Application) : AndroidViewModel(app) {
    val card: MutableLiveData<DiscountCard.Builder> = MutableLiveData()

    fun createCard(card: DiscountCard?) = if (card == null) {
        DiscountCardFactory.create()
    } else {
        DiscountCardFactory.create(card)
    }

    fun createCard(card: DiscountClient.DiscountCard?) = if (card == null) {
        DiscountCardFactory.create()
    } else {
        DiscountCardFactory.create(card)
    }
}
