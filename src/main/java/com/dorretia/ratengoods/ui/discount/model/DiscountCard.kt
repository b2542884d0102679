/*
 * Holds a discount card as an immutable, parcelable value and converts it to and from the network
 * model through a mutable Builder. The Builder keeps each field in its own MutableLiveData and can
 * start empty, from a card or from a network card. build() checks and trims those fields into a
 * DiscountCard, while buildNetwork() turns them into the network card. Reading from a Parcel also
 * goes through the Builder, so unparcelled cards get the same trimming and checks as edited ones.
 */
package com.dorretia.ratengoods.ui.discount.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.tools.utils.Utils
import java.time.OffsetDateTime

data class DiscountCard(
    val id: Long,
    val title: String,
    val description: String? = null,
    val codeType: String? = null,
    val code: String? = null,
    val number: String? = null,
    val picFront: Uri? = null,
    val picBack: Uri? = null,
    val isFavourite: Boolean = false,
    val created: OffsetDateTime? = null,
    val updated: OffsetDateTime? = null,
    val status: Int? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiscountCard> {

        /**
         * Fields are read in exactly the order writeToParcel writes them. A change on either side
         * must be mirrored on the other, or every later field is read from the wrong position.
         */
        override fun createFromParcel(source: Parcel): DiscountCard {

            val builder = Builder(
                id = source.readLong(),
                title = source.readString(),
                description = source.readString(),
                codeType = source.readString(),
                code = source.readString(),
                number = source.readString(),
                picFront = source.readParcelable(Uri::class.java.classLoader),
                picBack = source.readParcelable(Uri::class.java.classLoader),
                isFavourite = source.readInt() > 0,
                created = source.readSerializable() as? OffsetDateTime,
                updated = source.readSerializable() as? OffsetDateTime,
                // a negative value marks an absent status
                status = source.readInt().takeIf { it >= 0 }
            )
            // build() trims strings and requires a non-blank title, so a round trip turns a title
            // of "  Tea " into "Tea" and a blank description into null.
            return builder.build()
        }

        /**
         * The array starts all-null, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<DiscountCard?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(codeType)
        dest.writeString(code)
        dest.writeString(number)
        dest.writeParcelable(picFront, flags)
        dest.writeParcelable(picBack, flags)
        // Written as 1 or 0; the reader treats any positive int as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeSerializable(created)
        dest.writeSerializable(updated)
        // A null status is written as -1 so it fits a plain int slot.
        dest.writeInt(status ?: -1)
    }

    /**
     * Each field sits in its own MutableLiveData so it can be read and changed separately before
     * building. LiveData.setValue must run on the main thread, and that includes the init block
     * below.
     */
    class Builder(
        id: Long? = null,
        title: String? = null,
        description: String? = null,
        codeType: String? = null,
        code: String? = null,
        number: String? = null,
        picFront: Uri? = null,
        picBack: Uri? = null,
        isFavourite: Boolean = false,
        created: OffsetDateTime? = null,
        updated: OffsetDateTime? = null,
        status: Int? = null
    ) {

        val id: MutableLiveData<Long> = MutableLiveData()
        val title: MutableLiveData<String> = MutableLiveData()
        val description: MutableLiveData<String> = MutableLiveData()
        val codeType: MutableLiveData<String> = MutableLiveData()
        val code: MutableLiveData<String> = MutableLiveData()
        val number: MutableLiveData<String> = MutableLiveData()
        val picFront: MutableLiveData<Uri> = MutableLiveData()
        val picBack: MutableLiveData<Uri> = MutableLiveData()
        val isFavourite: MutableLiveData<Boolean> = MutableLiveData()
        val created: MutableLiveData<OffsetDateTime> = MutableLiveData()
        val updated: MutableLiveData<OffsetDateTime> = MutableLiveData()
        val status: MutableLiveData<Int> = MutableLiveData()

        // Only non-null values are published, so absent fields stay unset
        init {
            id?.let { this.id.value = it }
            title?.let { this.title.value = it }
            description?.let { this.description.value = it }
            codeType?.let { this.codeType.value = it }
            code?.let { this.code.value = it }
            number?.let { this.number.value = it }
            picFront?.let { this.picFront.value = it }
            picBack?.let { this.picBack.value = it }
            // isFavourite is a non-null Boolean, so this holder is always set, unlike the others.
            this.isFavourite.value = isFavourite
            created?.let { this.created.value = it }
            updated?.let { this.updated.value = it }
            status?.let { this.status.value = it }
        }

        constructor(card: DiscountCard) : this(
            id = card.id,
            title = card.title,
            description = card.description,
            codeType = card.codeType,
            code = card.code,
            number = card.number,
            picFront = card.picFront,
            picBack = card.picBack,
            isFavourite = card.isFavourite,
            created = card.created,
            updated = card.updated,
            status = card.status
        )

        /**
         * A null card gives a builder where only isFavourite is set, to false. Blank picture names
         * are dropped before Utils.getImageUri is called.
         */
        constructor(card: DiscountClient.DiscountCard?) : this(
            id = card?.id,
            title = card?.title,
            description = card?.description,
            codeType = card?.codeType,
            code = card?.code,
            number = card?.number,
            picFront = card?.picFront?.takeIf { it.isNotBlank() }?.let { Utils.getImageUri(it) },
            picBack = card?.picBack?.takeIf { it.isNotBlank() }?.let { Utils.getImageUri(it) },
            isFavourite = card?.favorite ?: false,
            created = card?.created,
            updated = card?.updated,
            status = card?.status
        )

        fun build() : DiscountCard {
            // A missing id, or a null or blank title, throws IllegalStateException through
            // error(). The optional strings are trimmed, and blank ones become null.
            return DiscountCard(
                id = id.value ?: error("id cannot be null"),
                title = title.value.trimToNull() ?: error("title cannot be null"),
                description = description.value.trimToNull(),
                codeType = codeType.value.trimToNull(),
                code = code.value.trimToNull(),
                number = number.value.trimToNull(),
                picFront = picFront.value,
                picBack = picBack.value,
                isFavourite = isFavourite.value == true,
                created = created.value,
                updated = updated.value,
                status = status.value
            )
        }

        fun buildNetwork() : DiscountClient.DiscountCard {
            // Unlike build(), nothing is required here: id and title may be null. A blank
            // description is sent as an empty string rather than null. Pictures are reduced to the
            // last path segment of their Uri, so a Uri ending in /img/42.png sends "42.png".
            return DiscountClient.DiscountCard(
                id = id.value,
                title = title.value.trimToNull(),
                description = description.value.trimToEmpty(),
                codeType = codeType.value.trimToNull(),
                code = code.value.trimToNull(),
                number = number.value.trimToNull(),
                picFront = picFront.value?.lastPathSegment?.toString(),
                picBack = picBack.value?.lastPathSegment?.toString(),
                favorite = isFavourite.value == true,
                created = created.value,
                updated = updated.value,
                status = status.value
            )
        }
    }
}

/**
 * Returns null for null, empty or whitespace-only input, otherwise the trimmed string; for
 * example, " a " gives "a".
 */
fun String?.trimToNull() = if (isNullOrBlank()) null else trim()

/**
 * Same rule as trimToNull, but yields "" instead of null, so the result is never null.
 */
fun String?.trimToEmpty() = if (isNullOrBlank()) "" else trim()
