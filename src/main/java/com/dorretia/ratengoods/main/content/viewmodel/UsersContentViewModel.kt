/*
 * Feed row that shows a user card with a short inline list of that user's content. load fetches
 * the user and their content in parallel and pairs the two results. setLoaded takes that pair,
 * hands the user to the subscription base, and builds the subscriber subtitle and the inline
 * adapter. Opening the user and toggling the subscription log analytics first and then defer to
 * UserSubscriptionViewModelBase.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VFeedUserBinding
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.main.feed.IUnbindable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModelBase
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class UsersContentViewModel(
	private val lifecycleOwner: LifecycleOwner? = null,
	override val analyticsCategory: String,
	override val analyticsDimensionLabel: String? = null,
	override val b: VFeedUserBinding,
) : RecyclerView.ViewHolder(b.root), UserSubscriptionViewModelBase, ILoadable<Pair<UserInfo, PagedResult<UserContentClient.UserContent>>>, IUnbindable,
		FeedItemsAdapter.ShimmeringHolder<VFeedUserBinding> {

	override var loadDisposable: Disposable? = null
	override var subscribeDisposable: Disposable? = null

	override val logo = MutableLiveData<Uri>()
	override val title = MutableLiveData<CharSequence>()
	override val subtitle = MutableLiveData<CharSequence>()
	/**
	 * Starts as false so the row shows as unsubscribed before any user has been loaded.
	 */
	override val isSubscribed = MutableLiveData<Boolean>().apply { value = false }
	override val isMe = MutableLiveData<Boolean>()
	override val boundUser = MutableLiveData<UserInfo>()
	override val labels = MutableLiveData<List<String>>()

	val contentAdapter = MutableLiveData<TaggedContentViewModel.InlineContentAdapter?>()

	override fun unbind() {}

	/**
	 * With null data, subs falls back to 0, setTarget is skipped and a null adapter is posted, so
	 * the inline list is cleared.
	 */
	override fun setLoaded(data: Pair<UserInfo, PagedResult<UserContentClient.UserContent>>?) {
		val subs = data?.first?.counters?.subscribers ?: 0
		val results = data?.second?.results
		data?.first?.run { setTarget(this) }

		// The count picks the plural form and also fills the placeholder. For example, subs = 5
		// yields the "5 subscribers" form for the current locale.
		subtitle.postValue(itemView.resources.getQuantityString(R.plurals.main_subscribers, subs, subs))
		// postValue hands the adapter to the main thread, so observers receive it after this call
		// returns rather than during it.
		contentAdapter.postValue(results?.let {
			TaggedContentViewModel.InlineContentAdapter(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, false).apply {
				submitList(it)
			}
		})
	}

	/**
	 * Several supertypes supply default bodies for these members, so Kotlin requires each override
	 * to name the super it calls.
	 */
	override fun setTarget(target: UserInfo) = super<UserSubscriptionViewModelBase>.setTarget(target)

	override fun startShimmer() = super<FeedItemsAdapter.ShimmeringHolder>.startShimmer()
	override fun stopShimmer() = super<FeedItemsAdapter.ShimmeringHolder>.stopShimmer()
	override fun toggleSubscription(v: View) = super<UserSubscriptionViewModelBase>.toggleSubscription(v)

	override fun load(id: Long): Single<Pair<UserInfo, PagedResult<UserContentClient.UserContent>>> {
		// The zip emits only when both requests succeed, and any failure fails the whole Single. A
		// service that is null becomes an immediate error instead of a missing source.
		return Single.zip(
				UserClient.userService?.getUser(id.toString()) ?: Single.error(Exception()),
				UserContentClient.userContentService?.getUserContent(
					1,
					3,
					UserContentClient.Filter(
						userId = id,
						types = intArrayOf(
								UserContentClient.Types.POST.ordinal,
								UserContentClient.Types.REVIEW.ordinal,
								UserContentClient.Types.ARTICLE.ordinal,
						),
						statuses = listOf(1, 3)
					),
					order = UserContentClient.Order(
						orders = arrayOf(UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC),
					)
				) ?: Single.error(Exception()),
				{ u, c -> u to c }
		)
	}

	override fun showTarget(v: View) {
		// Dimension slot 10 is added only when a label is present, so the event is sent without
		// dimensions otherwise.
		AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Юзер с контентом", SparseArray<String>().apply {
			analyticsDimensionLabel?.let { append(10, it) }
		})
		AmplitudeManager.logEvent(
				"Открыт контент",
				properties = JSONObject()
						.put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
						.put("Тип контента", "Юзер с контентом")
		)

		// The navigation in the base runs only after both analytics events have been logged.
		super<UserSubscriptionViewModelBase>.showTarget(v)
	}

	override fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
		// Logs only when the row is not currently subscribed (false or null), so only the
		// subscribe direction produces an event.
		if (isSubscribed.value != true) AnalyticsUtils.logEvent(analyticsCategory, "Подписаться", "Юзер с контентом")

		super<UserSubscriptionViewModelBase>.toggleSubscription(v, doUpdateFeed)
	}
}
