/*
 * Posts each list of review preview view models it receives into the wrapped MutableLiveData.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel

internal class PostReviewPreviews(
    private val receiver: MutableLiveData<Any>
) : Function1<List<ReviewPreviewViewModel>, Unit> {
    /**
     * Observers see the value only after the main thread processes the post, not immediately.
     */
    override fun invoke(list: List<ReviewPreviewViewModel>) {
        receiver.postValue(list)
    }
}
