/*
 * Lists tags whose text matches the current query, fetched page by page from the user content
 * service. It loads the next page whenever the last row is bound. Each row is a TagItemViewModel
 * over a data-bound layout.
 */
package com.dorretia.ratengoods.ui.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter

import io.reactivex.Single

class TagsSearchAdapter(context: Context, private val lifecycleOwner: LifecycleOwner, listener:
RecyclerPageableAdapter.SuccessListener<UserClient.Tag>)
	: SearchAdapter<UserClient.Tag>(context, listener) {
	/**
	 * Clears the previous query's paging flags so loading starts over from page 1.
	 */
	fun restartLoader() {
		mPage = 1
		mLoadCompleted = false
		mLoadInProgress = false
		startLoader()
	}

	/**
	 * Returns null when no service is available; keeps only the page's result list.
	 */
	override fun getSearchSingle(): Single<List<UserClient.Tag>>? {
		return UserContentClient
			.getUserContentService()
			?.getTags(mPage,filter = UserContentClient.TagFilter(text = mQuery))
			?.map { t: PagedResult<UserClient.Tag> -> t.results }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<ItemTagSubscriptionBinding>(
			LayoutInflater.from(parent.context),
			R.layout.item_tag_subscription,
			parent,
			false)

		// Lets LiveData in the binding update while the owner is active.
		binding.lifecycleOwner = lifecycleOwner
		return TagItemViewModel(binding, "Поиск")
	}

	/**
	 * Binding the last position requests another page: with 20 items, binding position 19 calls
	 * loadItems. A holder of another type is left unbound.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as? TagItemViewModel)?.setTarget(mItems[position].text)

		if (position == itemCount - 1) {
			loadItems()
		}
	}
}
