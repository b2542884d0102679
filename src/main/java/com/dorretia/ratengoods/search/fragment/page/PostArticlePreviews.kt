/*
 * Posts each list of article previews it receives into the wrapped MutableLiveData.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.content.ArticlePreviewViewModel

internal class PostArticlePreviews(
        private val receiver: MutableLiveData<Any>
) : Function1<List<ArticlePreviewViewModel>, Unit> {
    /**
     * postValue may be called off the main thread; if several posts arrive before delivery,
     * observers get only the last.
     */
    override fun invoke(list: List<ArticlePreviewViewModel>) {
        receiver.postValue(list)
    }
}
