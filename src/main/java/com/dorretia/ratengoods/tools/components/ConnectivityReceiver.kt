package com.dorretia.ratengoods.tools.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered for CONNECTIVITY_ACTION by a screen that implements ConnectivityChangeInterface, which
 * it tells when the connection comes and goes.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    interface ConnectivityChangeInterface {
        fun onConnect()
        fun onDisconnect()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val listener = context as? ConnectivityChangeInterface ?: return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm?.activeNetworkInfo?.isConnected == true) listener.onConnect() else listener.onDisconnect()
    }
}
