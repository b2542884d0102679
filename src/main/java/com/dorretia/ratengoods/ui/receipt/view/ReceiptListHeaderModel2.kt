/*
 * Resolves the ReceiptListViewModel scoped to the RngActivity behind the Context, so callers in
 * one activity share an instance; throws if no activity is found.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.content.Context

import androidx.lifecycle.ViewModelProviders

import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel

internal class ReceiptListHeaderModel2(private val context: Context) : () -> ReceiptListViewModel {
    override fun invoke() =
        ViewModelProviders.of(Utils.getRngActivity(context)!!)[ReceiptListViewModel::class.java]
}
