/*
 * Shows the users recommended in the activity's FindFriendsViewModel. Each non-empty id list
 * starts a paged Rx feed that fetches those users from the user service 11 at a time. Each
 * PagedList the feed emits is submitted to a PagedUsersAdapter. The subscription is kept so that a
 * newer id list replaces the older feed, and onDestroyView ends it. The analytics category is read
 * from the arguments that new() sets, with a default when it is missing.
 */
package com.dorretia.ratengoods.profile.social.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.databinding.FRecommendedUsersBinding
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.social.adapters.PagedUsersAdapter
import com.dorretia.ratengoods.profile.social.viewmodel.FindFriendsViewModel
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable

class RecommendedUsersFragment : Fragment() {

    /**
     * Scoping to the activity gives every fragment in that activity the same view model instance,
     * so ids set elsewhere reach this list.
     */
    private val vm: FindFriendsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FindFriendsViewModel::class.java)
    }

    private lateinit var binding: FRecommendedUsersBinding
    private var userFetchDisposable: Disposable? = null

    /**
     * Falls back to the default when there are no arguments or the key is absent.
     */
    private val argAnalyticsCategory: String by lazy { arguments?.getString(ARG_ANALYTICS_CATEGORY) ?: "Мои подписчики" }

    // Created on first use so that the arguments are already set
    private val usersAdapter by lazy { PagedUsersAdapter(this, argAnalyticsCategory) }

    companion object {

        private const val ARG_ANALYTICS_CATEGORY = "arg_analytics_category"

        /**
         * Putting the category in the arguments lets it survive the fragment being recreated by
         * the framework.
         */
        fun new(analyticsCategory: String) = RecommendedUsersFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_ANALYTICS_CATEGORY, analyticsCategory)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FRecommendedUsersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The RecyclerView reference is nullable; if it is absent, no decoration or adapter is
        // attached.
        binding.items?.let {
            it.addItemDecoration(SpacingDecoration(requireContext(), 8, false))
            it.adapter = usersAdapter
        }

        // Using the view's lifecycle removes the observer when the view is destroyed, while the
        // fragment itself may live on.
        vm.recommendedUserIds.observe(viewLifecycleOwner, Observer {
            val ids = it?.toTypedArray() ?: emptyArray()

            // An empty or null id list starts no request, so the list shown last stays on screen.
            if (ids.isNotEmpty()) {
                // Cancelling the earlier feed stops two feeds from submitting lists to the same
                // adapter.
                userFetchDisposable?.dispose()
                // With no user service, the disposable becomes null and nothing is loaded.
                userFetchDisposable = UserClient.userService?.let { service ->
                    RxPagedListBuilder(PagedDataSource.Factory { page, pageSize ->
                            service.getUsers(page, pageSize, UserClient.Filter(ids = ids))
                        },
                        PagedList.Config.Builder().init().setInitialLoadSizeHint(11).setPageSize(11).build()
                    ).buildFlowable(BackpressureStrategy.BUFFER)
                        .subscribe { usersAdapter.submitList(it) }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Disposing here stops submitList calls from reaching an adapter whose view is gone.
        userFetchDisposable?.dispose()
        userFetchDisposable = null
        super.onDestroyView()
    }
}
