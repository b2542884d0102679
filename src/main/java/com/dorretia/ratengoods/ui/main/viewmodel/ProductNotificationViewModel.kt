/*
 * Binds a product notification row straight to its views: user name, product name and a gendered
 * action phrase. It sets a placeholder avatar chosen by gender, then the user's real picture once
 * the user service answers, if the notification has a user id. showProduct opens the product by
 * its GTIN.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.profile.BindingUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * A user named a product or added it to a list.
 */
class ProductNotificationViewModel(itemView: View) : NotificationViewModelBase<Notification.ProductNotification>(itemView) {

    override fun init(notification: Notification.ProductNotification) {
        super.init(notification)
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.name).text = notification.userName
        itemView.findViewById<TextView>(R.id.productName).text = notification.productName
        itemView.findViewById<TextView>(R.id.action).text = getAction(context, notification.gender, notification.action)
        val avatar = itemView.findViewById<ImageView>(R.id.avatar)
        // The placeholder goes in first so that a recycled row never shows the previous user's
        // avatar while the request runs.
        BindingUtils.setUserAvatar(avatar, Utils.getAvatarPlaceholderUri(notification.gender))
        // The subscription is not kept, so a result may arrive after the row is rebound; the
        // identity check inside drops such results. With a null userService no request is made.
        notification.userId?.let { userId ->
            UserClient.userService?.getUser(userId.toString())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(onError = Utils::networkError, onSuccess = { user ->
                    // The row may have been rebound to another notification meanwhile.
                    if (boundNotification === notification)
                        Utils.getImageUri(user.profile?.picture)?.let { BindingUtils.setUserAvatar(avatar, it) }
                })
        }
    }

    /**
     * Only adding to a list has its own wording; every other action reads as naming the product.
     */
    private fun getAction(context: Context, gender: String?, action: String?): String {
        // Only the exact string "male" picks the masculine wording; null, "Male" or any other
        // value picks the feminine one.
        val male = gender == "male"
        return when (action) {
            Notification.ProductNotification.ACTION_ADD_TO_LIST -> context.getString(
                if (male) R.string.feed_message_user_product_list_m else R.string.feed_message_user_product_list_f
            )
            else -> context.getString(
                if (male) R.string.feed_message_user_product_name_m else R.string.feed_message_user_product_name_f
            )
        }
    }

    fun showProduct(v: View) {
        // Does nothing when no notification is bound or it has no GTIN.
        boundNotification?.gtin?.let { showProduct(v.context, it) }
    }
}
