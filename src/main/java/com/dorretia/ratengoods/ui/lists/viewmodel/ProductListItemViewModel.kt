/*
 * Binds one product list row to LiveData fields. Setting productList drives a permanent observer
 * that derives the title, a localized count text and a privacy icon, and posts them
 * asynchronously. checkedState is separate and changes only through toggle.
 */
package com.dorretia.ratengoods.ui.lists.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.tools.utils.Utils

import java.util.Locale

class ProductListItemViewModel(v: View) : RecyclerView.ViewHolder(v) {
    val productList = MutableLiveData<ProductList>()
    val title =  MutableLiveData<String>()
    val checkedState = MutableLiveData<Boolean>()
    val privacyLevelIcon = MutableLiveData<Int>()
    val stats = MutableLiveData<String?>()

    init {
        // The observer fires for every non-null productList value. postValue delivers the derived
        // fields later on the main thread rather than immediately.
        productList.observeForever {
            if(it != null) {
                title.postValue(it!!.listName)
                // The size appears twice: once as the number, and once to pick the declined word
                // from the products_title array. For a size of 5, this gives "5 " followed by the
                // form declineWithNumber returns for 5.
                stats.postValue(
                        String.format(
                                Locale.getDefault(), "%1\$d %2\$s", it!!.size,
                                Utils.declineWithNumber(it!!.size, v.resources.getStringArray(R.array.products_title)))
                )
                // A visibility of 0 maps to the private icon and 1 to the friends icon. Any other
                // value, including 2 or a negative number, maps to the global icon.
                privacyLevelIcon.postValue(when (it!!.visibility) {
                    0 -> {
                        R.drawable.ic_list_private
                    }
                    1 -> {
                        R.drawable.ic_list_friends
                    }
                    else -> {
                        R.drawable.ic_list_global
                    }
                })
            }
        }
    }

    fun toggle(v: View) {
        // An unset (null) state counts as false, so the first toggle sets it to true.
        checkedState.value = !(checkedState.value ?: false)
    }
}
