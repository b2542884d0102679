/*
 * Describes a badge that Gson fills from JSON and that can be passed through a Parcel or compared
 * in a RecyclerView list. Every field is optional. The non-null string fields default to an empty
 * string, and a null read from the parcel is also turned into an empty string. DiffCallback treats
 * two badges as the same item when their url matches, then checks four display fields to decide
 * whether the item must be redrawn.
 */
package com.dorretia.ratengoods.network.models.catalog

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.tools.utils.Utils

data class Badge(
    @SerializedName(value = "type", alternate = ["rk"])
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("icon")
    val image: String? = null,
    val url: String? = null,
    val id: Long = 0,
    val company: String = "",
    @SerializedName("company_in_name") val companyInName: Boolean = false,
    val sphere: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds type, title, description, image, url, id, company, companyInName and sphere
     * in this order. createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(title)
            writeString(description)
            writeString(image)
            writeString(url)
            writeLong(id)
            writeString(company)
            writeInt(if (companyInName) 1 else 0)
            writeString(sphere)
        }
    }

    /**
     * Resolves the raw image string through the shared Utils helper, so it may return null.
     */
    fun getImageUri(): Uri? = Utils.getImageUri(image)

    fun getAnalyticsTitle(): String? = title

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return with(parcel) {
                Badge(
                    type = readString(),
                    title = readString(),
                    description = readString(),
                    image = readString(),
                    url = readString(),
                    id = readLong(),
                    company = readString() ?: "",
                    companyInName = readInt() != 0,
                    sphere = readString() ?: ""
                )
            }
        }

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }

    /**
     * Item identity is the url alone: two badges with different ids but the same url, or two
     * badges that both have a null url, count as the same item.
     */
    object DiffCallback : DiffUtil.ItemCallback<Badge>() {
        override fun areItemsTheSame(oldItem: Badge, newItem: Badge) = oldItem.url == newItem.url

        /**
         * Only title, description, image and url decide whether the contents changed. A change in
         * type, id, company, companyInName or sphere alone does not trigger a redraw.
         */
        override fun areContentsTheSame(oldItem: Badge, newItem: Badge) = oldItem.title == newItem.title &&
                oldItem.description == newItem.description &&
                oldItem.image == newItem.image &&
                oldItem.url == newItem.url
    }
}
