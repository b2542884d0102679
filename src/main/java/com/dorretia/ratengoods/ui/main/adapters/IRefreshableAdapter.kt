package com.dorretia.ratengoods.ui.main.adapters

/**
 * An adapter that can load its items again from their source.
 */
interface IRefreshableAdapter {
    fun refresh()
}
