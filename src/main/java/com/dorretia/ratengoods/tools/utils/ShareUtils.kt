package com.dorretia.ratengoods.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Shares text through the system chooser. isSharing() is true from share() until the app's next
 * screen resumes (finishShare()), so that a tap during the chooser starts nothing else.
 */
object ShareUtils {
    private var sharing = false

    @JvmStatic
    @JvmOverloads
    fun share(context: Context, message: CharSequence?, subject: String? = null) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message)
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        val chooser = Intent.createChooser(intent, subject)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sharing = true
        context.startActivity(chooser)
    }

    @JvmStatic
    fun finishShare() {
        sharing = false
    }

    @JvmStatic
    fun isSharing() = sharing
}
