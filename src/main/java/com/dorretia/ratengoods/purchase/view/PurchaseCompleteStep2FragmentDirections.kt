/*
 * Provides this screen's one navigation action, suggest_auth, which takes no arguments.
 */
package com.dorretia.ratengoods.purchase.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class PurchaseCompleteStep2FragmentDirections private constructor() {
  companion object {
    fun suggestAuth(): NavDirections = ActionOnlyNavDirections(R.id.suggest_auth)
  }
}
