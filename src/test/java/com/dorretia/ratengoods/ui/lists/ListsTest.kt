/*
 * Drives the product-list screens through AppHost as a signed-in user and checks each result
 * either in a screen's texts or by reading the list back from the catalog service. Every test
 * launches an activity from an intent, acts on its views with tap() followed by AppHost.settle(),
 * and only then asserts.
 */
package com.dorretia.ratengoods.ui.lists

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Product lists against the backend replacement, signed in as Anna (seed: lists 1501 "My choice",
 * 1502 "Завтрак" with products 401, 406, 408, and 1503 "Подарки" with 411).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ListsTest {

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    /**
     * Reads a list's products straight from the service, blocking on the Single, and keeps only
     * their ids. Callers sort the ids, so the server's order cannot fail a check.
     */
    private fun listProducts(id: Long) = CatalogClient.service.getProductList(id, 1).blockingGet().map { it.id }

    @Test
    fun myListsShowTheirNames() {
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.lists.ListsActivity")))
        assertTrue(texts.toString(), "Завтрак" in texts && "Подарки" in texts)
    }

    @Test
    fun oneListShowsItsProductsAndTheOwnerRemovesOne() {
        // The list id travels as a typed long extra. Row 0 must be the product the delete removes,
        // leaving 406 and 408 of the seeded 401, 406 and 408.
        val activity = AppHost.launch(AppHost.activityIntent("ui.lists.ProductsListActivity", "EXTRA_LIST_ID:long=1502"))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("Чай Восток чёрный") } && "Завтрак" in texts)

        val rows = activity.findViewById<ListView>(R.id.products_list_products)
        rows.getChildAt(0).findViewById<View>(R.id.product_list_item_delete).tap()
        AppHost.settle()
        assertEquals(listOf(406L, 408L), listProducts(1502).sorted())
    }

    @Test
    fun aProductIsAddedToTheCheckedList() {
        val product = ProductClient.productService.getProductById(402).blockingGet()
        val activity = AppHost.launch(AddToListActivity.getStartIntent(AppHost.app(), product, null))
        val lists = activity.findViewById<RecyclerView>(R.id.product_lists)
        // Rows are found by their text rather than their position, because only the row named
        // Подарки must be checked; first() throws if no row shows it.
        val row = (0 until lists.childCount).map { lists.getChildAt(it) }
            .first { AppHost.texts(it).contains("Подарки") }
        row.tap()
        AppHost.settle()
        activity.findViewById<View>(R.id.add_to_list).tap()
        AppHost.settle()
        // Pressing add must finish the activity, and list 1503 then holds 402 next to its seeded
        // 411.
        assertTrue(activity.isFinishing)
        assertEquals(listOf(402L, 411L), listProducts(1503).sorted())
    }

    @Test
    fun aListCreatedInTheDialogJoinsMyLists() {
        val lists = AppHost.launch(AppHost.activityIntent("ui.lists.ListsActivity"))
        AppHost.tap(lists, R.id.action_add)
        // The test takes the latest dialog Robolectric recorded, so it must be the one the add
        // action opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_create_list_name)!!.setText("Ужин")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        AppHost.settle()
        assertTrue(AppHost.texts(lists).toString(), !dialog.isShowing && "Ужин" in AppHost.texts(lists))
    }
}
