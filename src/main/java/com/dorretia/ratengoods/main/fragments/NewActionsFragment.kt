/*
 * Builds the main actions screen: a horizontal stories strip and a budget header showing the
 * balance profit, a card icon and the receipt sum for the current month. All wiring happens in
 * onCreateView, which inflates the binding first because every later step writes into it. Stories
 * are requested through the activity-shared FeedRepository, and only after that request ends is a
 * paged list built from the local stories table and handed to the adapter. Rx subscriptions made
 * in onCreateView go into compositeDisposable, which comes from BaseFragment.
 */
package com.dorretia.ratengoods.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.FragmentNewActionsBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.main.stories.NewStoriesAdapter
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.images.ResizedImage
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.BalanceLiveData
import com.dorretia.ratengoods.tools.utils.AutoClearedDataBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.fragments.BaseFragment
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.time.YearMonth
import java.time.ZoneId

class NewActionsFragment : BaseFragment(), ActionsHolder {
    override val analyticsCategory = "NewActionsFragment"

    /**
     * Created on first access and held by the fragment instance, so the same adapter is reused if
     * the view is recreated.
     */
    internal val storiesAdapter by lazy { NewStoriesAdapter(this, "Главный экран") }

    private val vmNavigation by activityViewModels<NavigationViewModel>()
    /**
     * Read lazily from the activity-scoped navigation view model, so the first read must happen
     * while the fragment is attached to its activity.
     */
    val avatar: LiveData<ResizedImage>? by lazy { vmNavigation?.avatar }

    /**
     * False when mobileConfig is null; evaluated once, so later config changes are not picked up.
     */
    val onlineCart by lazy { RngApplication.application.mobileConfig?.isOnlineCart ?: false }

    /**
     * Activity-scoped, so fragments of the same activity share one repository instance.
     */
    private val feedRepo by activityViewModels<FeedRepository>()

    /**
     * The setters after init() override any page size or initial load hint it sets, giving pages
     * of 20 items with a first load of 20.
     */
    private val defaultConfig: PagedList.Config =
        PagedList.Config.Builder()
            .init()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .build()

    private var binding by AutoClearedDataBinding<FragmentNewActionsBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewActionsBinding.inflate(layoutInflater, container, false)

        binding.stories.adapter = storiesAdapter
        binding.stories.addItemDecoration(SpacingDecoration(requireContext(), 8, false, 1))
        binding.stories.isNestedScrollingEnabled = true

        // Blocks the host pager while the stories list is dragged and hands over to page 1 once the list stops at its edge
        binding.stories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Looked up once when the listener is created; if there is no activity or no such view
            // it is null and every pager call below is skipped.
            val pager = activity?.findViewById<ViewPager2>(R.id.pager)
            var previousX = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pager swipes are disabled only while the list is being dragged, so a finger drag
                // moves the stories rather than the page.
                pager?.isUserInputEnabled = newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, a scroll call with dx 15 followed by one with dx 0 switches to page
                // 1, while dx -10 followed by 0 does not.
                if (dx == 0 && previousX > 0) {
                    pager?.isUserInputEnabled = true
                    pager?.setCurrentItem(1, true)
                }
                previousX = dx
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Gives layout expressions access to this fragment's properties such as avatar, onlineCart
        // and storiesAdapter.
        binding.model = this

        // An update is requested before observing, and each emitted value is formatted into the
        // profit header text.
        BalanceLiveData.update()
        BalanceLiveData.observe(viewLifecycleOwner) {
            binding.budgetHeaderItem.profitTextSecondary.text = String.format(getString(R.string.profit_header), it.toString())
        }
        binding.balance = BalanceLiveData

        updateCards()

        // A null or empty card list selects the add-card icon, otherwise the card icon; the second
        // argument is the inverted variant.
        DB.instance.discount().getCards().observe(viewLifecycleOwner) {
            binding.budgetHeaderItem.cardsImage.switchImage(
                    if (it.isNullOrEmpty()) R.drawable.ic_new_new_card_add_head else R.drawable.ic_card_new_actions,
                    if (it.isNullOrEmpty()) R.drawable.ic_new_new_card_add_head_inverted else R.drawable.ic_card_new_actions_inverted,
            )
        }

        // doAfterTerminate runs after both success and error, so stories already stored in the
        // database are still shown when the network request fails.
        compositeDisposable.add(feedRepo.fetchStories().doAfterTerminate {
            compositeDisposable.add(RxPagedListBuilder(DB.instance.stories().getStoryItems(), defaultConfig)
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildObservable()
                    .subscribe { storiesAdapter.submitList(it) })
        }.subscribeBy(onError = { Utils.networkError(it) },
                onComplete = {}))

        // Receipt sum for the current calendar month
        compositeDisposable.add(ReceiptClient.receiptService.getReceiptSum(ReceiptClient.ReceiptFilter(dateFrom = YearMonth.now().atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime(),
                        dateTo = YearMonth.now().plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Utils.networkError(it) },
                        onSuccess = { binding.budgetHeaderItem.receiptsTextSecondary.text = String.format(getString(R.string.receipt_header), it.sum.toString()) }
                ))

        return binding.root
    }
    /**
     * Errors are printed and recorded to Crashlytics rather than shown to the user; nothing is
     * done on success here.
     */
    private fun updateCards() {
        DiscountClient.updateCards()
                .subscribeBy(onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
    }
}
