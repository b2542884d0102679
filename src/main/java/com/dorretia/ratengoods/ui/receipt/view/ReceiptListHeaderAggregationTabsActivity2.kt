/*
 * Supplies the RngActivity behind a Context on demand; invoke throws NullPointerException when
 * Utils.getRngActivity returns null.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.content.Context

import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity

internal class ReceiptListHeaderAggregationTabsActivity2(private val context: Context) : () -> RngActivity {
    override fun invoke(): RngActivity = Utils.getRngActivity(context)!!
}
