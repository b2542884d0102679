/*
 * Maps any Int it receives to the captured CartFinishResult's message.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient

internal class CartFinishMessageFunction(private val cartFinishResult: CartClient.CartFinishResult) :
		(Int) -> String {
	override fun invoke(it: Int) = cartFinishResult.message
}
