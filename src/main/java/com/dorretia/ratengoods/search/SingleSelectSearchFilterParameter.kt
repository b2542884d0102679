/*
 * Models a named search filter whose value is one item out of a fixed list, held in the observable
 * selectedValue. getFilterView builds a bound row whose chip follows that value while the row is
 * attached to a window, and whose close icon clears it through reset. Presets round-trip as the
 * chosen item's value string, and select opens the picker screen for this filter by name from
 * either of two filter screens.
 */
package com.dorretia.ratengoods.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.dorretia.ratengoods.databinding.VSingleSelectSearchFilterParameterBinding
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptFilterFragment
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptFilterFragmentDirections
import com.dorretia.ratengoods.search.fragment.SearchFilterFragmentDirections
import com.dorretia.ratengoods.tools.NotifyLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show

open class SingleSelectSearchFilterParameter(
    val name: String,
    open val values: List<SingleSelectSearchFilterItem>,
    val labelString: String? = null
) : BaseSearchFilterParameter {

    val selectedValue = NotifyLiveData<SingleSelectSearchFilterItem?>()

    /**
     * Two items are equal when their value strings match, whatever their labels, so find, equality
     * checks and hashing all key on value alone.
     */
    class SingleSelectSearchFilterItem(
        val value: String,
        private val label: String? = null
    ) {
        // The context is not used; the label given at construction is returned as it is, possibly
        // null.
        fun getLabel(context: Context): String? = label

        override fun toString(): String = value

        override fun equals(other: Any?): Boolean {
            return (other as? SingleSelectSearchFilterItem)?.value == value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    override fun getFilterView(
        parent: ViewGroup,
        navController: NavController
    ): Array<View> {
        val binding = VSingleSelectSearchFilterParameterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.model = this
        binding.navController = navController
        // The observer below uses the activity's lifecycle and is registered only while the
        // returned view is attached to a window.
        binding.lifecycleOwner = Utils.getRngActivity(parent.context) as LifecycleOwner
        binding.label.text = getLabel(parent.context)
        binding.selectedItem.setOnCloseIconClickListener {
            reset()
        }
        // Shows the chip only while an item is selected and puts that item's label on it; a
        // selected item without a label leaves the chip visible with null text.
        val observer = Observer<SingleSelectSearchFilterItem?> {
            if (it != null) binding.selectedItem.show() else binding.selectedItem.hide()
            binding.selectedItem.text = it?.getLabel(parent.context)
        }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                selectedValue.observe(binding.lifecycleOwner!!, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                selectedValue.removeObserver(observer)
            }
        })

        return arrayOf(binding.root)
    }

    override val filterPair: Pair<String, SingleSelectSearchFilterParameter> get() {
        return name to this
    }

    override fun toString(): String {
        // With name "shop" and a selected item whose value is "A", this gives the text "shop": "A"
        // including the quotes; with nothing selected it is the empty string.
        return if (selectedValue.value != null) {
            "\"$name\": \"${selectedValue.value}\""
        } else {
            ""
        }
    }

    override fun reset() {
        selectedValue.value = null
    }

    override fun copy(): SingleSelectSearchFilterParameter {
        // The new parameter shares name, values and label but gets its own selectedValue, so
        // changing the copy's selection leaves this one untouched.
        return SingleSelectSearchFilterParameter(name, values, labelString).also {
            it.selectedValue.value = selectedValue.value
        }
    }

    override fun isSet(): Boolean {
        return selectedValue.value != null
    }

    override fun extractPreset(): Any? {
        return selectedValue.value?.value
    }

    override fun applyPreset(preset: Any?) {
        // A preset that is not a String, or whose string matches no item in values, clears the
        // selection instead of keeping the old one.
        selectedValue.value = (preset as? String)?.let { value ->
            values.find { it.value == value }
        }
    }

    fun select(navController: NavController) {
        // Picks the navigation action by the class name of the current screen, so the current
        // destination must be a fragment destination for the cast to hold.
        navController.navigate(
            if ((navController.currentDestination as FragmentNavigator.Destination).className == ReceiptFilterFragment::class.java.name)
            ReceiptFilterFragmentDirections.singleSelectSearchFilter(name)
            else SearchFilterFragmentDirections.singleSelectSearchFilter(name)
        )
    }

    protected fun getLabel(context: Context): CharSequence? {
        return labelString
    }
}
