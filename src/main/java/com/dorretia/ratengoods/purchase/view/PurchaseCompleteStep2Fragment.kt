/*
 * Shows the finished purchase's cart positions as a paged list from the local database, with a
 * header and a footer whose bindings read the view model shared with the host activity. Each time
 * that view model's cart emits, the fragment loads the shop picture through Glide and hands the
 * result to vm.shopIconDrawable. For a non-null cart it also builds an Rx paged list of that
 * cart's positions and feeds each page list to the inner adapter. The adapters nest as rawAdapter
 * inside headerAdapter inside footerAdapter, and only the outermost one is attached to the
 * RecyclerView.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseCompleteStep2Binding
import com.dorretia.ratengoods.databinding.HPurchaseCompleteFooterBinding
import com.dorretia.ratengoods.databinding.HPurchaseCompleteHeaderBinding
import com.dorretia.ratengoods.databinding.IPurchasePositionBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.dao.CartPositionDao.CartPosition
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.util.LiveDataTarget
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy

class PurchaseCompleteStep2Fragment : Fragment() {

    /**
     * Scoped to the host activity, so it outlives this fragment's view.
     */
    private val vm: PurchaseCompleteViewModel by activityViewModels()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var binding: FPurchaseCompleteStep2Binding? = null

    /**
     * Created lazily on first use; each row's view holder is itself a PurchaseItemViewModel that
     * is also set as that row's binding variable.
     */
    private val rawAdapter by lazy {
        object : PagedListAdapter<CartPosition, PurchaseItemViewModel>(CartPosition.Differ) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseItemViewModel {
                val binding = DataBindingUtil.inflate<IPurchasePositionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.i_purchase_position, parent, false
                )
                // Ties the row's LiveData observers to the view's lifecycle rather than the
                // fragment's.
                binding.lifecycleOwner = viewLifecycleOwner
                return PurchaseItemViewModel(binding.root).also {
                    binding.vm = it
                }
            }

            override fun onBindViewHolder(holder: PurchaseItemViewModel, position: Int) {
                // getItem returns null for a row whose data is not loaded yet, and such a row is
                // left unbound.
                getItem(position)?.let(holder::bind)
            }
        }
    }

    private val headerAdapter by lazy {
        // Wraps rawAdapter and adds a header row built by this lambda.
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(rawAdapter, { vg ->
            val binding = DataBindingUtil.inflate<HPurchaseCompleteHeaderBinding>(
                LayoutInflater.from(vg.context),
                R.layout.h_purchase_complete_header,
                vg, false
            )
            binding.vm = vm
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.toViewHolder()
        })
    }

    private val footerAdapter by lazy {
        // Wraps headerAdapter rather than rawAdapter, so the footer is added on top of the
        // header-wrapped list, with position = 1 passed to the wrapper.
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(headerAdapter, { vg ->
            val binding = DataBindingUtil.inflate<HPurchaseCompleteFooterBinding>(
                LayoutInflater.from(vg.context),
                R.layout.h_purchase_complete_footer,
                vg, false
            )
            binding.vm = vm
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.toViewHolder()
        }, position = 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FPurchaseCompleteStep2Binding.inflate(inflater, container, false).also {
            it.vm = vm
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every cart emission, including null.
        vm.cart.observe(viewLifecycleOwner) {
            // Cancels any Glide request still tied to this view before the new load starts.
            GlideApp
                .with(view)
                .clear(view)

            // The image goes to vm.shopIconDrawable instead of an ImageView. The placeholder draws
            // the shop name, and if the font lookup returns null, no placeholder is used.
            GlideApp
                .with(view)
                .load(Utils.getImageUri(it?.shopPicture))
                .placeholder(ResourcesCompat.getFont(view.context, R.font.roboto_regular)?.let { shopFont ->
                    RetailDrawable(null, it?.shopName, shopFont)
                })
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .transform(CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(LiveDataTarget(view, vm.shopIconDrawable))

            // For a null cart only the image step runs, and no list is built.
            it?.let {
                // Pages come from the DAO factory keyed by the cart's idKey. BUFFER holds emitted
                // page lists instead of dropping them.
                val pagedListFlowable = RxPagedListBuilder(
                    DB.instance
                        .cartPositionDao()
                        .getPositionsFactory(it.idKey),
                    CartUtils.DEFAULT_CONFIG
                ).buildFlowable(BackpressureStrategy.BUFFER)

                // Each emitted PagedList replaces the adapter's current list, and errors are
                // passed to Utils.networkError.
                pagedListFlowable
                    .subscribeBy(
                        onError = Utils::networkError,
                        onNext = rawAdapter::submitList)
            }
        }

        binding?.items?.let {
            // Attaches the outermost adapter so the header, the footer and the rows all show.
            it.adapter = footerAdapter
            // The decoration is built and added only when the divider drawable resolves.
            val divider =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { dr ->
                    DividerDrawableItemDecoration(
                        requireContext(),
                        dr,
                        1,
                        16,
                        0,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_divider_mask
                        ),
                        2,
                        lastItemPromotionalStyle = true
                    )
                }
            divider?.let { d -> binding?.items?.addItemDecoration(d) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view is not kept alive through this fragment.
        binding = null
    }
}
