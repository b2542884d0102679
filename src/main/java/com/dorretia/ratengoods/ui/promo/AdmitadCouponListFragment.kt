/*
 * Shows a paged, searchable list of coupons fetched through AdmitadClient, narrowed to one
 * category or one campaign taken from the fragment arguments. updateList builds an
 * RxPagedListBuilder over AdmitadPagedDataSource.Factory, and each PagedList it emits goes to the
 * nested adapter. That adapter is wrapped in a placeholder adapter that shows an empty-state
 * message. The refresh spinner follows the state LiveData of whichever data source backs the
 * current list, and a paged-list listener moves that observer from one list to the next. onResume
 * starts the first fetch, updateSearchQuery restarts it, and onDestroyView disposes it and drops
 * the binding.
 */
package com.dorretia.ratengoods.ui.promo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FAdmitadCouponListBinding
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.network.client.AdmitadClient.AdmitadCoupon
import com.dorretia.ratengoods.network.client.AdmitadClient.AdmitadCouponCategory
import com.dorretia.ratengoods.network.models.AdmitadPagedDataSource
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.attachListenerToLinks
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.promo.detail_activity.PromoAdmitadDetailActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable

class AdmitadCouponListFragment : Fragment(R.layout.f_admitad_coupon_list) {

    companion object {
        /**
         * Each factory below writes only one of these keys, so the other key stays absent and
         * reads back as null.
         */
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_CAMPAIGN_ID = "campaign_id"

        fun newInstanceCategory(
            categoryId: Int
        ): AdmitadCouponListFragment {
            return AdmitadCouponListFragment().apply {
                arguments =
                    Bundle().apply { putInt(ARG_CATEGORY_ID, categoryId) }
            }
        }

        fun newInstanceCampaign(
            campaignId: Int
        ) : AdmitadCouponListFragment {
            return AdmitadCouponListFragment().apply {
                arguments =
                    Bundle().apply { putInt(ARG_CAMPAIGN_ID, campaignId) }
            }
        }
    }

    /**
     * Reads with a default of -1 and maps -1 to null, so missing arguments and a missing key both
     * give null; an id of -1 itself would also read as null. The lazy delegate reads the arguments
     * once, on first access.
     */
    private val categoryId: Int? by lazy {
        arguments?.getInt(ARG_CATEGORY_ID, -1).takeIf { it != -1 }
    }

    private val campaignId: Int? by lazy {
        arguments?.getInt(ARG_CAMPAIGN_ID, -1).takeIf { it != -1 }
    }

    /**
     * Stays null until updateSearchQuery is called. The page-load lambda and the placeholder
     * binder both read this property whenever they run.
     */
    private var searchQuery: String? = null

    /**
     * Reports an analytics event with the campaign name and the discount (an empty string when the
     * discount is null), then opens the detail screen with the coupon under the "admitad_coupon"
     * extra.
     */
    private val promoClickListener: (AdmitadCoupon) -> Unit = {
        AppMetrica.reportEvent("Промокоды", "Открытие карточки" to "${it.campaign.name}, ${it.discount ?: ""}")

        val intent = Intent(activity, PromoAdmitadDetailActivity::class.java)
        intent.putExtra("admitad_coupon", it)
        startActivity(intent)
    }

    /**
     * Opens another coupon list for this coupon's campaign; a tap on the logo leads here.
     */
    private val partnerClickListener: (AdmitadCoupon) -> Unit = {
        startActivity(AdmitadCouponListActivity.getStartIntent(requireContext(), it.campaign))
    }

    private val categoryClickListener: (AdmitadCouponCategory) -> Unit = {
        startActivity(AdmitadCouponListActivity.getStartIntent(requireContext(), it))
    }

    /**
     * One shared instance, so that removeObserver in the paged-list listener can find it. The
     * spinner shows only in INITIAL_LOADING; every other state hides it. This does nothing while
     * binding is null.
     */
    private val loadStateObserver = Observer<PagedDataSource.State> {
        binding?.refresh?.isRefreshing = it == PagedDataSource.State.INITIAL_LOADING
    }

