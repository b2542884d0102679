package com.dorretia.ratengoods.purchase.util

internal object EmptyCartIds : (Array<Any>) -> List<Long> {

    /**
     * Discards every zipped result; the ids are not needed downstream.
     */
    override fun invoke(p1: Array<Any>): List<Long> = emptyList()
}
