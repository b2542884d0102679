/*
 * One row of the promo partners list: it binds a PromoClient.Promocode through BaseViewHolder,
 * with PromoPartnersBindings as the callback type.
 */
package com.dorretia.ratengoods.ui.promo.promo_partners_list_activity

import com.dorretia.ratengoods.databinding.IPromocodePartnerDetailedBinding
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.ui.base.adapters.BaseViewHolder

class PromoPartnersViewHolder(binding: IPromocodePartnerDetailedBinding
) : BaseViewHolder<PromoClient.Promocode,
        PromoPartnersBindings,
        IPromocodePartnerDetailedBinding>(binding)
