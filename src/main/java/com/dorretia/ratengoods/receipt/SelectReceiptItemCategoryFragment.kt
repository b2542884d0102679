/*
 * Shows the receipt item categories sorted by name and lets the user pick one, sending the pick to
 * the server once the view is destroyed if it differs from the starting category. newInstance puts
 * the starting category and the item's index into the arguments, and the fragment hands that
 * category to the adapter. The adapter keeps the current pick in selectedCategory and redraws the
 * old and new rows on each tap. onDestroyView compares the pick with the original, reports an
 * analytics event, calls updateCategory and writes the outcome into the activity-scoped
 * ReceiptViewModel. Bottom navigation is locked while the view exists and unlocked when it is
 * destroyed.
 */
package com.dorretia.ratengoods.receipt

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FSelectReceiptItemCategoryBinding
import com.dorretia.ratengoods.databinding.IReceiptItemCategoryBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.util.ReceiptCategories
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class SelectReceiptItemCategoryFragment : Fragment() {
    companion object {
        private const val ARG_CATEGORY = "category"
        private const val ARG_POSITION = "position"

        /**
         * The arguments bundle keeps category and position across fragment recreation; a null
         * category means no row starts out marked.
         */
        fun newInstance(category: String?, position: Int): SelectReceiptItemCategoryFragment {
            val instance = SelectReceiptItemCategoryFragment()
            val arguments = Bundle()
            arguments.putString(ARG_CATEGORY, category)
            arguments.putInt(ARG_POSITION, position)
            instance.arguments = arguments
            return instance
        }
    }

    private var _binding: FSelectReceiptItemCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!

    private val category by lazy { requireArguments().getString(ARG_CATEGORY) }
    private val position by lazy { requireArguments().getInt(ARG_POSITION) }

    /**
     * Scoped to the activity, so the same ReceiptViewModel is shared with the activity's other
     * fragments; position indexes its items and header supplies the receipt id.
     */
    private val receiptModel by lazy {
        ViewModelProvider(requireActivity())
            .get(ReceiptViewModel::class.java)
    }

    /**
     * Lazy on the fragment rather than the view, so the user's pick is still readable in
     * onDestroyView after the binding is cleared.
     */
    private val adapter by lazy { ReceiptItemCategoryAdapter(category) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FSelectReceiptItemCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerDrawableItemDecoration(
            requireContext(),
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!,
            1,
            72, 0, ColorDrawable(
                ResourcesCompat.getColor(resources, R.color.xpalette_surface, null))
        ))

        (activity as RngActivity).lockBottomNavigation(true, true)
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        (activity as RngActivity).lockBottomNavigation(false, false)

        // If nothing was tapped, or the original category was picked again, the two values are
        // equal and no event or request is made.
        if (adapter.selectedCategory != category) {
            // The safe-call chains give null for the product id and name when the items list has
            // no value.
            AppMetrica.reportEvent("[Чеки] Изменена категория товара в чеке",
                "Старая категория" to category,
                "Новая категория" to adapter.selectedCategory,
                "id товара" to receiptModel.items.value?.get(position)?.receiptItemMatch?.product?.id,
                "Название товара из чека" to receiptModel.items.value?.get(position)?.receiptItem?.name
            )

            // The result is delivered on the main thread as true on success or false on error into
            // receiptItemCategoryResult, for observers of the shared view model.
            ReceiptClient.getReceiptService()
                .updateCategory(receiptModel.header.value!!.id, position,
                    ReceiptClient.UpdateCategoryBody(adapter.selectedCategory))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ receiptModel.receiptItemCategoryResult.value = true }, { receiptModel.receiptItemCategoryResult.value = false })
        }
    }

    class ReceiptItemCategoryViewHolder(val binding: IReceiptItemCategoryBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * selectedCategory is mutable and changed by row taps; the fragment reads it back as the final
     * choice.
     */
    class ReceiptItemCategoryAdapter(var selectedCategory: String?):
        RecyclerView.Adapter<ReceiptItemCategoryViewHolder>() {

        /**
         * Each entry is a name-colour pair, ordered by name so positions are stable for the
         * adapter's lifetime.
         */
        val categories = ReceiptCategories.categories.toList().sortedBy { it.first }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ReceiptItemCategoryViewHolder(IReceiptItemCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReceiptItemCategoryViewHolder, position: Int) {
            val (categoryName, categoryColor) = categories[position]

            // Example for the abbreviation below: "fresh dairy products" gives "FDP", which is cut
            // to "FD".
            holder.binding.background.imageTintList = ColorStateList.valueOf(categoryColor)
            // First letters of the words, at most two, in upper case
            holder.binding.nameAbbreviated.text = categoryName.split(' ').filter { it.isNotBlank() }
                .map { it.first { letter -> letter.isLetter() } }.joinToString("")
                .let { if (it.length > 2) it.substring(0, 2) else it }
                .uppercase(Locale.getDefault())
            holder.binding.name.text = categoryName

            // Both branches set visibility because holders are recycled; INVISIBLE keeps the check
            // mark's space, so rows do not shift.
            if (categoryName == selectedCategory) {
                holder.binding.selected.show()
            } else {
                holder.binding.selected.visibility = View.INVISIBLE
            }

            // Tapping the already selected row does nothing. Otherwise, with the pick at index 3,
            // tapping index 5 updates selectedCategory and redraws rows 3 and 5. indexOfFirst
            // returns -1 when the old pick is not in the list.
            holder.binding.root.setOnClickListener {
                if (categoryName != selectedCategory) {
                    val oldSelectedCategoryIndex = categories.indexOfFirst {
                        it.first == selectedCategory
                    }
                    selectedCategory = categoryName
                    notifyItemChanged(oldSelectedCategoryIndex)
                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemCount() = categories.size

    }
}
