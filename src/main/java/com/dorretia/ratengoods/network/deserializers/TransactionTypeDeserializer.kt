/*
 * Gson deserializer that turns an integer into the Type constant at that ordinal position.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.dorretia.ratengoods.network.client.api.JoysClient

import java.lang.reflect.Type

/**
 * Handles JOY's TransactionType as an integer value.
 */
class TransactionTypeDeserializer : JsonDeserializer<JoysClient.Type> {
    /**
     * The lookup follows declaration order. A value of 1 gives the second constant, and a missing
     * element gives the first. Reordering the enum changes the meaning of each number, and an
     * out-of-range value throws.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JoysClient.Type = JoysClient.Type.values()[json?.asInt ?: 0]
}
