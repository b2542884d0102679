package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.atify
import com.dorretia.ratengoods.ui.main.model.Notification

/**
 * Row of the notifications drawer: the holder is also the model of its data-binding layout.
 * MessagesAdapter binds rows of any type through init(Notification); subclasses override init(T).
 */
abstract class NotificationViewModelBase<T : Notification>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val updated = MutableLiveData<String>()
    val userAvatar = MutableLiveData<Uri>()
    val userName = MutableLiveData<CharSequence?>()
    val user = MutableLiveData<UserInfo>()

    var boundNotification: T? = null
        private set

    @JvmName("initNotification")
    @Suppress("UNCHECKED_CAST")
    fun init(notification: Notification) = init(notification as T)

    /**
     * The server sends the time as epoch seconds, possibly with a fraction ("1500000000.25");
     * without one the display date is shown.
     */
    open fun init(notification: T) {
        boundNotification = notification
        updated.value = notification.timestamp?.toDoubleOrNull()
            ?.let { Utils.getRelativeUpdateTime(itemView.context, it.toLong()) }
            ?: notification.date
    }

    fun showProfile(v: View) {
        boundNotification?.userId?.let { showProfile(v.context, it) }
    }

    fun showProfile(context: Context, userId: Long) {
        AnalyticsUtils.logEvent("Уведомления", "Клик на пользователя", null)
        XProfileActivity.showUserProfile(context, userId)
    }

    fun showProduct(context: Context, gtin: String) {
        AnalyticsUtils.logEvent("Уведомления", "Открыть товар", null)
        XProductActivity.start(context, gtin)
    }

    /**
     * Mentions ("@12[Anna]") are shown as "@Anna"; a quoted text (the message answered or thanked
     * for) is put in quotation marks.
     */
    fun prepareMessage(message: String?, quoted: Boolean = false): CharSequence? {
        if (message.isNullOrEmpty()) return message
        val text = SpannableString(message).atify(KUtils.MENTION_PATTERN, 0)
        return if (quoted) android.text.SpannableStringBuilder("«").append(text).append("»") else text
    }
}
