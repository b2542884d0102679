/*
 * An error callback that prints each throwable's stack trace.
 */
package com.dorretia.ratengoods.purchase.viewmodel

object ErrorPrinter : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
