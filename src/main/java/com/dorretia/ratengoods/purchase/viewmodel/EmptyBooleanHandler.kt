/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.dorretia.ratengoods.purchase.viewmodel

object EmptyBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(bought: Boolean) {
        /* NO OP */
    }
}
