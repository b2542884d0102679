/*
 * Shows a fixed, non-paged list of UserInfo items as rows. Each row is inflated from a
 * data-binding layout, and its binding model is a UserSubscriptionViewModel that also serves as
 * the view holder. The DiffUtil callback decides which rows are the same user and whether their
 * visible contents changed, so a newly submitted list rebinds only what differs. When a source is
 * given, every subscription toggle first logs an analytics event carrying that source and then
 * runs the base toggle.
 */
package com.dorretia.ratengoods.profile.social.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IXuserBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.getDescription
import org.json.JSONObject

class FixedUsersAdapter(
        private val owner: LifecycleOwner,
        private val analyticsCategory: String,
        private val source: String? = null)
    : ListAdapter<UserInfo, UserSubscriptionViewModel>(object : DiffUtil.ItemCallback<UserInfo>() {

    // Items are identified by the profile's user, falling back to the item id
    override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean = (oldItem.profile?.user
            ?: oldItem.id) == (newItem.profile?.user ?: newItem.id)

    /**
     * Only first name, last name, picture and description are compared, so changes to any other
     * field leave an already shown row unbound.
     */
    override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean =
            oldItem.profile?.firstName == newItem.profile?.firstName
                    && oldItem.profile?.lastName == newItem.profile?.lastName
                    && oldItem.profile?.picture == newItem.profile?.picture
                    && oldItem.getDescription() == newItem.getDescription()

}) {

    // The view is inflated without attaching, because RecyclerView attaches it itself. The
    // lifecycle owner is set on the binding so the LiveData the layout observes follows that
    // owner.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSubscriptionViewModel =
            DataBindingUtil.inflate<IXuserBinding>(LayoutInflater.from(parent.context), R.layout.i_xuser, parent, false)
                    .apply { lifecycleOwner = this@FixedUsersAdapter.owner }.let {
                        // The anonymous subclass changes only toggleSubscription, and it is
                        // assigned as the binding's model, so the layout calls this override.
                        object: UserSubscriptionViewModel(it.root, analyticsCategory) {
                            override fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
                                // With a null source no event is logged, but the toggle below
                                // still runs.
                                source?.let {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("Тип источника", it)
                                    AmplitudeManager.logEvent("Подписаться на рекомендованного пользователя", "Друзья", jsonObject)
                                }
                                // The base toggle runs in every case, after any logging.
                                super.toggleSubscription(v, doUpdateFeed)
                            }
                        }.apply { it.model = this }
            }

    override fun onBindViewHolder(holder: UserSubscriptionViewModel, position: Int) {
        // A null item returns before setTarget, so the holder keeps whatever target it had.
        holder.setTarget(getItem(position) ?: return)
    }

}
