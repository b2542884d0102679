/*
 * Shows a paged list of users in a RecyclerView. Each row inflates a data-binding layout whose
 * model is a UserSubscriptionViewModel subclass, and that object is also the row's view holder.
 * The diff callback matches rows by user id and counts them unchanged when the names, picture and
 * description match. Toggling a subscription first logs an analytics event when a source is set,
 * then reports the intended new state to onToggleSubscribe, and then runs the base toggle. Binding
 * a row hands its user to the holder through setTarget.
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
import com.dorretia.ratengoods.databinding.IXuserBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.getDescription
import org.json.JSONObject

class PagedUsersAdapter(
    private val owner: LifecycleOwner,
    private val analyticsCategory: String,
    private val source: String? = null,
    val onToggleSubscribe: ((Boolean) -> Unit)? = null
) : PagedListAdapter<UserInfo, UserSubscriptionViewModel>(object : DiffUtil.ItemCallback<UserInfo>() {
    /**
     * Matching by id keeps a row in place when a reloaded page brings the same user back.
     */
    override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean =
        oldItem.id == newItem.id

    /**
     * Only these four values are compared, so a change in any other UserInfo field does not rebind
     * the row.
     */
    override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean =
        oldItem.profile?.firstName == newItem.profile?.firstName &&
                oldItem.profile?.lastName == newItem.profile?.lastName &&
                oldItem.profile?.picture == newItem.profile?.picture &&
                getDescription(oldItem) == getDescription(newItem)
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSubscriptionViewModel {
        val binding: IXuserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.i_xuser, parent, false
        )
        // The binding needs a lifecycle owner so that LiveData used in its expressions pushes
        // updates to the views.
        binding.lifecycleOwner = owner
        val model = object : UserSubscriptionViewModel(binding.root, analyticsCategory) {
            override fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
                source?.let {
                    val value = JSONObject().apply {
                        put("Тип источника", it)
                    }
                    AmplitudeManager.logEvent("Подписаться на рекомендованного пользователя", "Друзья", value)
                }
                // The state is read before the base toggle runs, so this is the state being
                // switched to: subscribed (true) reports false, and unknown (null) reports true.
                onToggleSubscribe?.invoke(isSubscribed.value != true)

                super.toggleSubscription(v, doUpdateFeed)
            }
        }
        binding.model = model
        return model
    }

    override fun onBindViewHolder(holder: UserSubscriptionViewModel, position: Int) {
        // A null item, such as a placeholder, leaves the holder on whatever target it last had.
        getItem(position)?.let {
            holder.setTarget(it)
        }
    }
}
