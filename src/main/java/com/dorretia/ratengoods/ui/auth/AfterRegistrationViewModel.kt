/*
 * Keeps two mutable counters, both starting at zero, in an AndroidViewModel so they survive
 * configuration changes.
 */
package com.dorretia.ratengoods.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AfterRegistrationViewModel(application: Application) : AndroidViewModel(application) {
    var userSubscriptionsCounter: Int = 0
    var tagSubscriptionsCounter: Int = 0
}