    /**
     * Created once per fragment instance and kept across view recreation, so a new view gets the
     * previously loaded list back.
     */
    val adapter = AdmitadCouponAdapter(
        promoClickListener,
        partnerClickListener,
        categoryClickListener
    )

    private var binding: FAdmitadCouponListBinding? = null

    /**
     * Non-null once a fetch has been started; onResume uses this to avoid starting a second one.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * Because the adapter outlives the view, onViewCreated can run several times for the same
     * adapter. This flag keeps the paged-list listener from being registered more than once.
     */
    private var pagedListListenerAdded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FAdmitadCouponListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.list?.apply {
            addItemDecoration(SpacingDecoration(requireContext(), 8, true))

            // The placeholder binder picks its text when the list is empty. Any non-null search
            // query, even an empty one, gives the nothing-found message. The category branch and
            // the fallback branch both give the empty-category message.
            this.adapter = PlaceholderPagedWrapperAdapter(
                this@AdmitadCouponListFragment,
                this@AdmitadCouponListFragment.adapter,
                placeholderHolderCreator = {
                    LayoutInflater.from(it.context)
                        .inflate(R.layout.i_promo_placeholder, it, false)
                        .toViewHolder()
                },
                placeholderHolderBinder = {
                    it.itemView.findViewById<TextView>(R.id.text).text = when {
                        searchQuery != null -> getString(R.string.promo_nothing_found)
                        categoryId != null -> getString(R.string.promo_empty_category)
                        else -> getString(R.string.promo_empty_category)
                    }
                }
            )
        }

        (adapter.currentList?.dataSource as? AdmitadPagedDataSource<*>)
            ?.stateLiveData
            ?.observe(viewLifecycleOwner, loadStateObserver)

