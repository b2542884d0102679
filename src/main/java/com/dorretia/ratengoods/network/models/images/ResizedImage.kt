/*
 * Holds up to three sizes of one image, which Gson reads from the "small", "medium" and "big"
 * keys, and lets them travel through a Parcel. Each size is written as a presence flag of 1 or 0,
 * followed by its size and url strings when present. createFromParcel reads a flag before each of
 * the three sizes in the same order. The url getters force the https scheme onto the stored url
 * through replaceScheme. The Uri getters parse that result, or an empty string when there is no
 * url.
 */
package com.dorretia.ratengoods.network.models.images

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResizedImage(
    @SerializedName("small")
    val mSmall: ImageInfo? = null,

    @SerializedName("medium")
    val mMedium: ImageInfo? = null,

    @SerializedName("big")
    val mBig: ImageInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // The flag must come before the ImageInfo data so the reader knows whether to call
        // ImageInfo.createFromParcel or to leave that slot null.
        mSmall?.let {
            writeInt(1)
            mSmall.writeToParcel(this, flags)
        } ?: writeInt(0)
        mMedium?.let {
            writeInt(1)
            mMedium.writeToParcel(this, flags)
        } ?: writeInt(0)
        mBig?.let {
            writeInt(1)
            mBig.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * One image size. It is parceled as two strings, size then url, which createFromParcel reads
     * back in that order.
     */
    class ImageInfo(
        @SerializedName("size")
        private var mSize: String? = null,

        @SerializedName("url")
        var mUrl: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mSize)
            parcel.writeString(mUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                return ImageInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ResizedImage> {
        private const val allowHttps = "https"

        override fun createFromParcel(parcel: Parcel): ResizedImage {
            return ResizedImage(
                if (parcel.readInt() != 0) ImageInfo.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ImageInfo.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ImageInfo.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ResizedImage?> = arrayOfNulls(size)
    }

    val smallUrl: String?
        get() = replaceScheme(mSmall?.mUrl, allowHttps)
    val mediumUrl: String?
        get() = replaceScheme(mMedium?.mUrl, allowHttps)
    val bigUrl: String?
        get() = replaceScheme(mBig?.mUrl, allowHttps)

    /**
     * These getters never return null. A missing size or url still yields a Uri, parsed from an
     * empty string.
     */
    val smallUri: Uri
        get() = Uri.parse(replaceScheme(mSmall?.mUrl, allowHttps) ?: "")
    val mediumUri: Uri
        get() = Uri.parse(replaceScheme(mMedium?.mUrl, allowHttps) ?: "")
    val bigUri: Uri
        get() = Uri.parse(replaceScheme(mBig?.mUrl, allowHttps) ?: "")

    private fun replaceScheme(sourceUri: String?, scheme: String): String? {
        return try {
            Uri.parse(sourceUri).buildUpon().scheme(scheme).build().toString()
        } catch (e: Exception) {
            sourceUri
        }
    }
}
