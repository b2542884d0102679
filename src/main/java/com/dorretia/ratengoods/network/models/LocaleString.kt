/*
 * Reads a server text that arrives either as a plain JSON value or as an object of translations
 * keyed by language code, keeps one string, and writes that string back as a plain value or as
 * JSON null. Parcelling stores only the chosen string, so the other translations are gone once it
 * has been read.
 */
package com.dorretia.ratengoods.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import java.util.Locale

/**
 * A text the server sends either plain or as translations keyed by language
 * ({"ru": "...", "en": "..."}); value is the one for the device language, else the first.
 */
@JsonAdapter(LocaleString.Adapter::class)
class LocaleString(val value: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocaleString> {
        override fun createFromParcel(parcel: Parcel) = LocaleString(parcel.readString())

        override fun newArray(size: Int): Array<LocaleString?> = arrayOfNulls(size)
    }

    class Adapter : JsonDeserializer<LocaleString>, JsonSerializer<LocaleString> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) = LocaleString(
            if (json.isJsonObject) json.asJsonObject.let { (it.get(Locale.getDefault().language) ?: it.entrySet().firstOrNull()?.value)?.asString }
            else json.takeUnless { it.isJsonNull }?.asString
        )

        override fun serialize(src: LocaleString, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            src.value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
    }
}
