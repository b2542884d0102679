package com.dorretia.ratengoods.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The global search as a deep link opens it, against the backend replacement's catalog. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun productSearchLinkShowsMatchesAndAConfirmedQueryGoesToTheHistory() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search/product/Молоко/"))
        val found = AppHost.texts(activity)
        assertTrue("product in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))

        val editor = activity.findViewById<EditText>(R.id.search_editor)
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        editor.setText("")
        AppHost.settle()
        val history = AppHost.texts(activity)
        assertTrue("history in $history", history.contains("Молоко"))
    }

    @Test
    fun legacySearchLinkShowsMatchingProducts() {
        val found = AppHost.texts(AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search?query=Молоко")))
        assertTrue("product in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))
    }

    @Test
    fun filterBuilderPriceLimitChangesTheProductResults() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search?query=Молочная"))
        val all = AppHost.texts(activity)
        assertTrue("products in $all", all.contains("Молоко Молочная долина 3,2% 930 мл"))

        activity.findViewById<View>(R.id.filter).performClick()
        AppHost.settle()
        activity.findViewById<EditText>(R.id.filter_price_to).setText("80")
        activity.findViewById<View>(R.id.filter_apply).performClick()
        AppHost.settle()
        val found = AppHost.texts(activity)
        assertFalse("product at 83.70 in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))
        assertTrue("product without a price in $found", found.contains("Кефир Молочная долина 2,5% 900 г"))
    }
}
