/*
 * Gson deserializer for a cashback offer that arrives either as a full object or as a bare numeric
 * id. A number becomes an offer holding only that id, an object is mapped by a fresh default Gson,
 * and any other JSON yields null.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.dorretia.ratengoods.network.client.api.CashbackClient

import java.lang.reflect.Type

/**
 * API Cashback возвращает объект CashbackOffer, либо его id.
 */
class CashbackOfferDeserializer : JsonDeserializer<CashbackClient.CashbackOffer> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CashbackClient.CashbackOffer? {
        // Only the id is known here, so the text fields are empty and the other fields get fixed
        // values.
        if (json is JsonPrimitive && json.isNumber) return CashbackClient.CashbackOffer(
            json.asLong,
            "",
            "",
            CashbackClient.CashbackUrl(null, "url"),
            "",
            null
        )
        // A new Gson() carries none of the registered adapters. Mapping therefore does not recurse
        // into this class, but nested fields skip any custom deserializers.
        return if (json is JsonObject) Gson().fromJson(
            json,
            typeOfT
        ) as CashbackClient.CashbackOffer else null
    }
}
