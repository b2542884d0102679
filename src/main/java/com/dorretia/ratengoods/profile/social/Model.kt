/*
 * Holds the data shapes for friends taken from contacts, VK and Facebook, plus integer source-type
 * constants. Gson reads the VK and Facebook shapes, and Friend is a flat shape with phone and
 * email lists.
 */
package com.dorretia.ratengoods.profile.social

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName

object Model {

    /**
     * Each Friend gets its own new ArrayList for phones and emails, so instances never share a
     * list.
     */
    data class Friend(val id: String,
                      val name: String? = null,
                      val photoUri: String? = null,
                      val phones: MutableList<String> = ArrayList(),
                      val emails: MutableList<String> = ArrayList(),
                      val selected: Boolean = false)

    data class VkFriend(val id: String,
                        val sex: Int,
                        @SerializedName("first_name") val firstName: String? = null,
                        @SerializedName("last_name") val lastName: String? = null,
                        val nickname: String? = null,
                        @SerializedName("photo_50") val photoUri: String? = null)

    /**
     * The photo URL sits two levels deep, at picture.data.url in the JSON.
     */
    data class FbFriend(val id: String,
                        @SerializedName("first_name") val firstName: String? = null,
                        @SerializedName("last_name") val lastName: String? = null,
                        val picture: FbPicture? = null)

    data class FbPicture(val data: FbPictureData? = null)
    data class FbPictureData(@SerializedName("url") val uri: String? = null)
    /**
     * Without these fields, count is 0 and items is empty.
     */
    data class VkFriendsResponse(val count: Int = 0, val items: List<String> = emptyList())

    /**
     * Limits annotated ints to 0, 1 or 2 for lint checks.
     */
    @IntDef(TYPE_CONTACTS, TYPE_VK, TYPE_FB)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TypeDef
    const val TYPE_CONTACTS = 0
    const val TYPE_VK = 1
    const val TYPE_FB = 2
}
