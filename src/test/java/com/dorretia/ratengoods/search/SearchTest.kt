/*
 * Drives the search screens that deep links open and checks what they show against the backend
 * replacement's catalog. The AppHost helpers launch an activity, settle pending work, collect
 * visible texts, find views and tap them. The tests confirm that a query joins the history, that
 * touching a result opens the product, and that the rating sort, the rating filter, the price
 * limit and the country choice change the results. covered() tells whether a view lies under an
 * opaque view drawn later; firstProduct() takes the first result row.
 */
package com.dorretia.ratengoods.search

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.product.activities.XProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The global search as a deep link opens it, against the backend replacement's catalog. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun productSearchLinkShowsMatchesAndAConfirmedQueryGoesToTheHistory() {
        // A "/search/product/<query>/" link opens the product search with its query already run.
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search/product/Молоко/"))
        val found = AppHost.texts(activity)
        assertTrue("product in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))

        val editor = activity.findViewById<EditText>(R.id.search_editor)
        // The IME search action confirms the query; after that, clearing the field is expected to
        // show the history, which now holds "Молоко".
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        editor.setText("")
        AppHost.settle()
        val history = AppHost.texts(activity)
        assertTrue("history in $history", history.contains("Молоко"))

        editor.setText("Молочная")
        AppHost.settle()
        assertTrue("product in ${AppHost.texts(activity)}", AppHost.texts(activity).contains("Кефир Молочная долина 2,5% 900 г"))
        // Once new results are shown, the history row is expected to stay in the hierarchy but lie
        // under the results.
        assertTrue("history under the results", covered(AppHost.find(activity, text = "Молоко")))
    }

    @Test
    fun allPageShowsSectionsAndAFoundProductOpensByTouch() {
        // The "all" path is expected to show sectioned results, with the products section among
        // them.
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search/all/Молоко/"))
        val page = AppHost.find(activity, R.id.page_root)
        val found = AppHost.texts(page)
        assertTrue("products section in $found", found.containsAll(listOf(activity.getString(R.string.xsearch_tab_products), "Молоко Молочная долина 3,2% 930 мл")))
        assertFalse("spinner", page.findViewById<View>(R.id.progress).isShown)
        // Walks up from the product's text to the first ancestor with a click listener and taps
        // that one, then expects XProductActivity to be the next activity started.
        generateSequence(AppHost.find(page, text = "Молоко Молочная долина 3,2% 930 мл")) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        assertEquals(XProductActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun productTabRatingSortAndFilterChangeTheFirstResult() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search/product/Молочная/"))
        val rating = activity.findViewById<View>(R.id.sort_rating)
        // The first tap on the rating sort orders the results best first; the second tap reverses
        // the order.
        rating.tap() // best rated first
        AppHost.settle()
        rating.tap() // worst rated first
        AppHost.settle()
        assertEquals("Сметана Молочная долина 20% 300 г", firstProduct(activity))

        activity.findViewById<View>(R.id.filter).tap()
        AppHost.settle()
        // The filter dialog is taken to be the last window the activity has open.
        val dialog = AppHost.windows(activity).last()
        AppHost.find(dialog, text = activity.getString(R.string.filter_rating_gte_4))!!.tap()
        dialog.findViewById<View>(R.id.apply).tap()
        AppHost.settle()
        assertEquals("Кефир Молочная долина 2,5% 900 г", firstProduct(activity))
    }

    @Test
    fun legacySearchLinkShowsMatchingProducts() {
        // The legacy "?query=" link form is expected to reach the same product results.
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search?query=Молоко"))
        val found = AppHost.texts(activity)
        assertTrue("product in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))
        // A plain search must not show the cancel or delete buttons that belong to a list's owner.
        assertFalse("list owner's buttons in $found", found.contains(activity.getString(R.string.button_cancel)) || found.contains(activity.getString(R.string.lists_product_delete)))
    }

    @Test
    fun filterBuilderPriceLimitChangesTheProductResults() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search?query=Молочная"))
        val all = AppHost.texts(activity)
        assertTrue("products in $all", all.contains("Молоко Молочная долина 3,2% 930 мл"))

        activity.findViewById<View>(R.id.filter).tap()
        AppHost.settle()
        // With the upper price set to 80, the product at 83.70 drops out, while a product with no
        // price is kept.
        activity.findViewById<EditText>(R.id.filter_price_to).setText("80")
        activity.findViewById<View>(R.id.filter_apply).tap()
        AppHost.settle()
        val found = AppHost.texts(activity)
        assertFalse("product at 83.70 in $found", found.contains("Молоко Молочная долина 3,2% 930 мл"))
        assertTrue("product without a price in $found", found.contains("Кефир Молочная долина 2,5% 900 г"))
    }

    @Test
    fun filterBuilderCountryChoiceNarrowsTheProductResults() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/search?query=Чай Восток"))
        assertTrue("black tea in ${AppHost.texts(activity)}", AppHost.texts(activity).contains("Чай Восток чёрный цейлонский 100 пакетиков"))
        activity.findViewById<View>(R.id.filter).tap()
        AppHost.settle()
        (AppHost.find(activity, text = "Страна").parent as View).tap()
        AppHost.settle()
        val item = AppHost.find(activity, text = "Китай").parent as View
        item.findViewById<View>(R.id.filter_criteria_item_checkbox).tap()
        var criteria = item
        // Climbs from the checked row to the criteria backdrop, so that filter_apply is looked up
        // inside the criteria page and not in the outer builder.
        while (criteria.id != R.id.filter_criteria_backdrop) criteria = criteria.parent as View
        criteria.findViewById<View>(R.id.filter_apply).tap()
        AppHost.settle()
        // Then the builder's own apply runs the search with the chosen country.
        activity.findViewById<View>(R.id.filter_apply).tap()
        AppHost.settle()
        val found = AppHost.texts(activity)
        assertTrue("tea from China in $found", found.contains("Чай Восток зелёный с жасмином 25 пакетиков"))
        assertFalse("tea from Sri Lanka in $found", found.contains("Чай Восток чёрный цейлонский 100 пакетиков"))
    }

    /** Whether a later sibling of the view or of its parents, shown and opaque, lies over it (drawn on top). */
    private fun covered(view: View): Boolean {
        // The view's visible area in window coordinates; every covering candidate is compared
        // against it.
        val area = Rect().also { view.getGlobalVisibleRect(it) }
        var child = view
        while (child.parent is ViewGroup) {
            val parent = child.parent as ViewGroup
            // Only siblings after the child are checked, since they are drawn later and so on top.
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val above = parent.getChildAt(i)
                val rect = Rect()
                // A sibling counts only if it is shown, has an opaque background and its visible
                // rect holds the whole area; a null background never counts.
                if (above.isShown && above.background?.opacity == PixelFormat.OPAQUE && above.getGlobalVisibleRect(rect) && rect.contains(area)) return true
            }
            // Moving up one level also checks what covers the parents.
            child = parent
        }
        return false
    }

    /** The small test screen shows only the first row of the results under the search header. */
    private fun firstProduct(activity: Activity) = AppHost.texts(activity).first { it.contains("Молочная долина") }
}
