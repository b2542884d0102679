/*
 * A user subscription view model that, after showing its target, has the search view model save
 * the current query.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.Utils

class SubscriptionViewWithQuery(
        view: View,
        id: String
) : UserSubscriptionViewModel(view, id) {

    override fun showTarget(v: View) {
        // The base navigation runs before the query is saved; without an RngActivity behind the
        // context, only the base step happens.
        super.showTarget(v)
        Utils.getRngActivity(v.context)?.let {
            val vm = ViewModelProvider(it).get(XSearchViewModel::class.java)
            vm.saveQuery(vm.query.value)
        }
    }
}
