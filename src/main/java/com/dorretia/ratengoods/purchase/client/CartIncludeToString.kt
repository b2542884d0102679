package com.dorretia.ratengoods.purchase.client

/** Object-only functor class for String transform of [CartClient.CartInclude]. **/
private object CartIncludeToString : (CartClient.CartInclude) -> CharSequence {
    /**
     * Output is exactly toString() of the include, with no extra formatting.
     */
    override fun invoke(include: CartClient.CartInclude): CharSequence = include.toString()
}
