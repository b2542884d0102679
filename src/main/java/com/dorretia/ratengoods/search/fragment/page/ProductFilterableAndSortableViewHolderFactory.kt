/*
 * Builds the view holder for the search page's filter-and-sort header, binding it to the page's
 * view model and lifecycle. Price and rating chips each observe their sort parameter's update
 * LiveData to restyle from theme colors. Each chip also steps its parameter's selected option on
 * click and sets the view model's sortAnalyticsIsChip flag. The filter button opens the filter
 * builder and shows a badge counting set filter parameters, refreshed whenever the view model's
 * filter LiveData emits.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VXsearchPageProductFilterableAndSortableBinding
import com.dorretia.ratengoods.search.SingleSelectSearchSortParameter
import com.dorretia.ratengoods.tools.utils.toViewHolder

internal class ProductFilterableAndSortableViewHolderFactory(
    private val product: XSearchPageProduct,
) : (ViewGroup) -> RecyclerView.ViewHolder {

    override fun invoke(vg: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(vg.context)
        val binding = DataBindingUtil.inflate<VXsearchPageProductFilterableAndSortableBinding>(
            inflater,
            R.layout.v_xsearch_page_product_filterable_and_sortable,
            vg,
            false,
        )
        // Must be set before the observe calls below, which read it back with !!, and lets
        // LiveData expressions in the layout update.
        binding.lifecycleOwner = product

        binding.model = product.vm

        // The order of these attributes fixes the indices 0 to 3 used in colorStateLists and in
        // every styling branch below.
        val themeAttributes = vg.context.obtainStyledAttributes(arrayOf(
            com.google.android.material.R.attr.colorSurface,
            android.R.attr.textColorPrimary,
            com.google.android.material.R.attr.colorSecondary,
            com.google.android.material.R.attr.colorOnSecondary
        ).toIntArray())

        val colorStateLists = arrayOf(
            themeAttributes.getColorStateList(0),
            themeAttributes.getColorStateList(1),
            themeAttributes.getColorStateList(2),
            themeAttributes.getColorStateList(3)
        )

        // The colors are already copied out, and the TypedArray must not be read after recycling.
        themeAttributes.recycle()

        // If the "combined" group or its "price" entry is missing, or is not single-select, the
        // price chip gets no observer and no click handler.
        val priceSortParameter = product.vm.searchSortParameter
            ?.get("combined")
            ?.get("price") as? SingleSelectSearchSortParameter

        if (priceSortParameter != null) {
            priceSortParameter.updateLiveData.observe(binding.lifecycleOwner!!) {
                // Option -1 means unselected: surface background with primary text and icon; any
                // other option uses secondary background with on-secondary text and icon.
                binding.sortPrice.backgroundTintList = if (priceSortParameter.selectedOption == -1)
                    colorStateLists[0] else colorStateLists[2]
                binding.sortPrice.setTextColor(
                    if (priceSortParameter.selectedOption == -1) {
                        colorStateLists[1]
                    } else {
                        colorStateLists[3]
                    }
                )
                binding.sortPrice.iconTint = if (priceSortParameter.selectedOption == -1)
                    colorStateLists[1] else colorStateLists[3]
                // Option 0 shows the descending icon; 1 and -1 both show ascending.
                binding.sortPrice.setIconResource(
                    if (priceSortParameter.selectedOption == 0) R.drawable.ic_desc else R.drawable.ic_asc
                )
            }

            binding.sortPrice.setOnClickListener {
                // Clicks cycle -1 → 1 → 0 → -1, so after unselected the first press picks option 1
                // with its ascending icon.
                priceSortParameter.selectedOption = if (priceSortParameter.selectedOption == -1) 1 else
                    priceSortParameter.selectedOption - 1

                product.vm.sortAnalyticsIsChip = true
            }
        }

        val ratingSortParameter = product.vm.searchSortParameter
            ?.get("combined")
            ?.get("rating") as? SingleSelectSearchSortParameter

        if (ratingSortParameter != null) {
            ratingSortParameter.updateLiveData.observe(binding.lifecycleOwner!!) {
                binding.sortRating.backgroundTintList = if (ratingSortParameter.selectedOption == -1)
                    colorStateLists[0] else colorStateLists[2]
                binding.sortRating.setTextColor(
                    if (ratingSortParameter.selectedOption == -1) {
                        colorStateLists[1]
                    } else {
                        colorStateLists[3]
                    }
                )
                binding.sortRating.iconTint = if (ratingSortParameter.selectedOption == -1)
                    colorStateLists[1] else colorStateLists[3]
                // Unlike price, only option 1 shows ascending; 0 and -1 show descending.
                binding.sortRating.setIconResource(
                    if (ratingSortParameter.selectedOption == 1) R.drawable.ic_asc else R.drawable.ic_desc
                )
            }

            binding.sortRating.setOnClickListener {
                // Clicks cycle -1 → 0 → 1 → -1, the reverse direction of the price chip.
                ratingSortParameter.selectedOption = if (ratingSortParameter.selectedOption == 1) -1 else
                    ratingSortParameter.selectedOption + 1

                product.vm.sortAnalyticsIsChip = true
            }
        }

        binding.filter.setOnClickListener(product::showFilterBuilder)

        // Sets the badge immediately so the count appears before the filter LiveData emits; a null
        // searchFilter counts as zero set parameters.
        binding.filter.setDrawableRight(
            XSearchPage.getFilterTextDrawable(
                vg.context,
                product.vm.searchFilter?.parameters.orEmpty().count { (_, value) -> value.isSet() }
            )
        )

        // Observed with the page as owner, so this observer is removed when the page's lifecycle
        // is destroyed rather than the view holder's.
        product.vm.filter.observe(product) {
            binding.filter.setDrawableRight(
                XSearchPage.getFilterTextDrawable(
                    vg.context,
                    product.vm.searchFilter?.parameters.orEmpty().count { (_, value) -> value.isSet() }
                )
            )
        }

        return binding.root.toViewHolder()
    }
}
