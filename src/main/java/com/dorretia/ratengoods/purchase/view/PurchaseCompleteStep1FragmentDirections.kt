/*
 * Supplies a NavDirections for the argument-less purchase_continue action, for navigating onward
 * from step 1.
 */
package com.dorretia.ratengoods.purchase.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class PurchaseCompleteStep1FragmentDirections private constructor() {
  companion object {
    fun purchaseContinue(): NavDirections = ActionOnlyNavDirections(R.id.purchase_continue)
  }
}
