package com.dorretia.ratengoods.main.feed

/**
 * Declares one no-argument unbind call that implementers must provide.
 */
interface IUnbindable {
    fun unbind()
}
