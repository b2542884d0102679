/*
 * Gson deserializer that turns an integer into the Status constant at that ordinal position.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.dorretia.ratengoods.network.client.api.JoysClient

import java.lang.reflect.Type

/**
 * Handles JOY's TransactionStatus as an integer value.
 */
class TransactionStatusDeserializer : JsonDeserializer<JoysClient.Status> {
    /**
     * The lookup follows declaration order. A value of 2 gives the third constant, and a missing
     * element gives the first. Reordering the enum changes the meaning of each number, and an
     * out-of-range value throws.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JoysClient.Status = JoysClient.Status.values()[json?.asInt ?: 0]
}
