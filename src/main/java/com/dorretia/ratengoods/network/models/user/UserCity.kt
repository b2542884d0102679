package com.dorretia.ratengoods.network.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A city of a country, as the city search finds it; shown by its name.
 */
@Parcelize
data class UserCity(var id: Int = 0, var name: String? = null) : Parcelable {
    override fun toString() = name ?: ""
}
