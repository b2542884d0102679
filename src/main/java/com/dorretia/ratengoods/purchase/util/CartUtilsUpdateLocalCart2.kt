/*
 * Reconciles one local cart with its backend copy by comparing their updated values. A staler
 * local cart is deleted and recreated from localBackendCart under the same idKey, and the result
 * is flagged true. Otherwise the backend data is written over the local row, keeping its idKey,
 * and the result is flagged false.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.SingleSource

class CartUtilsUpdateLocalCart2(
    private val backendCart: CartClient.Cart,
    private val dao: CartDao,
    private val localBackendCart: CartDao.Cart
) : (CartDao.Cart) -> SingleSource<out CartUtils.CartUpdateResult> {
    override fun invoke(localCart: CartDao.Cart): SingleSource<out CartUtils.CartUpdateResult> {
        // An older local cart is replaced by the backend one; otherwise it is updated in place
        return if (localCart.updated < backendCart.updated) {
            // The delete must finish before the create in CartUtilsUpdateLocalCart21, because the
            // new row reuses the deleted row's idKey.
            dao.deleteCart(localCart)
                .flatMap(
                    CartUtilsUpdateLocalCart21(
                        dao,
                        localBackendCart,
                        localCart
                    )
                )
                .map(
                    CartUtilsUpdateLocalCart22(
                        backendCart
                    )
                )
        } else {
            // Equal timestamps also land here. For example, both at 1000 gives an in-place edit
            // rather than a recreate.
            dao.editCart(
                backendCart.toDao().copy(
                    idKey = localCart.idKey
                )
            )
                .map(
                    CartUtilsUpdateLocalCart23(
                        localCart,
                        backendCart
                    )
                )
        }
    }
}
