/*
 * Pages Friend items into FriendViewHolder rows. All holders share the selection LiveData of one
 * SocialFriendsViewModel, so a selection change there reaches every visible row. Each bind copies
 * the friend with its selected flag taken from the current selection, and set then pushes that
 * copy into the row's LiveData. The diff compares id for identity, and name plus photo for
 * content.
 */
package com.dorretia.ratengoods.profile.social.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IXsocialFriendBinding
import com.dorretia.ratengoods.profile.social.Model.Friend
import com.dorretia.ratengoods.profile.social.viewmodel.SocialFriendsViewModel
import com.dorretia.ratengoods.tools.utils.Utils

class FriendsAdapter(
        private val viewModel: SocialFriendsViewModel,
        private val lifecycleOwner: LifecycleOwner? = null,
        private val analyticsCategory: String? = null,
        private val isSelectable: Boolean = false,
        private val callback: ((View, Friend?) -> Unit)? = null
)
    : PagedListAdapter<Friend, FriendViewHolder>(object : DiffUtil.ItemCallback<Friend>() {

    override fun areItemsTheSame(l: Friend, r: Friend): Boolean = l.id == r.id

    /**
     * Selection is left out here, because it reaches rows through the shared LiveData rather than
     * through a rebind.
     */
    override fun areContentsTheSame(l: Friend, r: Friend): Boolean = l.name == r.name && l.photoUri == r.photoUri

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder =
            DataBindingUtil.inflate<IXsocialFriendBinding>(LayoutInflater.from(parent.context), R.layout.i_xsocial_friend, parent, false)
                    .apply { lifecycleOwner = this@FriendsAdapter.lifecycleOwner ?: Utils.getRngActivity(parent.context) as LifecycleOwner? }.let {
                        // The layout receives the view model, the holder and the selectable flag
                        // as binding variables.
                        FriendViewHolder(it.root, viewModel.selection, analyticsCategory, callback)
                                .apply { it.socialModel = viewModel }
                                .apply { it.model = this }
                                .apply { it.isSelectable = isSelectable }
                    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        getItem(position)?.let {
            // For a selection of {"7"} and an item with id "7", the copy has selected true. A null
            // selection gives false. Null items are not bound at all.
            holder.set(it.copy(selected = viewModel.selection.value?.contains(it.id) ?: false))
        }
    }

}