        // The observe call just above covers a list that already exists when the view is
        // recreated. The listener below fires only when a later list replaces it, and it moves the
        // spinner observer to that list's data source.
        if (!pagedListListenerAdded) {
            pagedListListenerAdded = true
            // Detaching from the previous data source stops a superseded list's state changes from
            // toggling the spinner.
            adapter.addPagedListListener { previousList, currentList ->
                (previousList?.dataSource as? AdmitadPagedDataSource<*>)
                    ?.stateLiveData
                    ?.removeObserver(loadStateObserver)

                // No view exists between onDestroyView and the next onCreateView, so the nullable
                // LiveData value is read here instead of viewLifecycleOwner. In that case no
                // observer is attached, and the observe in onViewCreated connects it later.
                val owner = viewLifecycleOwnerLiveData.value
                if (owner != null) {
                    (currentList?.dataSource as? AdmitadPagedDataSource<*>)
                        ?.stateLiveData
                        ?.observe(owner, loadStateObserver)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming after a pause does not reload, because fetchDisposable is still set. A fragment
        // created with neither id shows nothing until updateSearchQuery is called.
        if (fetchDisposable == null && (categoryId != null || campaignId != null)) {
            updateList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing stops further PagedLists from reaching the adapter. Clearing the binding
        // releases the views.
        fetchDisposable?.dispose()
        binding = null
    }

    /**
     * Restarts the fetch whether or not an id was given. The new query applies to every page
     * loaded from then on.
     */
    fun updateSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
        updateList()
    }

    private fun updateList() {
        // The spinner is shown right away; loadStateObserver hides it once the new data source
        // leaves INITIAL_LOADING.
        binding?.refresh?.isRefreshing = true
        // Without this, an older stream could still submit its list after a newer search.
        fetchDisposable?.dispose()
        // Pages hold 20 items and prefetch starts 20 items from the end. For example, after the
        // first 20 coupons are shown, scrolling to the first of them already asks the factory's
        // load lambda for the next page. That lambda reads categoryId, campaignId and searchQuery
        // each time it is called.
        fetchDisposable = RxPagedListBuilder(
            AdmitadPagedDataSource.Factory(
                load = { page, pageSize ->
                    AdmitadClient.getCoupons(
                        page,
                        pageSize,
                        category = categoryId,
                        campaign = campaignId,
                        search = searchQuery
                    )
                }
            ),
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .setPrefetchDistance(20)
                .build()
        )
            .addSchedulers()
            .subscribe {
                // submitList diffs the new list against the current one with the callback below,
                // and that fires the paged-list listener registered in onViewCreated.
                adapter.submitList(it)
            }
    }

    /**
     * Binds each coupon to a card made of a logo, a discount or gift badge, a description,
     * category chips, a copyable code and a partner link. Cards are compared by id, and by the
     * fields listed in areContentsTheSame.
     */
    class AdmitadCouponAdapter(
        private val couponClickListener: (AdmitadCoupon) -> Unit,
        private val partnerClickListener: (AdmitadCoupon) -> Unit,
        private val categoryClickListener: (AdmitadCouponCategory) -> Unit
    ) : ListenablePagedListAdapter<AdmitadCoupon, RecyclerView.ViewHolder>(
        diffCallback = object : DiffUtil.ItemCallback<AdmitadCoupon>() {
            override fun areItemsTheSame(oldItem: AdmitadCoupon, newItem: AdmitadCoupon) =
                oldItem.id == newItem.id

            /**
             * The sizes are checked before zip because zip stops at the shorter list. For example,
             * types [a, b] against [a] zip to the single pair (a, a), which would pass the all
             * check on its own.
             */
            override fun areContentsTheSame(oldItem: AdmitadCoupon, newItem: AdmitadCoupon) =
                oldItem.image == newItem.image &&
                        oldItem.discount == newItem.discount &&
                        oldItem.types.size == newItem.types.size &&
                        oldItem.types.zip(newItem.types).all { it.first == it.second } &&
                        oldItem.name == newItem.name &&
                        oldItem.categories.size == newItem.categories.size &&
                        oldItem.categories.zip(newItem.categories).all { it.first == it.second } &&
                        oldItem.species == newItem.species &&
                        oldItem.promocode == newItem.promocode &&
                        oldItem.gotoLink == newItem.gotoLink
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).inflate(R.layout.i_admitad_coupon, parent, false)
                .toViewHolder()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder.itemView) {
                // A null item is a position whose page has not loaded yet; the recycled views are
                // then cleared of the content and listeners they showed before.
                if (getItem(position) == null) {
                    GlideApp.with(this).clear(findViewById<ImageView>(R.id.image))
                    findViewById<ImageView>(R.id.image).setOnClickListener(null)
                    findViewById<TextView>(R.id.discount).visibility = View.GONE
                    findViewById<TextView>(R.id.name).text = null
                    findViewById<TextView>(R.id.description).visibility = View.GONE
                    findViewById<ChipGroup>(R.id.categories).removeAllViews()
                    findViewById<TextView>(R.id.copy).apply { visibility = View.GONE; setOnClickListener(null) }
                    findViewById<TextView>(R.id.link).text = null
                    setOnClickListener(null)
                }
                // In Paging 2, getItem also tells the list which position is shown, and that is
                // what triggers page loads. Every view is set explicitly below so that a recycled
                // card keeps nothing from its last coupon.
                getItem(position)?.let { coupon ->
                    val image = findViewById<ImageView>(R.id.image)
                    val discountView = findViewById<TextView>(R.id.discount)
                    val titleView = findViewById<TextView>(R.id.name)
                    val descriptionView = findViewById<TextView>(R.id.description)
                    val categoriesView = findViewById<ChipGroup>(R.id.categories)
                    val codeView = findViewById<TextView>(R.id.copy)
                    val linkView = findViewById<TextView>(R.id.link)


                    // The logo is centered inside the view on a white background with 4dp rounded
                    // corners and a 1dp white border.
                    GlideApp.with(image)
                        .load(coupon.image)
                        .transform(
                            CenterInside(),
                            BackgroundColorTransformation(Color.WHITE),
                            RoundedCorners(Utils.dpToPx(4)),
                            BorderTransformation(
                                Color.WHITE, Utils.dpToPx(1), 2,
                                Utils.dpToPx(4)
                            )
                        )
                        .into(image)

                    // A tap on the logo opens the partner's coupon list instead of the coupon
                    // detail.
                    image.setOnClickListener { partnerClickListener.invoke(coupon) }

                    when {
                        // The order of the branches decides the badge. A coupon whose types
                        // include id 2 shows its discount text even if id 3 is also present. Id 3
                        // alone shows the gift label, and neither id hides the badge.
                        coupon.types.any { it.id == 2 } -> {
                            discountView.visibility = View.VISIBLE
                            discountView.text = coupon.discount
                        }
                        coupon.types.any { it.id == 3 } -> {
                            discountView.visibility = View.VISIBLE
                            discountView.text = context.getString(
                                R.string.promo_gift
                            )
                        }
                        else -> discountView.visibility = View.GONE
                    }

                    titleView.text = coupon.name

                    if (coupon.description.isNullOrBlank()) {
                        descriptionView.visibility = View.GONE
                    } else {
                        descriptionView.visibility = View.VISIBLE
                        descriptionView.text = coupon.description
                    }

                    // Old chips are removed first, because a recycled card would otherwise pile up
                    // chips from earlier coupons. Each chip opens its own category's list.
                    categoriesView.removeAllViews()
                    for (category in coupon.categories) {
                        val chip = LayoutInflater.from(context)
                            .inflate(R.layout.i_coupon_category_chip, categoriesView, false) as Chip
                        chip.text = category.name
                        chip.setOnClickListener { categoryClickListener.invoke(category) }
                        categoriesView.addView(chip)
                    }


                    // Only species "promocode" shows the copy button and uses the promo-code link
                    // text. Every other species hides the button and uses the gift link text. In
                    // both cases gotoLink is formatted into the string and parsed as HTML.
                    if (coupon.species == "promocode") {
                        codeView.visibility = View.VISIBLE
                        codeView.text = coupon.promocode
                        codeView.setOnClickListener {
                            AppMetrica.reportEvent("Промокоды", "Копирование промокода" to "${coupon.campaign.name}, ${coupon.discount ?: ""}")

                            // Copies the code under the label "Promo code" and confirms with a
                            // snackbar anchored to the tapped view.
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip =
                                ClipData.newPlainText("Promo code", coupon.promocode)
                            clipboard.setPrimaryClip(clip)

                            val message = resources.getString(R.string.promo_copied)
                            it.showSnackbar(message, Snackbar.LENGTH_LONG)
                        }

                        // The callback passed to attachListenerToLinks reports a partner-link
                        // analytics event with the campaign name and the discount.
                        linkView.text = Html.fromHtml(
                            String.format(
                                context.getString(R.string.promo_promocode_link),
                                coupon.gotoLink
                            )
                        ).attachListenerToLinks {
                            AppMetrica.reportEvent("Промокоды", "Клик на ссылку партнера" to "${coupon.campaign.name}, ${coupon.discount ?: ""}")
                        }
                    } else {
                        codeView.visibility = View.GONE

                        linkView.text = Html.fromHtml(
                            String.format(
                                context.getString(R.string.promo_gift_link),
                                coupon.gotoLink
                            )
                        ).attachListenerToLinks {
                            AppMetrica.reportEvent("Промокоды", "Клик на ссылку партнера" to "${coupon.campaign.name}, ${coupon.discount ?: ""}")
                        }
                    }

                    // Without a LinkMovementMethod, the links parsed from HTML would not respond
                    // to taps.
                    linkView.movementMethod = LinkMovementMethod()

                    // A tap anywhere else on the card opens the detail screen through
                    // couponClickListener.
                    setSingleClickListener {
                        couponClickListener.invoke(coupon)
                    }
                }
            }
        }
    }
}
