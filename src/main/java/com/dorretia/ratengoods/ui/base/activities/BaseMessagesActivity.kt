/*
 * Adds a messages drawer and a notifications menu item to an activity. onCreate keeps the drawer
 * view that addDrawer returns. onPrepareOptionsMenu looks the drawer up again and hands it the
 * menu item. A tap on the item or on its action view opens the drawer through openDrawer.
 * onReceiveMessages refreshes the drawer, and onResume prepares it again once a menu item has been
 * stored.
 */
package com.dorretia.ratengoods.ui.base.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.ui.main.MessagesListener
import com.dorretia.ratengoods.ui.main.views.MessagesDrawer

abstract class BaseMessagesActivity : RngActivity(), MessagesListener {

    private var notificationsItem: MenuItem? = null
    protected var mMessagesDrawer: MessagesDrawer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the returned view is not a MessagesDrawer.
        mMessagesDrawer = addDrawer(LayoutInflater.from(this), R.layout.v_messages_drawer) as MessagesDrawer
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while notificationsItem is still null, that is, before onPrepareOptionsMenu
        // has run or when the menu has no notifications item.
        notificationsItem?.let { mMessagesDrawer?.prepare(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When PrefManager.newFeed is true the item is not inflated, so findItem below returns
        // null and the drawer is never prepared from the menu.
        if (!PrefManager.newFeed) {
            menuInflater.inflate(R.menu.notifications_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        notificationsItem = menu.findItem(R.id.notifications)
        notificationsItem?.let { item ->
            mMessagesDrawer =
                mDrawerLayout?.findViewById<MessagesDrawer>(R.id.messagesDrawer)
                    ?: findViewById<View>(R.id.baseNavigationContainer)?.findViewById<MessagesDrawer>(R.id.messagesDrawer)
            mMessagesDrawer?.prepare(item)

            // Clicks on the action view's logo and badge are sent to onOptionsItemSelected, so
            // they take the same path as choosing the item.
            item.actionView?.apply {
                findViewById<View>(R.id.notification_logo)
                    ?.setOnClickListener { onOptionsItemSelected(notificationsItem!!) }
                findViewById<View>(R.id.notification_badge)
                    ?.setOnClickListener { onOptionsItemSelected(notificationsItem!!) }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.notifications -> {
                openDrawer()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onReceiveMessages() {
        mMessagesDrawer?.update()
    }

    protected fun openDrawer() {
        openMessages()
        // The concrete subclass name is the last argument, so the event is logged per screen.
        AnalyticsUtils.logEvent("Уведомления", "Клик по колокольчику", this::class.java.simpleName)
    }
}
