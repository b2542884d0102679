/*
 * Hosts the receipt search screen. It inflates its binding into the base activity's content
 * container and locks bottom navigation before the view is shown. Other screens start it through
 * getIntent.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorretia.ratengoods.databinding.AReceiptSearchBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class ReceiptSearchActivity : RngActivity() {
    /**
     * The binding is lazy, so inflation happens on first access in onCreate.
     */
    private val binding by lazy {
        // Passing false defers attaching the view until setContentView.
        AReceiptSearchBinding.inflate(layoutInflater, contextContainer, false)
    }

    override val rootCategory = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, false)
        setContentView(binding.root)
    }

    companion object {
        const val RECEIPT_DELETED_RESULT = 333

        @JvmStatic
        fun getIntent(context: Context) = Intent(
                context, ReceiptSearchActivity::class.java
        )
    }
}
