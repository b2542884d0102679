/*
 * Gson deserializer that builds a BigDecimal from a JSON value's string form, or returns zero when
 * no element is passed.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Handles an amount that could be missing.
 */
class BigDecimalDeserializer : JsonDeserializer<BigDecimal> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BigDecimal {
        // A null element gives zero. Otherwise the text is parsed exactly, so "12.50" keeps scale
        // 2, and text that is not a number throws NumberFormatException.
        return if (json == null)
            BigDecimal.ZERO
        else
            BigDecimal(json.asString)
    }
}
