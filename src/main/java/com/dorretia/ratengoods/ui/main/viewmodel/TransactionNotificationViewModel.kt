/*
 * Shows one transaction notification in a list item. `init` resolves the amount text, avatar and
 * sender name from the notification's transaction, its cashback or its correspondent. It writes
 * them into LiveData fields and changes the name views through the binding. `showTransaction`
 * later reads the bound notification's transaction to pick which screen to open. That intent goes
 * through an authentication check before anything starts.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ITransactionMessageBinding
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.styledAttrs
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.joys.JoysActivity
import com.dorretia.ratengoods.ui.joys.TransactionActivity
import com.dorretia.ratengoods.ui.joys.utils.Utils as JoysUtils
import com.dorretia.ratengoods.ui.main.model.Notification
import java.math.BigDecimal

/**
 * The binding is kept so `init` can set the name colour and prefix visibility on the views
 * directly, alongside the LiveData fields.
 */
class TransactionNotificationViewModel(private val binding: ITransactionMessageBinding) :
    NotificationViewModelBase<Notification.TransactionNotification>(binding.root) {

    /**
     * Formatted, signed amount text with currency and colour; null when no amount source is set.
     */
    val amount = MutableLiveData<CharSequence?>()

    override fun init(notification: Notification.TransactionNotification) {
        super.init(notification)

        val context = itemView.context
        val transaction = notification.transaction
        val cashback = transaction?.cashback
        val correspondent = transaction?.correspondent

        // These defaults stay if the theme does not supply the attributes; indices 0 and 1 below
        // follow the order of the attribute array.
        var textColor = Color.BLACK
        var textColorHighlight = Consts.RATENGOODS_GREEN
        context.styledAttrs(
            *intArrayOf(
                android.R.attr.textColorPrimary,
                android.R.attr.textColorHighlight
            )
        ) {
            textColor = it.getColor(0, textColor)
            textColorHighlight = it.getColor(1, textColorHighlight)
        }
        // Picks the first non-null of the paid cashback amount, the notification amount and the
        // transaction amount. If all are null, the text is null. The sign and the currency are
        // shown, and a positive amount uses the highlight colour.
        amount.value = (cashback?.paidCashbackAmount
            ?: notification.amount
            ?: transaction?.amount?.let { amount -> BigDecimal.valueOf(amount) }
            ?: notification.amount)?.let { amount ->
            JoysUtils.formatAmount(
                amount = amount,
                hasSign = true,
                hasCurrency = true,
                negativeColor = textColor,
                positiveColor = textColorHighlight,
                zeroColor = textColor
            )
        }

        // Branch order gives cashback priority, so a transaction with both cashback and a
        // correspondent shows the manufacturer, not the person.
        if (cashback != null) {
            // Uses the manufacturer placeholder image when no logo id is set.
            val avatarUrl = cashback.manufacturerLogoId
                ?.let { Utils.getImageUri(it) }
                ?: Utils.getManufacturerPlaceholderUri()
            userAvatar.value = avatarUrl
            userName.value = context.getString(R.string.cashback_feed_from)
            // Only the cashback case uses the primary text colour; the other two branches use the
            // secondary one.
            binding.transactionName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.xpalette_text_primary
                )
            )
            binding.transactionNamePrefix.visibility = View.GONE
        } else if (correspondent != null) {
            val avatarUrl = correspondent.picture?.let { Utils.getImageUri(it) }
                ?: Utils.getAvatarPlaceholderUri(correspondent.gender)
            userAvatar.value = avatarUrl
            // Missing name parts are dropped, so a correspondent with only a first name shows it
            // alone, and with neither the name is empty.
            userName.value = arrayOf(correspondent.firstName, correspondent.lastName)
                .filterNotNull().joinToString(" ")
            binding.transactionName.setTextColor(
                ContextCompat
                    .getColor(context, R.color.xpalette_text_secondary)
            )
            binding.transactionNamePrefix.visibility = View.GONE
        } else {
            // With neither cashback nor correspondent, the app logo and a fixed sender string are
            // shown.
            userAvatar.value = Utils.getDrawableResourceUri(R.drawable.ic_logo)
            userName.value = context.getString(R.string.from_ratengoods)
            binding.transactionName.setTextColor(
                ContextCompat
                    .getColor(context, R.color.xpalette_text_secondary)
            )
            binding.transactionNamePrefix.visibility = View.GONE
        }
    }

    /**
     * Opens the transaction's detail screen, or `JoysActivity` when the notification has no
     * transaction. The intent is handed to `ensureAuthenticated` rather than started here. Nothing
     * happens if no activity is found from the view's context.
     */
    fun showTransaction(v: View) {
        val transaction = boundNotification?.transaction
        Utils.getRngActivity(v.context)?.also { activity ->
            val startIntent = if (transaction != null) {
                TransactionActivity.getStartIntent(v.context, transaction)
            } else {
                Intent(v.context, JoysActivity::class.java)
            }
            XAuthBottomSheetFragment.ensureAuthenticated(activity, startIntent)
        }
    }

}
