/*
 * Holds a numeric "from–to" search filter whose bounds are kept as locale-formatted strings in
 * LiveData and edited through a data-bound view. The layout's text-change callbacks feed
 * onPriceFromChanged and onPriceToChanged, which parse the input, reject a range where from
 * exceeds to by setting error, and otherwise store the value. toString turns the stored bounds
 * into `__gte`/`__lte` entries keyed by name, while extractPreset and applyPreset convert them to
 * and from a Pair of BigDecimal. reset, copy and isSet work only on the two LiveData strings.
 */
package com.dorretia.ratengoods.search

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VRangeSearchFilterParameterBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toBigDecimalIgnoringSeparator
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

class RangeSearchFilterParameter(
    val name: String,
    val label: String,
    val suffix: String? = null,
    val min: BigDecimal? = null,
    val max: BigDecimal? = null,
) : BaseSearchFilterParameter {

    /**
     * True while the last edit would have made from greater than to; cleared by the next accepted
     * edit.
     */
    val error = MutableLiveData(false)
    val priceFrom = MutableLiveData<String>()
    /**
     * Rounded to two decimals for display, e.g. 7.125 becomes 7.12 under HALF_EVEN; null when no
     * limit was given.
     */
    val priceFromMin = MutableLiveData(min?.setScale(2, RoundingMode.HALF_EVEN))
    val priceTo = MutableLiveData<String>()
    val priceToMax = MutableLiveData(max?.setScale(2, RoundingMode.HALF_EVEN))

    fun onPriceFromChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Commas become dots so "3,5" parses as 3.5; blank input means the bound is cleared.
        val value = if (text.isBlank()) null else BigDecimal(text.toString().replace(',', '.'))
        val priceToVal = priceTo.value?.replace(',', '.')
        // Example: with priceTo "10", typing "12" fails because 10 < 12, while "10" passes since
        // equal bounds are allowed.
        if (value != null &&
            priceToVal?.isNotEmpty() == true &&
            BigDecimal(priceToVal) < value
        ) {
            error.value = true
            // On error the stored value is left unchanged, so toString keeps using the last valid
            // bound.
            return
        }
        error.value = false
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        // Stored with the device's decimal separator, e.g. 3.50 becomes "3,50" where the separator
        // is a comma; a blank input stores "".
        priceFrom.value = value?.toString()?.replace('.', separator).orEmpty()
    }

    /**
     * Mirrors onPriceFromChanged, rejecting a to value smaller than the stored from value.
     */
    fun onPriceToChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val value = if (text.isBlank()) null else BigDecimal(text.toString().replace(',', '.'))
        val priceFromVal = priceFrom.value?.replace(',', '.')
        if (value != null &&
            priceFromVal?.isNotEmpty() == true &&
            BigDecimal(priceFromVal) > value
        ) {
            error.value = true
            return
        }
        error.value = false
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        priceTo.value = value?.toString()?.replace('.', separator).orEmpty()
    }

    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        val binding = VRangeSearchFilterParameterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Allows both separators to be typed regardless of locale, since parsing accepts either.
        val digitsKeyListener = DigitsKeyListener.getInstance("0123456789,.")
        val filters = arrayOf<InputFilter>(DecimalInputFilter(2))
        binding.apply {
            model = this@RangeSearchFilterParameter
            priceFrom.apply {
                setHint(priceFrom, R.string.filter_by_price_from)
            }
            priceTo.apply {
                setHint(priceTo, R.string.filter_by_price_to)
            }
            priceFrom.keyListener = digitsKeyListener
            priceTo.keyListener = digitsKeyListener
            priceFrom.filters = filters
            priceTo.filters = filters
            // Copies the stored bounds into the newly inflated fields, so a rebuilt view shows the
            // current state.
            priceFrom.setText(this@RangeSearchFilterParameter.priceFrom.value)
            priceTo.setText(this@RangeSearchFilterParameter.priceTo.value)
            // The binding needs a lifecycle owner to observe the LiveData; the cast throws if the
            // returned object isn't one.
            lifecycleOwner = Utils.getRngActivity(parent.context) as LifecycleOwner
        }
        return arrayOf(binding.root)
    }

    // The floating hint is shown only while the field holds text.
    private fun setHint(editText: TextInputEditText, @StringRes startText: Int) {
        // Expects the edit text's grandparent to be the TextInputLayout; any other nesting makes
        // this cast fail.
        val layout = editText.parent.parent as TextInputLayout
        layout.hint = ""
        val context = editText.context
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.isNotEmpty() == true)
                    layout.hint = context.getString(startText)
                else
                    layout.hint = ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * A single bound is enough to count the filter as set.
     */
    override fun isSet(): Boolean = !priceFrom.value.isNullOrEmpty() || !priceTo.value.isNullOrEmpty()

    override val filterPair: Pair<String, RangeSearchFilterParameter> get() = name to this

    override fun toString(): String {
        if (isSet().not()) return ""
        // The literal text "null" is treated the same as no value.
        val isFromSet = priceFrom.value.isNullOrEmpty().not() && priceFrom.value != "null"
        val isToSet = priceTo.value.isNullOrEmpty().not() && priceTo.value != "null"
        // Example: name "price", from "5,5", to "10" gives "price__gte": 5.5, "price__lte": 10,
        // with quotes around the keys.
        val fromString = if (isFromSet)
            "\"${name}__gte\": ${priceFrom.value?.replace(',', '.')?.toBigDecimal()}"
        else ""
        val delim = if (isFromSet && isToSet) ", " else ""
        val toString = if (isToSet)
            "\"${name}__lte\": ${priceTo.value?.replace(',', '.')?.toBigDecimal()}"
        else ""
        return fromString + delim + toString
    }

    override fun reset() {
        priceTo.value = null
        priceFrom.value = null
    }

    /**
     * The copy gets its own LiveData objects, so editing it leaves this instance untouched.
     */
    override fun copy(): RangeSearchFilterParameter {
        return RangeSearchFilterParameter(name, label, suffix, min, max).apply {
            priceFrom.value = this@RangeSearchFilterParameter.priceFrom.value
            priceTo.value = this@RangeSearchFilterParameter.priceTo.value
        }
    }

    /**
     * Returns a Pair of from and to, either of which may be null, in the form applyPreset accepts.
     */
    override fun extractPreset(): Any {
        return Pair(
            priceFrom.value?.toBigDecimalIgnoringSeparator(),
            priceTo.value?.toBigDecimalIgnoringSeparator()
        )
    }

    override fun applyPreset(preset: Any?) {
        val pair = preset as? Pair<*, *>
        pair?.let {
            // Anything other than a Pair of nullable BigDecimals is silently ignored. Accepted
            // values are stored with BigDecimal.toString, so they use a dot separator, not the
            // locale's.
            if ((it.first == null || it.first is BigDecimal) && (it.second == null || it.second is BigDecimal)) {
                priceFrom.value = (it.first as BigDecimal?)?.toString()
                priceTo.value = (it.second as BigDecimal?)?.toString()
            }
        }
    }
}
