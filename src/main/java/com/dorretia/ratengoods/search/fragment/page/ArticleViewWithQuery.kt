/*
 * An article preview that, after showing its content, also has the search view model save its
 * current query.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.utils.Utils

class ArticleViewWithQuery(
                all: XSearchPageAll,
        view: View,
        id: String
) : ArticlePreviewViewModel(view, all, id, null) {

    override fun showContent(v: View) {
        super.showContent(v)
        // The base content is shown first; if the view's context yields no RngActivity, nothing is
        // saved, otherwise the activity-scoped view model is used.
        Utils.getRngActivity(v.context)?.let {
            val vm = ViewModelProvider(it).get(XSearchViewModel::class.java)
            vm.saveQuery(vm.query.value)
        }
    }
}
