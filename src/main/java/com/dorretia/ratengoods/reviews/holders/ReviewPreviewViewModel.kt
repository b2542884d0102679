/*
 * The row's view holder doubles as its review view model: the object RecyclerView recycles also
 * carries the observable review, photos, like state, counts and text sections declared by
 * ReviewViewModelBase. Each field starts empty, false or zero, with no values carried over from
 * construction.
 */
package com.dorretia.ratengoods.reviews.holders

import android.net.Uri
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase

import io.reactivex.disposables.Disposable

class ReviewPreviewViewModel(view: View, override val analyticsCategory: String) :
    RecyclerView.ViewHolder(view), ReviewViewModelBase {

    /**
     * Null until a like request is assigned; because the holder is recycled, a value may still be
     * here from an earlier bound review.
     */
    override var likeSubscription: Disposable? = null

    override val review: ObservableField<ReviewClient.Review> = ObservableField()

    override val photos: MutableLiveData<Array<Uri>> = MutableLiveData()

    override val isLiked: ObservableBoolean = ObservableBoolean()

    override val likes: ObservableInt = ObservableInt()

    override val comments: ObservableInt = ObservableInt()

    override val comment: MutableLiveData<String?> = MutableLiveData()

    override val pros: MutableLiveData<CharSequence?> = MutableLiveData()

    override val cons: MutableLiveData<CharSequence?> = MutableLiveData()

    override val body: MutableLiveData<CharSequence?> = MutableLiveData()
}
