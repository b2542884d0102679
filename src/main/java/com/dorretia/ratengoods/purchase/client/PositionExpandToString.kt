package com.dorretia.ratengoods.purchase.client

/** Object-only functor class for String transform of [CartClient.PositionExpand]. **/
private object PositionExpandToString : (CartClient.PositionExpand) -> CharSequence {
    /**
     * Plain toString() of the value, typed to match joinToString's transform.
     */
    override fun invoke(expand: CartClient.PositionExpand): CharSequence = expand.toString()
}
