/*
 * Single-choice content-type filter that keeps its choice as a nullable Int in LiveData, where
 * null is the default option and other values are ordinals of UserContentClient.Types. The
 * inflated layout is bound to this object, and each option's click listener writes the choice. The
 * copy, preset and toString methods then read that same value, so it is the only state they share.
 */
package com.dorretia.ratengoods.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VContentTypeSearchFilterParameterBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.Utils

import kotlin.Pair

class ContentTypeSearchFilterParam : BaseSearchFilterParameter {
    /**
     * Null means nothing is chosen; isSet, reset and applyPreset all rely on that meaning.
     */
    val selectedValue: MutableLiveData<Int?> = MutableLiveData()

    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        return arrayOf(
                DataBindingUtil
                        .inflate<VContentTypeSearchFilterParameterBinding>(
                                LayoutInflater.from(parent.context),
                                R.layout.v_content_type_search_filter_parameter,
                                parent,
                                false
                        )
                        .apply {
                            model = this@ContentTypeSearchFilterParam
                            // The activity from Utils.getRngActivity is the lifecycle owner, so
                            // the layout's bound expressions keep observing selectedValue.
                            lifecycleOwner = Utils.getRngActivity(parent.context)
                            contentTypeDefault.setOnClickListener { this@ContentTypeSearchFilterParam.selectedValue.value=null }
                            // The enum's ordinal is stored rather than the enum, so reordering the
                            // Types constants changes what a stored choice or preset means.
                            contentTypePosts.setOnClickListener { this@ContentTypeSearchFilterParam.selectedValue.value=UserContentClient.Types.POST.ordinal }
                            contentTypeReviews.setOnClickListener { this@ContentTypeSearchFilterParam.selectedValue.value=UserContentClient.Types.REVIEW.ordinal }
                            contentTypeArticles.setOnClickListener { this@ContentTypeSearchFilterParam.selectedValue.value=UserContentClient.Types.ARTICLE.ordinal }
                        }
                        .root
        )
    }

    /**
     * A new pair is built on each access, pairing the constant name with this very instance rather
     * than a copy.
     */
    override val filterPair: Pair<String, ContentTypeSearchFilterParam> get() {
        return Pair(NAME, this)
    }

    override fun toString(): String {
        // Gives the ordinal as text, or "null" when nothing is chosen.
        return selectedValue.value.toString()
    }
    override fun reset() {
        selectedValue.value = null
    }

    /**
     * The copy gets its own LiveData holding the same value, so later choices on either object do
     * not affect the other.
     */
    override fun copy(): ContentTypeSearchFilterParam {
        return ContentTypeSearchFilterParam().apply {
            selectedValue.value = this@ContentTypeSearchFilterParam.selectedValue.value
        }
    }

    override fun isSet(): Boolean {
        return selectedValue.value != null
    }

    override fun extractPreset(): Any? {
        // The preset is the raw Int or null, which applyPreset accepts back unchanged.
        return selectedValue.value
    }

    override fun applyPreset(preset: Any?) {
        // A null preset restores the default option; other presets that are not an Int are
        // ignored, and the current selection stays as it is.
        if (preset is Int) {
            selectedValue.value = preset
        } else if (preset == null) {
            selectedValue.value = null
        }
    }

    companion object {
        const val NAME = "no_need"
    }
}
