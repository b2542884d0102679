/*
 * Adapter for a list of promocodes. It inflates the detailed partner row for each view holder and
 * passes the callbacks object to the base adapter. Items can be appended in batches, have their
 * code text replaced by id, or be cleared. Each change casts the base adapter's items to
 * MutableList, so the backing list must be mutable.
 */
package com.dorretia.ratengoods.ui.promo.promo_partners_list_activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorretia.ratengoods.databinding.IPromocodePartnerDetailedBinding
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.ui.base.adapters.BaseGenericAdapter

class PromoPartnersAdapter(bindings: PromoPartnersBindings) :
    BaseGenericAdapter<PromoClient.Promocode, PromoPartnersBindings, PromoPartnersViewHolder>(bindings) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoPartnersViewHolder {
        val binding = IPromocodePartnerDetailedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromoPartnersViewHolder(binding)
    }

    fun addPromocodes(promocodes: List<PromoClient.Promocode>) {
        // Size is read before adding, so 10 existing plus 5 new notifies positions 10 to 14.
        val startPosition = items.size
        (items as MutableList).addAll(promocodes)
        notifyItemRangeInserted(startPosition, promocodes.size)
    }

    fun updatePromocodePurchaseState(id: Long, promocodeText: String?) {
        promocodeText?.let {
            // Null or empty text leaves the list and its views unchanged.
            if (it.isNotEmpty()) {
                val promocode = items.firstOrNull { item -> item.id == id }
                promocode?.promocode = promocodeText
                notifyItemChanged(items.indexOf(promocode))
            }
        }
    }

    fun clearList() {
        (items as MutableList).clear()
        notifyDataSetChanged()
    }

}
