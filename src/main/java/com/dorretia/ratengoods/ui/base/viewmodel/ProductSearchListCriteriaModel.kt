/*
 * Backs a shared list picker. The opener fills title, event, itemsDictionary and userSelection,
 * and points selection at the LiveData that receives the result. toggle edits only the working
 * list, and clear empties it; apply writes it into that LiveData as an array and pops the top
 * fragment.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.utils.Utils

class ProductSearchListCriteriaModel(app: Application) : AndroidViewModel(app) {

    var title: CharSequence? = null
    var selection: MutableLiveData<Array<String>>? = null
    var itemsDictionary: Map<String, Long> = emptyMap()
    val userSelection: ObservableArrayList<String> = ObservableArrayList()
    var event: String? = null

    fun apply(v: View) {
        selection?.value = userSelection.toTypedArray()
        Utils.popTopFragment(v.context, false)
    }

    fun clear(v: View) {
        userSelection.clear()
    }

    fun toggle(key: String) {
        when {
            // remove returns true when the key was present, so toggling twice unselects; only
            // additions are logged, with event as the action.
            userSelection.remove(key) -> {}
            else -> {
                userSelection.add(key)
                AnalyticsUtils.logEvent("Фильтр", event, key)
            }
        }
    }

}
