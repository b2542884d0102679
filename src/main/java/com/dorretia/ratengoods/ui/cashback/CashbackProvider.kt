package com.dorretia.ratengoods.ui.cashback

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A cashback provider card: its picture, title and text as resources (i_cashback_provider binds them). */
class CashbackProvider(@DrawableRes val image: Int, @StringRes val title: Int, @StringRes val body: Int)
