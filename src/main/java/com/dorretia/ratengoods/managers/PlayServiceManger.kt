package com.dorretia.ratengoods.managers

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether Google Play services, which push messages and the advertising id need, are there.
 */
object PlayServiceManger {
    @JvmStatic
    fun checkPlayServices(context: Context) =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
