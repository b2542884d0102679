/*
 * Checks how nested sort parameters compile into one sort string. A single-select parent holds a
 * multiple-select parent of rating and price, plus a reviews option, and falls back to "id". The
 * test sets selections on the leaf parameters and idles the main looper before each compile(), so
 * the parents bound to the owner have reacted by then.
 */
package com.dorretia.ratengoods.search

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorretia.ratengoods.search.SingleSelectSearchSortParameter.Option
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sort of the product search page: "combined" (rating and price together) or "reviews", one at
 * a time, as XSearchPageProduct nests them; no choice gives the default order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchSortRulesTest {
    /**
     * A lifecycle owner held in RESUMED for the whole test, so whatever the parents tie to it
     * stays active.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Idles the main looper three times, in case handling one message posts more.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun choosingOneSortResetsTheOtherAndClearingItGivesTheDefault() {
        val rating = SingleSelectSearchSortParameter(listOf(Option(0, "-rating"), Option(0, "rating")))
        val price = SingleSelectSearchSortParameter(listOf(Option(0, "-price"), Option(0, "price")))
        val reviews = SingleSelectSearchSortParameter(listOf(Option(0, "-reviews")))
        // The joiner receives the children's parts and joins them with commas.
        val combined = MultipleSelectParentSearchSortParameter(owner, linkedMapOf("rating" to rating, "price" to price)) { it.joinToString(",") }
        val sort = SingleSelectParentSearchSortParameter(owner, linkedMapOf("combined" to combined, "reviews" to reviews), "id")
        assertEquals("id", sort.compile())

        // The price child takes index 1 ("price") and the rating child takes index 0 ("-rating");
        // the compiled result "-rating,price" follows the map's order, not the order of selection.
        price.selectedOption = 1
        rating.selectedOption = 0
        idle()
        assertEquals("-rating,price", sort.compile())

        // Choosing reviews is expected to reset the combined group, so price goes back to -1.
        reviews.selectedOption = 0
        idle()
        assertEquals("-reviews", sort.compile())
        assertEquals(-1, price.selectedOption)

        // -1 clears the choice; with nothing selected, compile() gives the default "id".
        reviews.selectedOption = -1
        idle()
        assertEquals("id", sort.compile())
    }
}
