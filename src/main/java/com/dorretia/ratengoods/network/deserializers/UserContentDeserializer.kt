/*
 * Gson deserializer for a user given either as a numeric id or as a full object. Any other JSON
 * gives null.
 */
package com.dorretia.ratengoods.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.dorretia.ratengoods.network.client.api.UserContentClient

import java.lang.reflect.Type

/**
 * Handles UserContent like an object or like an id: User.
 */
class UserContentDeserializer : JsonDeserializer<UserContentClient.User> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserContentClient.User? {
        // A bare number such as 42 becomes a user with only id 42 set. Every other field takes its
        // constructor default.
        if (json is JsonPrimitive && json.isNumber) return UserContentClient.User(id = json.asLong)
        // A fresh Gson() maps the object without this adapter, so it does not recurse. Nested
        // fields get only default mapping.
        return if (json is JsonObject) Gson().fromJson(
            json,
            typeOfT
        ) as UserContentClient.User else null
    }
}
