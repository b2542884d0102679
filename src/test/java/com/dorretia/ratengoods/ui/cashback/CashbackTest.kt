package com.dorretia.ratengoods.ui.cashback

import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashbackTest {
    @Test
    fun theCashbackScreenListsItsProgrammes() {
        val activity = AppHost.launch(CashbackActivity.getIntent(AppHost.app()))
        val texts = AppHost.texts(activity).toMutableList()
        // The brands' card is the second, below the first one's banner: scroll to it as the user would.
        activity.findViewById<RecyclerView>(R.id.items).scrollToPosition(1)
        AppHost.settle()
        texts += AppHost.texts(activity)
        assertTrue(texts.toString(), "Кешбэк R&G" in texts && "Кешбэк от брендов" in texts)
    }
}
