package com.dorretia.ratengoods.ui.base

/**
 * A side panel that a screen adds with RngActivity.addDrawer (the messages drawer).
 */
interface Drawer {
    /** Sets the panel up once it is inflated. */
    fun init()
}
