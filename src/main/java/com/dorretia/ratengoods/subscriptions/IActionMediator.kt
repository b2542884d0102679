/*
 * Optional hooks around showing a target and toggling a subscription: the two before-hooks return
 * false unless overridden, and the after-hooks do nothing by default.
 */
package com.dorretia.ratengoods.subscriptions

import android.view.View
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * Посредник, позволяющий перехватить показ цели и переключение подписки
 */
interface IActionMediator {
    fun onBeforeShow(a: RngActivity, v:View, tag:String):Boolean = false

    fun onAfterShow(a: RngActivity, v:View, tag:String) = Unit

    fun onBeforeToggle(a: RngActivity, v:View, tagId:Long, isSubscribed: Boolean): Boolean = false

    fun onAfterToggle(a: RngActivity, v:View, tagId:Long, isSubscribed: Boolean) = Unit
}
