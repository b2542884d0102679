/*
 * Holds a server reference that arrives either as a bare numeric id or as the full object, and
 * writes it back in the same form. The nested Gson factory, attached through @JsonAdapter, first
 * reads the element into a tree and then picks the case by the element's shape. The element type
 * for the data part comes from the declared type argument. Parcelling writes id and then data with
 * writeValue, and CREATOR reads them back in that order.
 */
package com.dorretia.ratengoods.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

/**
 * A reference the server sends either as a bare id or, when expanded, as the whole object. Sent
 * back the same way: the object when it is held, else the id.
 */
@JsonAdapter(Expandable.Adapter::class)
data class Expandable<T>(val id: Long?, val data: T?) : Parcelable {

    constructor(id: Long?) : this(id, null)

    constructor(data: T) : this(null, data)

    /** Not expanded: the object itself was not sent. */
    fun isEmpty() = data == null

    /**
     * Both values go through writeValue, so data must be a type Parcel can write, such as a
     * Parcelable or a boxed primitive; CREATOR reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Expandable<*>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Expandable<*> = Expandable(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Expandable::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Expandable<*>?> = arrayOfNulls(size)
        }
    }

    class Adapter : TypeAdapterFactory {
        override fun <E> create(gson: Gson, type: TypeToken<E>): TypeAdapter<E> {
            // For Expandable<Product> this yields Product, and for Expandable<out Product> the
            // wildcard's upper bound, again Product; a raw or unparameterised type falls back to
            // Any, so data is parsed as Gson's generic maps and lists.
            val dataType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0)
                ?.let { if (it is WildcardType) it.upperBounds[0] else it } ?: Any::class.java
            val elements = gson.getAdapter(JsonElement::class.java)

            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<Expandable<Any?>>() {
                override fun write(out: JsonWriter, value: Expandable<Any?>?) {
                    when {
                        // A held object wins over the id, so Expandable(7, product) is written as
                        // the product's JSON; with no data the bare id is written, and a null
                        // Expandable or a null id writes JSON null.
                        value?.data != null -> gson.toJson(value.data, dataType, out)
                        else -> out.value(value?.id)
                    }
                }

                override fun read(reader: JsonReader): Expandable<Any?>? {
                    val json = elements.read(reader)
                    return when {
                        // A bare value such as 42 becomes Expandable(42, null); JSON null is not a
                        // primitive and falls to the else branch.
                        json.isJsonPrimitive -> Expandable(json.asLong, null)
                        // An object keeps its "id" only when that member is a primitive, and the
                        // whole object is also parsed as data, so {"id": 5, ...} fills both
                        // fields; an array or JSON null yields a null Expandable.
                        json.isJsonObject -> Expandable(
                            json.asJsonObject.get("id")?.takeIf { it.isJsonPrimitive }?.asLong,
                            gson.fromJson<Any?>(json, dataType)
                        )
                        else -> null
                    }
                }
            } as TypeAdapter<E>
        }
    }
}
