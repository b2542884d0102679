/*
 * Declares the observable state that a review screen for any Reviewable type exposes: the entity,
 * delivered once through OnceLiveData, several rating LiveData values and a click handler for
 * writing a review.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.content.Reviewable
import com.dorretia.ratengoods.tools.OnceLiveData

interface BaseReviewViewModel<T : Reviewable> {

    val entity: OnceLiveData<T>

    val rating: MutableLiveData<Int>

    val ratesStats: MutableLiveData<Map<Int, Int>>

    val rateAverage: MutableLiveData<String>

    val rateCount: MutableLiveData<Int>

    val userReviewId: MutableLiveData<Long>

    fun writeReview(v: View)
}
