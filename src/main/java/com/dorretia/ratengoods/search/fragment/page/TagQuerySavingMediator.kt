/*
 * After a tag action is shown, saves the search view model's current query; the view and tag
 * arguments are not used.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.ui.base.activities.RngActivity

internal class TagQuerySavingMediator : IActionMediator {
    override fun onAfterShow(activity: RngActivity, view: View, tag: String) {
        // A provider scoped to the activity returns that activity's XSearchViewModel, creating one
        // if none exists yet.
        with(ViewModelProvider(activity).get(XSearchViewModel::class.java)) {
            saveQuery(query.value)
        }
    }
}
