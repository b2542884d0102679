/*
 * Provides data-bound click handlers that read the current transaction from an observable field
 * and open a screen for it: the cashback receipt, the product, the offer page, the transaction
 * details, a transfer, the correspondent's profile or a complaint form. Every handler reads the
 * field at click time. It returns without doing anything when the transaction, or the part of it
 * that the handler needs, is null, so a view bound before the data arrives does nothing when
 * tapped. Implementers supply only the field, because all behaviour lives in default methods.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.ui.complaints.ActivityComplain
import com.dorretia.ratengoods.ui.joys.TransactionActivity
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity

interface TransactionViewModelBase {
    val transaction: ObservableField<JoysClient.Transaction>

    fun showCashbackReceipt(v: View) {
        val cashback = this.transaction.get()?.cashback ?: return
        v.context.startActivity(ReceiptActivity.getStartIntent(v.context, cashback.receipt))
    }

    fun showCashbackProduct(v: View) {
        val cashback = this.transaction.get()?.cashback ?: return
        XProductActivity.start(v.context, cashback.product.id)
    }

    fun showCashbackOffer(v: View) {
        val cashback = this.transaction.get()?.cashback ?: return
        // Both the offer URL and its ref must be non-null, so an offer without a link opens
        // nothing.
        val ref = cashback.offer.url?.ref ?: return
        WebViewActivity.showWebView(v.context, ref, cashback.offer.title, false)
    }

    fun showTransaction(v: View) {
        val currentTransaction = this.transaction.get() ?: return

        AnalyticsUtils.logEvent("Мои профиты", "Клик на перевод", null)

        v.context.startActivity(
            TransactionActivity.getStartIntent(v.context, currentTransaction)
        )
    }

    fun transactionControlAction(v: View) {
        val transaction = this.transaction.get() ?: return
        val res = v.resources
        val title: String = res.getString(
            when (transaction.type) {
                JoysClient.Type.TRANSACTION_WITHDRAW -> R.string.header_withdraw_status
                JoysClient.Type.TRANSACTION_DEBIT -> R.string.header_debit_status
                else -> R.string.header_credit_status
            }
        )
        AnalyticsUtils.logEvent("Мои профиты", "Повторить перевод", title)
        v.context.startActivity(TransferActivity.getStartIntent(v.context, transaction))
    }

    fun showCorrespondent(v: View) {
        val correspondent = this.transaction.get()?.correspondent ?: return
        XProfileActivity.showUserProfile(v.context, correspondent.id)
    }

    fun support(v: View) {
        val currentTransaction = this.transaction.get() ?: return

        // The transaction id ties the complaint to this transaction, and the same subject string
        // fills two parameters.
        ActivityComplain.customFeedback(
            v.context,
            R.string.transaction_complaint_title,
            R.string.transaction_complaint_subtitle,
            R.string.transaction_complaint_hint,
            v.resources.getString(R.string.transaction_complaint_subject),
            v.resources.getString(R.string.transaction_complaint_subject),
            5,
            currentTransaction.id,
            "Жалоба",
            "Клик на тип жалобы",
            "Успешная отправка жалобы",
            "Жалоба на Перевод"
        )
    }
}
