package com.dorretia.ratengoods.network.deserializers

import android.net.Uri

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Parses a URI string, giving null for a blank or unparsable value.
 */
class UriDeserializer : JsonDeserializer<Uri?> {
    /**
     * Only Uri.parse is inside runCatching. A parse failure or a blank string yields null instead
     * of failing the whole response.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Uri? = json?.asString?.takeUnless(String?::isNullOrBlank)
        ?.runCatching { Uri.parse(this) }
        ?.getOrNull()
}
