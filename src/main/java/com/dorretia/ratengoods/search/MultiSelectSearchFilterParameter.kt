/*
 * Models one multi-select search filter: a fixed list of choices plus a live, shared selection
 * that starts empty. The selection is observed both by the chip views built in getFilterView and
 * by the inner adapter, and both observe only while their view is attached. Edits from either
 * place change the selected list in place and then push it again, so every observer redraws.
 * Selections are read out as a JSON-like text fragment or as a list of value strings for presets,
 * and a preset is turned back into items through `values`.
 */
package com.dorretia.ratengoods.search

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VMultiSelectSearchFilterParameterBinding
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptFilterFragment
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptFilterFragmentDirections
import com.dorretia.ratengoods.receipt.util.Palette
import com.dorretia.ratengoods.search.fragment.SearchFilterFragmentDirections
import com.dorretia.ratengoods.tools.NotifyLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import kotlin.math.roundToInt

open class MultiSelectSearchFilterParameter(
    val name: String,
    open val values: List<MultiSelectSearchFilterItem>,
    @StringRes val labelResource: Int? = null,
    val labelString: String? = null,
    @DrawableRes val icon: Int? = null,
    val analyticsCategory: String? = null,
    val analyticsEventSelected: String? = null,
    val includeDimensions: Boolean = false,
) : BaseSearchFilterParameter {
    /**
     * Shared by every view from getFilterView and by the adapter; the adapter reads it with `!!`,
     * so each writer here stores a non-null list.
     */
    val selectedValues: NotifyLiveData<ArrayList<MultiSelectSearchFilterItem>> =
        NotifyLiveData(arrayListOf())
    /**
     * One adapter per parameter instance, so every RecyclerView using it shows the same selection.
     */
    val adapter = MultiSelectSearchFilterAdapter()

    /**
     * The cast throws if there is no current destination or it is not a fragment destination; the
     * final flag is true only when navigating from ReceiptFilterFragment.
     */
    fun select(navController: NavController) {
        (navController.currentDestination as FragmentNavigator.Destination).also { current ->
            when (current.className) {
                ReceiptFilterFragment::class.java.name -> {
                    navController.navigate(
                        ReceiptFilterFragmentDirections.multiSelectSearchFilter(
                            name,
                            analyticsCategory,
                            analyticsEventSelected,
                            includeDimensions,
                            true
                        )
                    )
                }
                else -> {
                    navController.navigate(
                        SearchFilterFragmentDirections.multiSelectSearchFilter(
                            name,
                            analyticsCategory,
                            analyticsEventSelected,
                            includeDimensions,
                            false,
                        )
                    )
                }
            }
        }
    }

    override val filterPair: Pair<String, MultiSelectSearchFilterParameter>
        get() = Pair(name, this)

    /**
     * Inflated without attaching to `parent`; the caller adds the single returned root.
     */
    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        val binding =
            VMultiSelectSearchFilterParameterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        binding.model = this
        binding.navController = navController
        binding.lifecycleOwner = Utils.getRngActivity(parent.context)

        binding.label.text = getLabel(parent.context)

        // Each view observes only while attached to a window, tied to the context's lifecycle.
        // The cast throws if the context is not a LifecycleOwner.
        val owner = parent.context as LifecycleOwner
        val observer = Observer<ArrayList<MultiSelectSearchFilterItem>> { selection ->
            setSelection(selection, binding)
        }
        // Observation starts on attach and stops on detach, so a detached view keeps no observer.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                selectedValues.observe(owner, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                selectedValues.removeObserver(observer)
            }
        })

        return arrayOf(binding.root)
    }

    /**
     * Adds the `__in` suffix only if missing, then renders the selected values as JSON, e.g. name
     * "brand" with values A and B gives "brand__in": ["A","B"]; an empty or null selection gives
     * an empty string.
     */
    override fun toString(): String =
        name.let {
            if (!it.endsWith("__in")) {
                "${it}__in"
            } else {
                it
            }
        }.let {
            if (!selectedValues.value.isNullOrEmpty()) {
                "\"${it}\": ${
                    Gson().toJson(selectedValues.value!!.map { item -> item.value })
                }"
            } else {
                ""
            }
        }

    override fun reset() {
        selectedValues.value = arrayListOf()
    }

    /**
     * The selection list is copied so edits to the copy leave this one unchanged; the items
     * themselves are shared.
     */
    override fun copy(): MultiSelectSearchFilterParameter =
        MultiSelectSearchFilterParameter(
            name,
            values,
            labelResource,
            labelString,
            icon,
            analyticsCategory,
            analyticsEventSelected,
            includeDimensions,
        ).also {
            it.selectedValues.value = selectedValues.value?.let { selection -> ArrayList(selection) }
                ?: arrayListOf()
        }

    override fun isSet(): Boolean = !selectedValues.value.isNullOrEmpty()

    /**
     * Returns null only if the selection value is null; an empty selection gives an empty list.
     */
    override fun extractPreset(): Any? =
        selectedValues.value?.map { it.value }

    /**
     * Keeps the order of `values`, not of the preset, and drops unknown strings, e.g. values
     * [a,b,c] with preset ["c","a","x"] gives [a,c]; a preset that is not a List clears the
     * selection.
     */
    override fun applyPreset(preset: Any?) {
        val arrayList = preset as? List<*>
        selectedValues.value =
            ArrayList(
                values.filter { v -> arrayList?.contains(v.value) ?: false }
            )
    }

    /**
     * A literal labelString takes priority over the resource; with neither it returns null.
     */
    protected fun getLabel(context: Context): CharSequence? = labelString ?: labelResource?.let(context::getString)

    /**
     * All chips are removed and rebuilt on every change; toSet drops entries with equal values and
     * keeps first-seen order.
     */
    private fun setSelection(selection: ArrayList<MultiSelectSearchFilterItem>, binding: VMultiSelectSearchFilterParameterBinding) {
        binding.chips.removeAllViews()
        val selecionList = selection.toSet()
        binding.root.context.let { context ->
            selecionList.forEach { item ->
                binding.chips.addView(
                    Chip(context).apply {
                        text = getTitle(item, context)
                        setTextAppearanceResource(R.style.TextAppearance_AppCompat_Regular_14)
                        ellipsize = TextUtils.TruncateAt.END
                        isCloseIconVisible = true
                        closeIconSize = Utils.dpToPx(16).toFloat()
                        setCloseIconResource(R.drawable.ic_close_circle)
                        // Removes the matching item (matched by value) from the live list in
                        // place, then posts the same list so observers, including this view,
                        // rebuild.
                        setOnCloseIconClickListener {
                            val value = selectedValues.value
                            value?.remove(item)
                            selectedValues.postValue(value)
                        }
                        chipBackgroundColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.xpalette_surface
                            )
                        )
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.xpalette_text_primary)).also {
                            closeIconTint = it
                            setTextColor(it)
                        }

                        Palette.approximateColorForString(null)
                    }
                )
            }
        }
    }

    /**
     * Only the two rating filters show the item's resource label, which is null if the item has
     * none; other filters show the raw value.
     */
    private fun getTitle(item: MultiSelectSearchFilterItem, context: Context) =
        when (name) {
            "roskachestvo_rating", "roscontrol_rating" -> item.labelResource?.let { context.getString(it) }
            else -> item.value
        }

    /**
     * Lists the current selection, not the available choices, and rebinds everything on any
     * selection change while attached to a RecyclerView.
     */
    inner class MultiSelectSearchFilterAdapter : RecyclerView.Adapter<MultiSelectSearchFilterHolder>() {
        private val selectedValuesObserver =
            Observer<ArrayList<MultiSelectSearchFilterItem>> {
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            // Relies on the selection never being null.
            return selectedValues.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectSearchFilterHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.v_multi_select_search_filter_item, parent, false)
            return MultiSelectSearchFilterHolder(view)
        }

        override fun onBindViewHolder(holder: MultiSelectSearchFilterHolder, position: Int) {
            val itemView = holder.itemView
            val item = selectedValues.value!![position]
            itemView.findViewById<TextView>(R.id.label)?.run {
                text = item.getLabel(context)
            }

            // The icon is sized to a 24 dp square, e.g. 48 px at density 2.0;
            // setCompoundDrawablesRelative uses the drawable's existing bounds, so they must be
            // set first.
            item.icon?.let { ResourcesCompat.getDrawable(itemView.resources, it, null) }?.apply {
                bounds.set(
                    0,
                    0,
                    (24 * itemView.resources.displayMetrics.density).roundToInt(),
                    (24 * itemView.resources.displayMetrics.density).roundToInt()
                )
                itemView.findViewById<TextView>(R.id.label).setCompoundDrawablesRelative(
                    this,
                    null,
                    null,
                    null
                )
            }

            // Removes the first entry with the same value in place; notifyChanged is used because
            // the list reference is unchanged, and the adapter's observer then rebinds.
            itemView.findViewById<View>(R.id.delete)?.setOnClickListener {
                val selection = selectedValues.value!!
                selection.removeAt(selection.indexOf(item))
                selectedValues.notifyChanged()
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            // Tied to the activity's lifecycle; the `!!` throws if the context yields no activity.
            selectedValues.observe(Utils.getRngActivity(recyclerView.context)!!, selectedValuesObserver)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            selectedValues.removeObserver(selectedValuesObserver)
        }
    }

    class MultiSelectSearchFilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Equality and hash use only `value`, so label and icon are ignored when matching in sets,
     * remove and indexOf.
     */
    class MultiSelectSearchFilterItem(
        val value: String,
        private val label: String? = null,
        @StringRes val labelResource: Int? = null,
        @DrawableRes val icon: Int? = null
    ) {
        /**
         * A literal label takes priority over the resource; with neither it returns null.
         */
        fun getLabel(context: Context): String? {
            return label ?: labelResource?.let(context::getString)
        }

        override fun toString(): String {
            return value
        }

        override fun equals(other: Any?): Boolean {
            return (other as? MultiSelectSearchFilterItem)?.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }
}
