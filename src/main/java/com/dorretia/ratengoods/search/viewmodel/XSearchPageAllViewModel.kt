/*
 * Holds the result lists of a combined search page, one LiveData per kind of content, for views to
 * observe. emptyHub merges the seven lists into one flag, while isEmpty is a separate flag that
 * only callers set.
 */
package com.dorretia.ratengoods.search.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer
import com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel

class XSearchPageAllViewModel(
    app: Application
) : AndroidViewModel(app) {

    val products = MutableLiveData<List<XSearchPageProduct.ProductViewModel>>()
    val manufacturers = MutableLiveData<List<XSearchPageManufacturer.ManufacturerViewModel>>()
    val users = MutableLiveData<List<UserSubscriptionViewModel>>()
    val tags = MutableLiveData<List<TagItemViewModel>>()
    val reviews = MutableLiveData<List<ReviewPreviewViewModel>>()
    val posts = MutableLiveData<List<PostPreviewViewModel>>()
    val articles = MutableLiveData<List<ArticlePreviewViewModel>>()
    /**
     * Each source overwrites the value with the emptiness of whichever list changed last. For
     * example, after products gets [a] and then tags gets [], the flag reads true. Sources only
     * forward while emptyHub itself has an active observer.
     */
    val emptyHub: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(products) { value = it.isEmpty() }
        addSource(manufacturers) { value = it.isEmpty() }
        addSource(users) { value = it.isEmpty() }
        addSource(tags) { value = it.isEmpty() }
        addSource(reviews) { value = it.isEmpty() }
        addSource(posts) { value = it.isEmpty() }
        addSource(articles) { value = it.isEmpty() }
    }
    /**
     * Not linked to any of the lists here, so its value comes only from outside callers.
     */
    val isEmpty = MutableLiveData<Boolean>()

}
