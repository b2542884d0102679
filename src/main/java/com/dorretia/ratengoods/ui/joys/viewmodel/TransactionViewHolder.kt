/*
 * Lets a list row hold one transaction through the same interface as TransactionViewModel, so code
 * written against that interface serves both.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.network.client.api.JoysClient

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TransactionViewModelBase {
    override val transaction: ObservableField<JoysClient.Transaction> = ObservableField()
}
