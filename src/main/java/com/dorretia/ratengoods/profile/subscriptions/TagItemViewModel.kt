/*
 * Holds one row of a RecyclerView and also serves as that row's data-binding model. It exposes the
 * TagViewModelBase state as LiveData fields that the layout reads. The two Disposable fields keep
 * handles to load and subscribe work.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.subscriptions.IActionMediator
import io.reactivex.disposables.Disposable

class TagItemViewModel(
    binding: ItemTagSubscriptionBinding,
    override val analyticsCategory: String,
    override val analyticsDimensionLabel: String? = null,
    override val mediator: IActionMediator? = null
) : RecyclerView.ViewHolder(binding.root), TagViewModelBase {

    override var loadDisposable: Disposable? = null

    override var subscribeDisposable: Disposable? = null

    override val logo: MutableLiveData<Uri> = MutableLiveData()

    override val title: MutableLiveData<CharSequence> = MutableLiveData()

    override val subtitle: MutableLiveData<CharSequence> = MutableLiveData()

    /**
     * Starts as false rather than unset, so a row shows the unsubscribed state before any data
     * arrives.
     */
    override val isSubscribed: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    override val id: MutableLiveData<Long> = MutableLiveData()

    override val tagId: MutableLiveData<Long> = MutableLiveData()

    init {
        // Makes this holder the layout's model, so binding expressions read the LiveData fields
        // above.
        binding.model = this
    }
}
