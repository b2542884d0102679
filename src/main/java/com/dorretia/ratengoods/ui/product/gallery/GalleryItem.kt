package com.dorretia.ratengoods.ui.product.gallery

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product

/**
 * Modeling for the gallery.
 *
 * @property uri uri of the image.
 * @property owner the id of the user who uploaded the image.
 * @property objectId the id of the image.
 * @property product product. if the image was received according to the data of this product,
 * then we assume that this product was the manufacturer of the image.
 * @property source image source (user RNG) for displaying information about the uploader.
 */
data class GalleryItem(val uri: Uri,
                       val owner: Long? = null,
                       val objectId: Long? = null,
                       val product: Product? = null,
                       val source: ProductClient.ProductImageSource? = null): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable field is preceded
     * by an int flag, where 0 means null and no value follows.
     */
    constructor(source: Parcel): this(source.readParcelable<Uri>(GalleryItem::class.java.classLoader)!!,
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let { if (it == 0) null else Product.CREATOR.createFromParcel(source) },
        source.readInt().let { if (it == 0) null else ProductClient.ProductImageSource.valueOf(source.readString()!!) })

    override fun describeContents() = 0
    /**
     * Field order and the presence flags must stay in step with the Parcel constructor; changing
     * one side requires the same change on the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        if (owner != null) {
            parcel.writeInt(1)
            parcel.writeLong(owner)
        } else parcel.writeInt(0)
        if (objectId != null) {
            parcel.writeInt(1)
            parcel.writeLong(objectId)
        } else parcel.writeInt(0)
        if (product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (source != null) {
            parcel.writeInt(1)
            // Stored by enum name, so reading it back uses valueOf, which throws if the name is no
            // longer a constant.
            parcel.writeString(source.name)
        } else parcel.writeInt(0)
    }

    companion object Diff: DiffUtil.ItemCallback<GalleryItem>() {
        /**
         * Identity is objectId plus uri, so two items with a null objectId and the same uri count
         * as the same item.
         */
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
            oldItem.objectId == newItem.objectId && oldItem.uri == newItem.uri
        /**
         * Only owner and product id are compared; a change to source or other product fields alone
         * does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
            oldItem.owner == newItem.owner && oldItem.product?.id == newItem.product?.id

        @Suppress("unused")
        @JvmField
        val CREATOR = object: Parcelable.Creator<GalleryItem> {
            override fun createFromParcel(source: Parcel) = GalleryItem(source)
            override fun newArray(size: Int) = arrayOfNulls<GalleryItem>(size)
        }
    }
}
