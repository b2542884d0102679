/*
 * Backs the trailing "all" cell of a product list row. setList fills the LiveData fields that a
 * bound layout reads. showList, wired as a click handler that takes the clicked view, logs the tap
 * to two analytics services and opens the full list screen. setList should run first, because
 * showList reads the stored list to choose which list to open.
 */
package com.dorretia.ratengoods.main.list

import android.net.Uri
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.lists.ProductsListActivity

import org.json.JSONObject

class ProductListItemAllViewModel(itemView: View,
                                  private val analyticsCategory: String,
                                  private val analyticsDimensionLabel: String?)
    : RecyclerView.ViewHolder(itemView) {

    val list = MutableLiveData<ProductList>()
    val photo = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()

    /**
     * The title shows how many items lie beyond the shown limit: a size of 12 and a limit of 5
     * give "+7", and a null list gives "+0". The photo falls back to the placeholder when the
     * product or its first image is missing.
     */
    fun setList(target: ProductList?, product: Product?, limit: Int) {
        this.list.value = target
        photo.value = Utils.getImageUri(product?.images?.firstOrNull()) ?: Utils.productPlaceholderUri
        title.value = "+" + (target?.size?.minus(limit) ?: 0)
    }

    fun showList(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            val extras = SparseArray<String>()
            // custom dimension index
            analyticsDimensionLabel?.let { extras.append(10, analyticsDimensionLabel) }
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Список", extras)

            val params = JSONObject()
            AmplitudeManager.logEvent("Открыт контент",
                    properties = params
                            .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                            .put("Тип контента", "Список")
            )
            // With no list stored, id 0 is passed to the list screen.
            ProductsListActivity.showProductsList(activity, list.value?.listId ?: 0L)
        }
    }

}
