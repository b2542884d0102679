/*
 * A list row holder that is also the row's data-binding model, holding the TagViewModelBase state
 * as LiveData and ObservableBoolean fields along with disposables for load and subscribe work.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import io.reactivex.disposables.Disposable

class TagItemViewModel(
        binding: ItemTagSubscriptionBinding,
        override val analyticsCategory: String
): RecyclerView.ViewHolder(binding.root), TagViewModelBase {

    override var loadDisposable: Disposable? = null
    override var subscribeDisposable: Disposable? = null

    override val logo = MutableLiveData<Uri>()
    override val title = MutableLiveData<CharSequence>()
    override val subtitle = MutableLiveData<CharSequence>()
    override val isSubscribed: ObservableBoolean = ObservableBoolean(false)

    override val id = MutableLiveData<Long>()
    override val tagId = MutableLiveData<Long>()

    init {
        // Binds this holder into the layout, so the row's bindings read the fields above.
        binding.model = this
    }

}
