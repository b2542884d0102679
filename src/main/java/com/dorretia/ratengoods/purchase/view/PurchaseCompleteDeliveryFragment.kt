package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseCompleteDeliveryBinding
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel

class PurchaseCompleteDeliveryFragment : Fragment() {
    /**
     * Shared with the host activity, so sibling steps read the same payment choice.
     */
    private val vm: PurchaseCompleteViewModel by activityViewModels()
    private var binding: FPurchaseCompleteDeliveryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.f_purchase_complete_delivery, container, false)
        binding?.vm = vm
        // Lets layout bindings observe LiveData only while this view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Payment method: 0 = online, 1 = offline
        binding?.paymentMethodOnline?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) vm.paymentMethodRaw.value = 0
        }
        // Only a check writes; the matching uncheck of the other button is ignored.
        binding?.paymentMethodOffline?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) vm.paymentMethodRaw.value = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        binding = null
    }
}
