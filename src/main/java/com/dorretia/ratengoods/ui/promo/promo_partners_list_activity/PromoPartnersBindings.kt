/*
 * Three actions on one promocode; the partners adapter takes an implementation and hands it to its
 * base class.
 */
package com.dorretia.ratengoods.ui.promo.promo_partners_list_activity

import com.dorretia.ratengoods.network.client.api.PromoClient

interface PromoPartnersBindings {
    fun purchasePromo(model: PromoClient.Promocode)
    fun openPromoDetail(model: PromoClient.Promocode)
    fun copyPromoToClipboard(model: PromoClient.Promocode)
}
