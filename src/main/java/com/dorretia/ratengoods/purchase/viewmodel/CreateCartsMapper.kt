/*
 * Maps a page of carts to the SingleSource that CartUtils.createOrUpdateCarts returns for the
 * page's results, suiting an Rx flatMap step.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import io.reactivex.SingleSource

object CreateCartsMapper : Function1<PagedResult<CartClient.Cart>, SingleSource<out Boolean>> {
    override fun invoke(page: PagedResult<CartClient.Cart>): SingleSource<out Boolean> =
        CartUtils.createOrUpdateCarts(page.results)
}
