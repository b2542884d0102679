package com.dorretia.ratengoods.ui.cashback

import android.content.Context
import android.content.Intent
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/** The cashback offers screen (layout a_cashback): opened from the side menu, the home header and the actions tab. */
class CashbackActivity : RngActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, CashbackActivity::class.java)
    }
}
