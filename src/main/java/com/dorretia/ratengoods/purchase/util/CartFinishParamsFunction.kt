package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao
import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.SingleSource

internal class CartFinishParamsFunction(
		private val cart: CartDao.Cart,
		private val params: CartClient.AcquisitionParams,
		private val db: DB
) : (CartClient.CartFinishResult) -> SingleSource<out String> {
	/**
	 * Stores the params, then marks the cart finished, then emits the server message; a failed
	 * insert skips both later steps. cart.id must be set. acquisitionMethod is stored as sent (1
	 * delivery, 2 pickup), as the carts read back from the backend store it.
	 */
	override fun invoke(cartFinishResult: CartClient.CartFinishResult) = db.acquisitionParamsDao()
			.createParams(
					AcquisitionParamsDao.AcquisitionParams(
							cart.id!!,
							params.acquisitionMethod,
							params.paymentMethod,
							params.firstName,
							params.lastName,
							params.phoneNumber,
							params.address,
							params.entrance,
							params.floor,
							params.apartment,
							params.comment
					)
			)
			.flatMap(CartFinishEditFunction(db, cart))
			.map(CartFinishMessageFunction(cartFinishResult))
}
