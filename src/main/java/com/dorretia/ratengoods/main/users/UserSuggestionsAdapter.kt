/*
 * Shows a list of suggested users. Each row is backed by a UserSubscriptionViewModel that serves
 * as both the RecyclerView holder and the data-binding model. Row creation inflates the layout,
 * picks a lifecycle owner and subclasses the model so it logs analytics before opening a profile
 * or subscribing. Binding only hands the item to setTarget. Per-session counters come from a
 * FeedRepository scoped to the hosting activity and shared by every row.
 */
package com.dorretia.ratengoods.main.users

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IFeedUserSuggestionBinding
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

class UserSuggestionsAdapter(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String? = null
) : ListAdapter<UserInfo, UserSubscriptionViewModel>(
    object : DiffUtil.ItemCallback<UserInfo>() {
        /**
         * Rows are matched by user id alone.
         */
        override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem.id == newItem.id

        /**
         * Contents count as equal whenever ids match, so a user whose other fields changed under
         * the same id is not rebound by a list update.
         */
        override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo) =
            areItemsTheSame(oldItem, newItem)
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSubscriptionViewModel {
        val binding = DataBindingUtil.inflate<IFeedUserSuggestionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.i_feed_user_suggestion, parent, false
        )
        // An explicitly passed owner takes priority. Otherwise the activity found from the parent
        // context is used.
        binding.lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context)
        val model =
            object : UserSubscriptionViewModel(binding.root, analyticsCategory) {
                override fun showTarget(v: View) {
                    // ViewModelProvider on the activity returns one repository per activity, so
                    // the counter is shared across rows and adapters in that activity.
                    val feedRepository = Utils.getRngActivity(v.context)?.let { activity ->
                        ViewModelProvider(activity).get(
                            FeedRepository::class.java
                        )
                    }
                    // Without a repository, a fresh counter is used, so the logged value is always
                    // 1 (0 incremented once).
                    val userViewPerSession =
                        feedRepository?.userViewsPerSession ?: AtomicInteger(0)
                    AnalyticsUtils.logEvent(
                        analyticsCategory,
                        "Переходов из подборки",
                        userViewPerSession.incrementAndGet()
                    )
                    // Key 10 is added only when a dimension label was given. Otherwise an empty
                    // array is sent with the event.
                    val sparseArray = SparseArray<String>().apply {
                        analyticsDimensionLabel?.let {
                            append(
                                10,
                                it
                            )
                        }
                    }
                    AnalyticsUtils.logEvent(
                        analyticsCategory,
                        "Открыть контент",
                        "Подборка юзеров",
                        sparseArray
                    )

                    // If no activity is found, the screen name is null, and JSONObject.put with
                    // null leaves that key out.
                    AmplitudeManager.logEvent(
                        "Открыт контент",
                        properties = JSONObject()
                            .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                            .put("Тип контента", "Подборка юзеров")
                    )
                    // The profile opens only after all three events have been logged.
                    super.showTarget(v)
                }

                override fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
                    // The state is read before super.toggleSubscription runs, so these events fire
                    // only for taps made while unsubscribed. A null value counts as unsubscribed.
                    val isSubscribed = isSubscribed.value == true
                    if (!isSubscribed) {
                        val feedRepository = Utils.getRngActivity(v.context)?.let { activity ->
                            ViewModelProvider(activity).get(
                                FeedRepository::class.java
                            )
                        }
                        // Same fallback as in showTarget: with no repository, the logged count is
                        // always 1.
                        val userSubscriptionsPerSession =
                            feedRepository?.userSubscriptionsPerSession ?: AtomicInteger(0)
                        AnalyticsUtils.logEvent(
                            analyticsCategory,
                            "Подписок из подборки",
                            userSubscriptionsPerSession.incrementAndGet()
                        )
                        AnalyticsUtils.logEvent(
                            analyticsCategory,
                            "Подписаться",
                            "Подборка юзеров"
                        )
                    }
                    super.toggleSubscription(v, doUpdateFeed)
                }
            }
        binding.model = model
        return model
    }

    override fun onBindViewHolder(holder: UserSubscriptionViewModel, position: Int) {
        // The holder is the model itself, so binding a row just points it at the user at this
        // position.
        holder.setTarget(getItem(position))
    }
}
