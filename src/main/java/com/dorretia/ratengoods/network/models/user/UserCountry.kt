package com.dorretia.ratengoods.network.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country the profile can name (mobile/api/user/countries/).
 */
@Parcelize
data class UserCountry(var id: Int = 0, var name: String? = null) : Parcelable
