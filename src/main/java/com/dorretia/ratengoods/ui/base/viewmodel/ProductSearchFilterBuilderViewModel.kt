/*
 * Builds a product search filter from screen input held in LiveData. Two toggles write rating and
 * review thresholds straight into the current Builder, price strings are parsed through transform,
 * and country and manufacturer picks come back from a shared ProductSearchListCriteriaModel. reset
 * must run first, because it installs the Builder that the toggles and apply write to; until then
 * they leave it untouched. apply copies selections and prices into the Builder, publishes the
 * built filter and pops the top fragment.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.fragments.ProductSearchListCriteriaFragment
import java.math.BigDecimal

class ProductSearchFilterBuilderViewModel(app: Application) : AndroidViewModel(app) {

    val filter = MutableLiveData<ProductClient.ProductFilter>()
    val builder = MutableLiveData<ProductClient.ProductFilter.Builder>()

    /**
     * Receives the picker's result: pickCountries hands this LiveData to the criteria model, and
     * that model's apply overwrites it.
     */
    val selectedCountries = MutableLiveData<Array<String>>()
    val selectedManufacturers = MutableLiveData<Array<String>>()

    val minPriceString = MutableLiveData<String?>()
    /**
     * Derived from minPriceString through transform; apply reads whatever value this holds at that
     * moment.
     */
    val minPriceValue = minPriceString.map { transform(it) }

    val maxPriceString = MutableLiveData<String?>()
    val maxPriceValue = maxPriceString.map { transform(it) }

    // Only positive prices are accepted; anything else yields null
    private fun transform(priceString: String?): BigDecimal? {
        // For example, "12.50" gives 12.50, while "0", "-3", "abc" (a NumberFormatException,
        // caught below) and null all give null.
        return try {
            val priceValue = priceString?.toBigDecimal() ?: return null
            if (priceValue > BigDecimal.ZERO) priceValue else null
        } catch (ignored: Exception) {
            null
        }
    }

    fun toggleRatingGte3(v: View) {
        // Without a Builder the method returns before touching the view, so the checkbox is not
        // flipped either.
        val builder = builder.value ?: return
        // The view's checked state is flipped here, and the event is logged only when it turns on;
        // a view that is not Checkable yields false and clears the threshold.
        val isFiltered = true == (v as? Checkable)?.let {
            it.isChecked = !it.isChecked
            if (it.isChecked) AnalyticsUtils.logEvent("Фильтр", "Рейтинг от 3-х звезд", null)
            it.isChecked
        }
        builder.ratingFrom = if (isFiltered) 3 else null
    }
    fun toggleHasReviews(v: View) {
        // Same pattern as toggleRatingGte3, but sets reviewsFrom to 1 when checked and to null
        // otherwise.
        val builder = builder.value ?: return
        val isFiltered = true == (v as? Checkable)?.let {
            it.isChecked = !it.isChecked
            if (it.isChecked) AnalyticsUtils.logEvent("Фильтр", "Только с отзывами", null)
            it.isChecked
        }
        builder.reviewsFrom = if (isFiltered) 1 else null
    }

    fun pickCountries(v: View) {
        // The criteria and search models come from ViewModelProvider(ctx), so they are shared with
        // anything else that requests them from the same owner.
        val ctx = Utils.getRngActivity(v.context) ?: return

        val criteriaModel = ViewModelProvider(ctx).get(ProductSearchListCriteriaModel::class.java)
        criteriaModel.event = "Выбор страны"
        criteriaModel.title = v.resources.getString(R.string.filter_by_country)
        // The working selection is reset to a copy of the current countries, so edits made in the
        // picker only reach selectedCountries through the criteria model's apply.
        criteriaModel.userSelection.also {
            it.clear()
            selectedCountries.value?.also { arr -> it.addAll(arr) }
        }
        criteriaModel.selection = selectedCountries

        val searchModel = ViewModelProvider(ctx).get(ProductSearchViewModel::class.java)
        // Selected countries missing from the search model's map get a count of 0 so they still
        // appear; e.g. selection [A, B] with countries {B=5, C=2} gives ghost {A=0} and dictionary
        // {A=0, B=5, C=2}.
        val ghostDictionary = criteriaModel.userSelection.filter { !searchModel.countries.keys.contains(it) }.map { it to 0L }.toMap(linkedMapOf())
        criteriaModel.itemsDictionary = let {
            // mutableMapOf keeps insertion order, so ghost entries come first; their keys never
            // occur in the real map, so nothing is overwritten.
            val dictionary = mutableMapOf<String, Long>()
            dictionary.putAll(ghostDictionary)
            dictionary.putAll(searchModel.countries)
            dictionary
        }

        val fragment = ProductSearchListCriteriaFragment()
        fragment.arguments = Bundle().apply {
            // The picker receives the view's screen position, its measured size and, under GHOST,
            // an ARGB_8888 bitmap of the view drawn onto a Canvas.
            val location = IntArray(2).also { v.getLocationOnScreen(it) }
            putInt("X", location[0])
            putInt("Y", location[1])
            putInt("H", v.measuredHeight)
            putInt("W", v.measuredWidth)
            putParcelable("GHOST", Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888).also { bm -> v.draw(Canvas().also { it.setBitmap(bm) }) })
        }
        Utils.pushTopFragment(v, fragment, "TAG_FILTER_FRAGMENT", false)
    }

    fun pickManufacturers(v: View) {
        // Same flow as pickCountries, applied to the manufacturers map and selectedManufacturers.
        val ctx = Utils.getRngActivity(v.context) ?: return

        val criteriaModel = ViewModelProvider(ctx).get(ProductSearchListCriteriaModel::class.java)
        criteriaModel.event = "Выбор производителя"
        criteriaModel.title = v.resources.getString(R.string.filter_by_manufacturer)
        criteriaModel.userSelection.also {
            it.clear()
            selectedManufacturers.value?.also { arr -> it.addAll(arr) }
        }
        criteriaModel.selection = selectedManufacturers

        val searchModel = ViewModelProvider(ctx).get(ProductSearchViewModel::class.java)
        val ghostDictionary = criteriaModel.userSelection.filter { !searchModel.manufacturers.keys.contains(it) }.map { it to 0L }.toMap(linkedMapOf())
        criteriaModel.itemsDictionary = let {
            val dictionary = mutableMapOf<String, Long>()
            dictionary.putAll(ghostDictionary)
            dictionary.putAll(searchModel.manufacturers)
            dictionary
        }

        val fragment = ProductSearchListCriteriaFragment()
        fragment.arguments = Bundle().apply {
            val location = IntArray(2).also { v.getLocationOnScreen(it) }
            putInt("X", location[0])
            putInt("Y", location[1])
            putInt("H", v.measuredHeight)
            putInt("W", v.measuredWidth)
            putParcelable("GHOST", Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888).also { bm -> v.draw(Canvas().also { it.setBitmap(bm) }) })
        }
        Utils.pushTopFragment(v, fragment, "TAG_FILTER_FRAGMENT", false)
    }

    @Suppress("unused")
    fun reset(v: View) {
        reset()
        AnalyticsUtils.logEvent("Фильтр", "Сбросить", null)
    }

    fun reset() {
        // A new Builder also drops the thresholds set by the toggles, though the toggle views'
        // checked state is not changed here.
        builder.value = ProductClient.ProductFilter.Builder()
        selectedCountries.value = arrayOf()
        selectedManufacturers.value = arrayOf()
        minPriceString.value = null
        maxPriceString.value = null
        filter.value = null
    }

    @Suppress("unused")
    fun apply(v: View) {
        // Empty selections become null, so the filter carries no country or manufacturer
        // criterion; a null array stays null.
        builder.value?.countries = if (selectedCountries.value?.isEmpty() == true) null else selectedCountries.value
        builder.value?.manufacturerNames = if (selectedManufacturers.value?.isEmpty() == true) null else selectedManufacturers.value

        builder.value?.priceFrom = minPriceValue.value
        // Each price is logged only when transform produced a positive value for it.
        builder.value?.priceFrom?.also { AnalyticsUtils.logEvent("Фильтр", "Выбор цены", "Минимальная цена") }

        builder.value?.priceTo = maxPriceValue.value
         builder.value?.priceTo?.also { AnalyticsUtils.logEvent("Фильтр", "Выбор цены", "Максимальная цена") }

        // If no Builder exists, the safe calls make filter null.
        filter.value = builder.value?.build()
        Utils.popTopFragment(v.context, false)
        AnalyticsUtils.logEvent("Фильтр", "Применить", null)
    }

}
