/*
 * Shows a two-column grid of promo partner groups the user owns promos in, followed by a paged
 * list of Admitad campaigns. When the view is created, it loads the user's promos and then the
 * promo groups. It keeps only the groups that hold at least one matching promo with a value or a
 * positive amount, and stores those promo ids in `map`. The campaign list comes from an Rx paged
 * list and sits behind a placeholder wrapper inside a merge adapter. Both subscriptions are added
 * to compositeDisposable, and a click on a group reads `map` to choose which screen to open.
 */
package com.dorretia.ratengoods.ui.promo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPromoPartnersListBinding
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.network.models.AdmitadPagedDataSource
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.fragments.BaseFragment
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.promo.detail_activity.PromoDetailActivity
import com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersListActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class PromoPartnersListFragment : BaseFragment() {

    private lateinit var binding: FPromoPartnersListBinding

    // A group with exactly one owned promo opens it directly, otherwise the partner list is shown
    private val promoClickListener = { it: PromoClient.PromocodeGroup ->
        val key = it.type + it.order
        val promoId = map[key]?.takeIf { it.size == 1 }?.first()
        if (promoId != null) {
            startActivityForResult(PromoDetailActivity.getIntent(requireContext(), promocodeId = promoId), PromoDetailActivity.PROMOCODE_PURCHASED_RESULT)
        } else {
            // Reached when the group has no stored ids or more than one; only the group's type and
            // title are passed on.
            startActivity(PromoPartnersListActivity.getStartIntent(requireContext(), it.type, it.title))
        }
    }

    private val campaignClickListener = { campaign: AdmitadClient.AdmitadCampaign ->
        startActivity(AdmitadCouponListActivity.getStartIntent(requireContext(), campaign))
    }

    /**
     * Keys are a group's type joined to its order, so type "shop" with order 3 gives "shop3".
     * Values are the ids of the owned promos counted for that group. Entries are only ever added,
     * and the set ignores repeated ids.
     */
    internal val map = mutableMapOf<String, MutableSet<Long>>()

    /**
     * It is an inner class so its binding can call the fragment's getString; the click listener is
     * captured when the fragment is constructed.
     */
    private val promocodePartnersAdapter = PromocodePartnersAdapter(promoClickListener)

    private val admitadCampaignsAdapter = AdmitadCampaignsAdapter(campaignClickListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the container only supplies layout params.
        binding = FPromoPartnersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads the live loading state of the current campaign data source on
                        // every span lookup.
                        val state = (admitadCampaignsAdapter.currentList?.dataSource as? AdmitadPagedDataSource)?.stateLiveData?.value
                        // The merge adapter puts partner rows first, so with 5 partners position 5
                        // is the first campaign slot. During INITIAL_LOADING that slot spans both
                        // columns, and every other row takes one.
                        val isFullWidth = state == PagedDataSource.State.INITIAL_LOADING && position - promocodePartnersAdapter.itemCount == 0
                        return if (isFullWidth) 2 else 1
                    }
                }
            }
            // Order matters: partner groups come before the wrapped campaign list, and the span
            // lookup above depends on that offset.
            adapter = PlaceholderPagedWrapperAdapter(
                viewLifecycleOwner,
                admitadCampaignsAdapter,
                placeholderHolderCreator = { parent ->
                    LayoutInflater.from(parent.context).inflate(R.layout.i_placeholder_promo_partner_loading, parent, false).toViewHolder()
                }
            ).let { wrapper ->
                MergeWrapperAdapter(promocodePartnersAdapter, wrapper)
            }
            addItemDecoration(SpacingDecoration(requireContext(), 16, true))
        }
        // The spinner stays on until the promo chain ends, whether it succeeds or fails.
        binding.refresh.isRefreshing = true
        // User promos are fetched first so each group can be counted against them once the groups
        // arrive.
        PromoClient.service.getUserPromos()
            .flatMap { userPromos ->
                PromoClient.service.getPromosGroup()
                    .map {
                        it.results
                            .map { group ->
                                group to userPromos.count { promocode ->
                                    val hasFiniteValue = promocode.name == group.type && (promocode.promo.value != null || (promocode.promo.amount ?: 0) > 0)
                                    val key = group.type + group.order
                                    if (hasFiniteValue) {
                                        // Adds the id to an existing non-empty set; otherwise it
                                        // stores a new single-id set.
                                        map[key] =
                                            map[key]?.takeIf { it.isNotEmpty() }?.also { set -> set.add(promocode.id) } ?: mutableSetOf(promocode.id)
                                    }
                                    // The counting lambda returns this flag, so the count is the
                                    // number of qualifying promos; groups with a count of 0 are
                                    // filtered out below.
                                    hasFiniteValue
                                }
                            }
                            .filter { it.second != 0 }
                            .map { it.first }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { data, throwable ->
                binding.refresh.isRefreshing = false
                // doOnEvent runs on both success and error, on the main thread, so the spinner
                // always stops and the list returns to the top.
                binding.list.scrollToPosition(0)
            }
            .subscribe(
                {
                    // New groups are appended to what the adapter already holds, not swapped in.
                    promocodePartnersAdapter.addPromocodes(it)
                },
                {
                    // On error the partner section stays as it was, and only the campaign list can
                    // fill the grid.
                    Utils.networkError(it)
                }
            )
            .also { compositeDisposable.add(it) }

        // Campaigns load 20 per page through offset and limit, starting with 20 and prefetching 20
        // ahead. Each emitted PagedList is handed to the adapter, which diffs it against the
        // previous one.
        RxPagedListBuilder(
            AdmitadPagedDataSource
                .Factory { offset, limit -> AdmitadClient.getCampaigns(offset, limit) },
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .setPrefetchDistance(20)
                .build()
        )
            .addSchedulers()
            .subscribe {
                admitadCampaignsAdapter.submitList(it)
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Backed by a plain list that only grows through addPromocodes; every row binds as fully
     * loaded content.
     */
    inner class PromocodePartnersAdapter(
        val clickListener: (PromoClient.PromocodeGroup) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val promocodes = ArrayList<PromoClient.PromocodeGroup>()

        override fun getItemCount() = promocodes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LayoutInflater.from(parent.context).inflate(R.layout.i_promocode_partner, parent, false).toViewHolder()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            val item = promocodes[position]
            itemView.findViewById<View>(R.id.content)?.visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.shimmer)?.visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.image)
                .apply {
                    // The image path goes through Utils.getImageUrl and is then fitted, given a
                    // white background, rounded to 4dp and bordered; campaign rows load their
                    // image value directly.
                    GlideApp
                        .with(this)
                        .load(Utils.getImageUrl(item.image))
                        .transform(
                            CenterInside(),
                            BackgroundColorTransformation(Color.WHITE),
                            RoundedCorners(Utils.dpToPx(4)),
                            BorderTransformation(Color.WHITE, Utils.dpToPx(1), 2, Utils.dpToPx(4))
                        )
                        .into(this)
                }
            itemView.findViewById<TextView>(R.id.title).text = item.title
            // Every group row shows the same action string rather than data from the group.
            itemView.findViewById<TextView>(R.id.profit).text = getString(R.string.promo_admitad_campaign_action)
            itemView.setSingleClickListener {
                clickListener(item)
            }
        }

        fun addPromocodes(promocodes: List<PromoClient.PromocodeGroup>) {
            val count = this.promocodes.size
            this.promocodes.addAll(promocodes)
            // Notifies only the appended range starting at the old size; with 3 rows and 2 new
            // groups, it reports 2 insertions at position 3.
            notifyItemRangeInserted(count, promocodes.size)
        }
    }

    /**
     * A static nested class, so it takes strings from the view's context; rows are diffed by id
     * and by the visible fields.
     */
    class AdmitadCampaignsAdapter(val campaignClickListener: (AdmitadClient.AdmitadCampaign) -> Unit) :
        ListenablePagedListAdapter<AdmitadClient.AdmitadCampaign, RecyclerView.ViewHolder>(
            diffCallback = object : DiffUtil.ItemCallback<AdmitadClient.AdmitadCampaign>() {
                override fun areItemsTheSame(oldItem: AdmitadClient.AdmitadCampaign, newItem: AdmitadClient.AdmitadCampaign): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AdmitadClient.AdmitadCampaign, newItem: AdmitadClient.AdmitadCampaign): Boolean {
                    // Treated as unchanged when image, name and the first action's paymentSize
                    // match; an empty actions list compares as null on both sides.
                    return oldItem.image == newItem.image &&
                                oldItem.name == newItem.name &&
                                oldItem.actions.firstOrNull()?.paymentSize == newItem.actions.firstOrNull()?.paymentSize
                }
            }
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LayoutInflater.from(parent.context).inflate(R.layout.i_promocode_partner, parent, false).toViewHolder()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            // Can be null for positions the paged list has not loaded yet.
            val item = getItem(position)
            val content = itemView.findViewById<View>(R.id.content)
            val shimmer = itemView.findViewById<View>(R.id.shimmer)
            val image = itemView.findViewById<ImageView>(R.id.image)
            val title = itemView.findViewById<TextView>(R.id.title)
            val description = itemView.findViewById<TextView>(R.id.profit)
            if (item != null) {
                content.visibility = View.VISIBLE
                shimmer.visibility = View.GONE

                GlideApp
                    .with(image)
                    .load(item.image)
                    .transform(
                        CenterInside(),
                        BackgroundColorTransformation(Color.WHITE),
                        RoundedCorners(Utils.dpToPx(4)),
                        BorderTransformation(Color.WHITE, Utils.dpToPx(1), 2, Utils.dpToPx(4))
                    )
                    .into(image)
                title.text = item.name
                description.text = itemView.context.getString(R.string.promo_admitad_campaign_action)

                itemView.setSingleClickListener { campaignClickListener(item) }
            } else {
                content.visibility = View.GONE
                shimmer.visibility = View.VISIBLE
                // Clears any listener left over from a recycled row, so a placeholder cannot open
                // a campaign it once showed.
                itemView.setOnClickListener(null)
            }
        }
    }
}
