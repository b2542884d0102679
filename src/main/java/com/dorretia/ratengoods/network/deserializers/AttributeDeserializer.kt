package com.dorretia.ratengoods.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.dorretia.ratengoods.network.models.catalog.Attribute

import java.lang.reflect.Type

/**
 * An attribute's "value" is a string, a link object, a list of value/title pairs or a list of strings.
 */
class AttributeDeserializer : JsonDeserializer<Attribute> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Attribute? {
        if (json !is JsonObject) return null
        // A fresh Gson reads the named fields, so this deserializer is not re-entered.
        val gson = Gson()
        val attribute = gson.fromJson(json, Attribute::class.java)
        val value = json.get("value")
        when {
            value == null || value.isJsonNull -> Unit
            value.isJsonPrimitive -> attribute.value = value.asString
            value.isJsonObject -> attribute.link = gson.fromJson(value, Attribute.Link::class.java)
            value.isJsonArray && value.asJsonArray.firstOrNull()?.isJsonObject == true ->
                attribute.valuesPairs = gson.fromJson(value, object : TypeToken<List<Attribute.ValueTitlePair>>() {}.type)
            value.isJsonArray -> attribute.valuesStrings = gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
        }
        return attribute
    }
}
