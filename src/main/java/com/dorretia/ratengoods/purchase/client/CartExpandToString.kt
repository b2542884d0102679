package com.dorretia.ratengoods.purchase.client

/** Object-only functor class for String transform of [CartClient.CartExpand]. **/
private object CartExpandToString : (CartClient.CartExpand) -> CharSequence {
    /**
     * Yields the value's own toString(); CharSequence fits joinToString's transform parameter.
     */
    override fun invoke(cartExpand: CartClient.CartExpand): CharSequence = cartExpand.toString()
}
