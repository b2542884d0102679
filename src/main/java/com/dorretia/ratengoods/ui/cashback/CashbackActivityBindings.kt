package com.dorretia.ratengoods.ui.cashback

/** What a cashback provider card (i_cashback_provider) calls on a tap. */
interface CashbackActivityBindings {
    fun openCashback(provider: CashbackProvider?)
}
