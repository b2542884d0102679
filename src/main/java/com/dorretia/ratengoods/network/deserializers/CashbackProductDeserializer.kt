/*
 * Gson deserializer for a cashback product given either as a numeric id or as a full object. Any
 * other JSON yields null.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.dorretia.ratengoods.network.client.api.JoysClient

import java.lang.reflect.Type

class CashbackProductDeserializer : JsonDeserializer<JoysClient.CashbackProduct> {
    /**
     * A JSON number or object produces a product; strings, booleans and arrays fall through to
     * null.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JoysClient.CashbackProduct? {
        // A bare number carries only the product id, so title and images are left empty.
        if (json is JsonPrimitive && json.isNumber)
            return JoysClient.CashbackProduct(
                id = json.asLong,
                images = arrayOf(),
                title = ""
            )
        // A fresh Gson() has no custom adapters. It maps the object without recursing into this
        // deserializer, and nested values get only default mapping.
        return if (json is JsonObject) Gson().fromJson(
            json,
            typeOfT
        ) as JoysClient.CashbackProduct else null
    }
}
