package com.dorretia.ratengoods.receipt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 月度票据小票
 */
class XReceiptsMonthlyViewModel(app: Application) : AndroidViewModel(app) {
    // 刷新状态
    val isRefreshing = MutableLiveData<Boolean>()

    // 是否空
    val isEmpty = MutableLiveData<Boolean>()
}
