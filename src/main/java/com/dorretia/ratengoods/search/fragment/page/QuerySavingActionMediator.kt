/*
 * An IActionMediator whose after-show hook saves the search view model's current query once a
 * piece of user content has been shown.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class QuerySavingActionMediator : IActionMediator {
    override fun onAfterShow(activity: RngActivity, view: View, content: UserContentClient.UserContent) {
        // The activity is found again from the view's context rather than from the activity
        // argument; if no RngActivity is found, nothing is saved.
        Utils.getRngActivity(view.context)?.let {
            val vm = ViewModelProvider(it).get(XSearchViewModel::class.java)
            // Saves whatever query the activity-scoped XSearchViewModel holds at this moment.
            vm.saveQuery(vm.query.value)
        }
    }
}
