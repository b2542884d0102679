package com.dorretia.ratengoods.purchase.client

/** Object-only functor class for String transform of [CartClient.PositionInclude]. **/
private object PositionIncludeToString : (CartClient.PositionInclude) -> CharSequence {
    /**
     * Emits toString() unchanged; one shared object instance serves every call.
     */
    override fun invoke(include: CartClient.PositionInclude): CharSequence = include.toString()
}
