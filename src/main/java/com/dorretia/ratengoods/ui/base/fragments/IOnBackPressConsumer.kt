package com.dorretia.ratengoods.ui.base.fragments

/**
 * A fragment that handles the back key itself when it is on top.
 */
interface IOnBackPressConsumer {
    fun onBackPressed()
}
