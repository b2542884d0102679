/*
 * Lets the user pick one value for a single named filter parameter, read from a shared view model
 * chosen by the navigation arguments. The pick is held as a draft in newSelectedValue: the adapter
 * shows a check mark on the row equal to the draft, and tapping another row moves the draft and
 * redraws both rows. Apply writes the draft into the parameter's selectedValue and pops back. The
 * close icon pops back without writing, so the parameter keeps its earlier value.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FMultiSelectSearchFilterBinding
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel
import com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration

class SingleSelectSearchFilterFragment : Fragment() {
    private lateinit var binding: FMultiSelectSearchFilterBinding

    private val args: SingleSelectSearchFilterFragmentArgs by navArgs()

    /**
     * Resolved lazily on first use in onViewCreated, when the activity and parent fragments are
     * reachable. The receipt flow reads the activity-scoped model, and the other flow reads the
     * model of the parent's parent fragment. The result is null if the filter is absent, has no
     * entry under args.name, or that entry is another parameter type; the screen then shows an
     * empty list, and Apply changes nothing.
     */
    private val parameter: SingleSelectSearchFilterParameter? by lazy {
        (if (args.isFromReceipt) {
            ViewModelProvider(requireActivity())[ReceiptSearchViewModel::class.java].filter.value
        } else {
            ViewModelProvider(requireParentFragment().requireParentFragment())[SearchFilterDialogFragment.FilterViewModel::class.java].filter
        })?.parameters?.get(args.name) as? SingleSelectSearchFilterParameter
    }

    /**
     * Draft selection, kept apart from the parameter until Apply so that leaving by the close icon
     * discards it.
     */
    private var newSelectedValue: SingleSelectSearchFilterParameter.SingleSelectSearchFilterItem? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FMultiSelectSearchFilterBinding.inflate(layoutInflater, container, false)

        // The icon is mutated before tinting so the tint does not reach other users of the same
        // drawable. The tint is the theme's colorAccent, or Consts.RATENGOODS_GREEN if the theme
        // gives none.
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)?.mutate()?.also {
                withStyledAttrs(requireContext(), intArrayOf(android.R.attr.colorAccent)) { data ->
                    it.setTint(data.getColor(0, Consts.RATENGOODS_GREEN))
                }
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seeds the draft from the current selection, so that row starts checked.
        newSelectedValue = parameter?.selectedValue?.value
        binding.toolbar.title = parameter?.labelString

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.list.adapter = SingleSelectSearchFilterAdapter(parameter?.values ?: emptyList())

        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            binding.list.addItemDecoration(
                DividerDrawableItemDecoration(
                    requireContext(),
                    it,
                    1
                )
            )
        }

        binding.filterApply.setSingleClickListener {
            parameter?.selectedValue?.value = newSelectedValue

            findNavController().popBackStack()
        }
    }

    inner class SingleSelectSearchFilterAdapter(
        val items: List<SingleSelectSearchFilterParameter.SingleSelectSearchFilterItem>
    ) : RecyclerView.Adapter<SingleSelectSearchFilterHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SingleSelectSearchFilterHolder {
            return SingleSelectSearchFilterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.v_multi_select_search_filter_item_selectable, parent, false)
            )
        }

        /**
         * A row's check mark is driven only by comparing its item with the draft, so redrawing a
         * row is enough to update it.
         */
        override fun onBindViewHolder(holder: SingleSelectSearchFilterHolder, position: Int) {
            holder.itemView.apply {
                val item = items[position]
                val label = item.getLabel(holder.itemView.context)

                findViewById<TextView>(R.id.label).text = label
                findViewById<ImageView>(R.id.selected).visibility =
                    if (newSelectedValue == item) View.VISIBLE else View.GONE

                setOnClickListener {
                    if (newSelectedValue != item) {
                        // Finds the previously checked row before the draft moves, so that row can
                        // be redrawn without its mark.
                        val ptr = items.indexOf(newSelectedValue)
                        newSelectedValue = item

                        // Both the old row and the tapped row are redrawn; redrawing only the
                        // tapped row would leave two marks showing.
                        notifyItemChanged(ptr)
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    class SingleSelectSearchFilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
