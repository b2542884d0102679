/*
 * Binds a GalleryItem to a RecyclerView row and exposes its image uri and an author caption as
 * LiveData. bind first picks which author applies: the uploader for USER images, none for RNG,
 * otherwise the product's manufacturer. It publishes that type and id at once with no name, then
 * fetches the display name over the network and posts the full triple. showAuthor opens the
 * profile or manufacturer screen from that triple, and action passes clicks to the mediator
 * captured in bind.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class GalleryItemViewModel(itemView: View,
                           private val actionMediator: ((GalleryItemViewModel, View) -> Unit)? = null)
    : RecyclerView.ViewHolder(itemView) {

    private val image = MutableLiveData<Pair<Uri, Long?>>()
    val uri: LiveData<Uri?> = Transformations.map(image) { it?.first }

    val author: LiveData<CharSequence?>
    /**
     * Holds the author type (USER or MANUFACTURER), the id and the display name, which stays null
     * until it loads.
     */
    private val source = MutableLiveData<Triple<Int, Long, CharSequence?>>()
    private var mediator: ((GalleryItemViewModel, View) -> Unit)? = null
    private var bindDisposable: Disposable? = null

    init {
        author = Transformations.map(source) { it?.third }
    }

    fun bind(item: GalleryItem?, position: Int) {
        // For example, a USER image with owner 42 gives the pair (1, 42), while a USER image with
        // a null owner gives no caption.
        val caption = if (item == null) null else when (item.source) {
            ProductClient.ProductImageSource.USER -> item.owner?.let { USER to it }
            ProductClient.ProductImageSource.RNG -> null
            else -> item.product?.let { MANUFACTURER to it.manufacturer }
        }
        image.value = if (item == null) null else item.uri to item.objectId
        // The name starts as null so that showAuthor can navigate before the lookup finishes.
        source.value = if (caption == null) null else Triple(caption.first, caption.second,null)
        // This is cleared for a null item, so action does nothing on an empty row.
        mediator = item?.let { actionMediator }
        if (item?.owner != null || item?.product != null) {
            bindDisposable?.dispose()
            // A null caption makes fromCallable complete empty, so no request is sent.
            bindDisposable = Maybe.fromCallable { caption }
                .flatMap { (type, id) ->
                    (when (type) {
                        USER -> UserClient.userService?.getUser(id.toString(), null, "profile")
                            ?.map { it.profile.let { if (it == null) "" else listOfNotNull(it.firstName, it.lastName).joinToString(" ") } }
                        MANUFACTURER -> ProductClient.productService.getManufacturerCard(id, null).map { it.properties.title }
                        else -> null
                    })?.map { Triple(type, id, it.trimToNull()) }?.toMaybe() ?: Maybe.empty()
                }
                .subscribeBy(
                    onError = { Utils.networkError(it) },
                    onSuccess = { source.postValue(it) }
                )
        }
    }

    fun showAuthor(v: View) {
        // Nothing happens when no caption was bound.
        source.value?.apply {
            val context = v.context
            when (first) {
                USER -> context.startActivity(XProfileActivity.getUserProfileIntent(context, second))
                MANUFACTURER -> context.startActivity(XManufacturerActivity.getStartIntent(context, second))
            }
        }
    }

    fun action(v: View) { mediator?.invoke(this, v) }

    companion object {
        private const val USER = 1
        private const val MANUFACTURER = 2
        private const val RNG = 3
    }
}
