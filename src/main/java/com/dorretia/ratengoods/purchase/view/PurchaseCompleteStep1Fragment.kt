/*
 * Hosts a tabbed pager with delivery and pickup pages and writes the selected tab index into the
 * shared model's acquisition method. It also asks the model to fetch shop contacts each time the
 * cart LiveData emits. Both pages share the same activity-scoped model, so choices made on either
 * page end up in one place.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseCompleteStep1Binding
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel

class PurchaseCompleteStep1Fragment : Fragment(R.layout.f_purchase_complete_step_1) {
    private val vm: PurchaseCompleteViewModel by activityViewModels()
    private var binding: FPurchaseCompleteStep1Binding? = null
    /**
     * Keys are string resource ids, and SparseArray keeps its keys sorted. So tab order, and the
     * position that becomes the acquisition method, follows the numeric order of the two ids, not
     * the order of the put calls.
     */
    val pages = SparseArray<Fragment>().apply {
        put(R.string.purchase_complete_delivery_tab, PurchaseCompleteDeliveryFragment())
        put(R.string.purchase_complete_pickup_tab, PurchaseCompletePickupFragment())
    }
    /**
     * Lazy so that childFragmentManager is read only once the fragment is attached. getItem hands
     * back the fragment instances held in pages instead of building new ones.
     */
    private val adapter by lazy {
        object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size()
            override fun getPageTitle(position: Int) = getString(pages.keyAt(position))
            override fun getItem(position: Int) = pages.valueAt(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FPurchaseCompleteStep1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each cart emission, including the current value LiveData delivers when observing
        // starts, so contacts are fetched again whenever the cart changes.
        vm.cart.observe(viewLifecycleOwner) { vm.fetchShopContacts() }

        binding?.apply {
            pager?.let {
                tabs?.setupWithViewPager(it)
                it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    // The selected tab index is the acquisition method
                    override fun onPageSelected(position: Int) {
                        // Position 0 or 1 maps to whichever tab sorts first in pages, as noted
                        // above.
                        vm.acquisitionMethodRaw.value = position
                    }
                })
                it.adapter = adapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by this
        // fragment.
        binding = null
    }
}
