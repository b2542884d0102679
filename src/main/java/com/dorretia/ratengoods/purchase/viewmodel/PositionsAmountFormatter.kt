/*
 * Formats an amount as the receipt-item text followed by the localized rub string, joined by one
 * space.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.joys.utils.Utils
import java.math.BigDecimal

internal object PositionsAmountFormatter : (BigDecimal) -> CharSequence {

    override fun invoke(amount: BigDecimal): CharSequence {
        // filterNotNull drops the currency when there is no localized context, so only the
        // formatted amount remains.
        return arrayOf(
            Utils.formatReceiptItemAmount(amount),
            RngApplication.localizedContext?.getString(R.string.rub)
        ).filterNotNull().joinToString(" ")
    }
}
