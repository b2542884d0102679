package com.dorretia.ratengoods.receipt.util

import android.graphics.Color
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.rxkotlin.subscribeBy

/**
 * The receipt item categories the server knows, by name, with their colours; loaded at the app's
 * start (initialize) and empty until then.
 */
object ReceiptCategories {
    @Volatile
    var categories: Map<String, Int> = emptyMap()
        private set

    fun initialize() {
        ReceiptClient.receiptService.getReceiptCategories()
            .map { page -> page.results.associate { it.name to Color.parseColor(it.color) } }
            .subscribeBy(onError = Utils::networkError, onSuccess = { categories = it })
    }
}
