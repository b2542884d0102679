/*
 * Carries a titled list of attributes with a hidden flag, so it can be passed between Android
 * components through a Parcel. writeToParcel writes the title, the hidden flag as 1 or 0, the list
 * size and then each attribute. CREATOR reads them back in that same order and uses the size to
 * know how many attributes follow.
 */
package com.dorretia.ratengoods.network.models.catalog

import android.os.Parcel
import android.os.Parcelable

data class AttributeGroup(
    val title: String,
    val hidden: Boolean,
    val attributes: List<Attribute>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeInt(if (hidden) 1 else 0)
        writeInt(attributes.size)
        attributes.forEach { writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AttributeGroup> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AttributeGroup = with(parcel) {
            AttributeGroup(
                readString()!!,
                readInt() != 0,
                readInt().let { count ->
                    ArrayList<Attribute?>(count).apply {
                        // Attributes are read with this class's class loader. The list is typed
                        // Attribute? because readParcelable returns a nullable value, and it is
                        // then cast to List<Attribute>.
                        repeat(count) { add(readParcelable<Attribute>(AttributeGroup::class.java.classLoader)) }
                    } as List<Attribute>
                }
            )
        }

        override fun newArray(size: Int): Array<AttributeGroup?> = arrayOfNulls(size)
    }
}
