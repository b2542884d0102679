package com.dorretia.ratengoods.managers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dorretia.ratengoods.RngApplication

/**
 * Shows the short messages that the server sends with its answers (such as a change of the user's
 * rating), from whatever thread the answer arrives on.
 */
object AppMessagesManager {
    @JvmStatic
    fun showAppMessage(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(RngApplication.getApplication(), message, Toast.LENGTH_LONG).show()
        }
    }
}
