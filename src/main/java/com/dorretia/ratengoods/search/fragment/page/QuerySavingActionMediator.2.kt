package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity

internal class QuerySavingActionMediator : IActionMediator {
    override fun onAfterShow(activity: RngActivity, view: View, content: UserContentClient.UserContent) {
        // The activity is taken from the view's context, not the argument; if none is found,
        // nothing is saved.
        val rng = Utils.getRngActivity(view.context) ?: return
        with(ViewModelProvider(rng).get(XSearchViewModel::class.java)) {
            // query.value may be null and is passed on unchanged.
            saveQuery(query.value)
        }
    }
}
