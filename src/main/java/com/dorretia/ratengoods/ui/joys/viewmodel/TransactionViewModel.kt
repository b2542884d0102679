/*
 * Screen-scoped holder for one transaction, empty until set, sharing its interface with
 * TransactionViewHolder.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.dorretia.ratengoods.network.client.api.JoysClient

class TransactionViewModel(app: Application) : AndroidViewModel(app), TransactionViewModelBase {
    override val transaction: ObservableField<JoysClient.Transaction> = ObservableField()
}
