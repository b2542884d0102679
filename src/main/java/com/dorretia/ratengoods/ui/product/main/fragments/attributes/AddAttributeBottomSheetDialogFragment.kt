/*
 * Shows a bottom sheet listing the product's characteristic groups and reports the chosen one
 * through the feedback form. The product arrives in the fragment arguments, which newInstance
 * fills. onCreateView builds the list of titles once and binds it to a small inline adapter. A tap
 * on a row goes to choose, which opens the form and closes the sheet.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.attributes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FBsAddAttributeBinding
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.ui.complaints.ActivityComplain

/**
 * Asks which group of characteristics the user adds to the product (the product's visible groups,
 * or another one), then opens the feedback form whose ticket carries the product and the group.
 */
class AddAttributeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is read lazily on first use, so it needs the arguments that newInstance sets; a
     * fragment created without them fails here on the non-null assertion.
     */
    private val product by lazy { requireArguments().getParcelable<Product>(ARG_PRODUCT)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FBsAddAttributeBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.add_attribute_choose)
        // Null groups and hidden groups are dropped, and the "unknown" option is always appended
        // last. For example, groups [A, hidden B, null] give [A, unknown], and an empty or null
        // list gives [unknown].
        val groups = product.attributeGroups.orEmpty().filterNotNull().filter { !it.hidden }.map { it.title } + getString(R.string.complaint_unknown)
        binding.options.layoutManager = LinearLayoutManager(requireContext())
        binding.options.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.i_complain_option, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = groups[position]
                // The row's title is looked up again at click time from the position captured at
                // bind time, so the choice matches the text shown in that row.
                holder.itemView.setOnClickListener { choose(groups[position]) }
            }

            override fun getItemCount() = groups.size
        }
        return binding.root
    }

    private fun choose(group: String) {
        // The subject is add_attribute_subject formatted with the chosen title; the other
        // arguments are passed as they stand.
        ActivityComplain.customFeedback(
            requireContext(), R.string.add_attribute_title, R.string.product_attributes_title, R.string.add_attribute_hint,
            getString(R.string.add_attribute_subject, group), null, 1, product.id,
            "Товар", "Добавить атрибут", "Атрибут отправлен", product.gtin
        )
        // The sheet is dismissed right after the form is launched, so it is gone when the user
        // returns.
        dismiss()
    }

    companion object {
        private const val ARG_PRODUCT = "product"

        /**
         * This is the only place ARG_PRODUCT is written, so use it to create the fragment.
         */
        fun newInstance(product: Product) = AddAttributeBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PRODUCT, product) }
        }
    }
}
