/*
 * Shows, on a search tab, how many catalog categories match the current query, and lets the user
 * tap that count to open the categories view in the hosting SearchTabsActivity. Each search
 * cancels the earlier request, hides the count container, then asks CatalogClient for matching
 * categories and keeps only the result's total. The binding lives from onCreateView to
 * onDestroyView, and callbacks reach the views only through it.
 */
package com.dorretia.ratengoods.ui.search.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.databinding.FSearchPageCategoriesBinding
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CategoriesProductsPage : ProductsPage() {

    private var binding: FSearchPageCategoriesBinding? = null
    private var subscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FSearchPageCategoriesBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.categoriesFoundContainer?.setSingleClickListener {
            (activity as SearchTabsActivity?)?.showCategories()
        }
    }

    override fun search(query: String?) {
        super.search(query)

        // Cancelling the earlier request stops a slower response for an old query from overwriting
        // the count for the new one.
        if (subscription?.isDisposed == false) subscription?.dispose()

        // The container stays hidden until a total arrives, and it stays hidden if the request
        // fails.
        showCategories(false)
        subscription = CatalogClient.service.searchCategories(query, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (_, result) -> result.total }
            .subscribe({ total ->
                total?.let {
                    // A total of 5 makes the container visible, while a total of 0 keeps it gone.
                    showCategories(total > 0)
                }
                binding?.categoriesFound?.text = total.toString()
            }, {
                // Errors are only logged, so the page silently keeps the container hidden.
                it.printStackTrace()
                debugLog(this, "$it")
                FirebaseCrashlytics.getInstance().log("$it")
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, late responses and showCategories leave the destroyed views alone.
        binding = null
    }

    private fun showCategories(isShowing: Boolean) {
        // The search response may arrive after the view is gone
        binding?.run {
            // Animating from the parent lets the sibling views slide smoothly as the container
            // appears or disappears.
            TransitionManager.beginDelayedTransition(categoriesFoundContainer.parent as ViewGroup)
            categoriesFoundContainer.visibility = if (isShowing) View.VISIBLE else View.GONE
        }
    }
}
