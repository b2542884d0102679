/*
 * Holds the checkout screen's single flag, skippedCatalog, and moves it into and out of a Bundle
 * or a SavedStateHandle under one key. Unlike the catalog's shopId, the flag is optional, and both
 * readers use false when the key is absent.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PurchaseOnlineCheckoutFragmentArgs(
  val skippedCatalog: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("skippedCatalog", this.skippedCatalog)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("skippedCatalog", this.skippedCatalog)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseOnlineCheckoutFragmentArgs {
      bundle.classLoader = PurchaseOnlineCheckoutFragmentArgs::class.java.classLoader
      val __skippedCatalog : Boolean
      // A missing key gives false, matching the constructor default, so an empty Bundle reads the
      // same as PurchaseOnlineCheckoutFragmentArgs().
      if (bundle.containsKey("skippedCatalog")) {
        __skippedCatalog = bundle.getBoolean("skippedCatalog")
      } else {
        __skippedCatalog = false
      }
      return PurchaseOnlineCheckoutFragmentArgs(__skippedCatalog)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PurchaseOnlineCheckoutFragmentArgs {
      val __skippedCatalog : Boolean?
      if (savedStateHandle.contains("skippedCatalog")) {
        __skippedCatalog = savedStateHandle["skippedCatalog"]
        // An absent key and a null value are treated differently here. An absent key becomes
        // false, but a key that explicitly holds null throws, because the Boolean field is
        // non-null.
        if (__skippedCatalog == null) {
          throw IllegalArgumentException("Argument \"skippedCatalog\" of type boolean does not support null values")
        }
      } else {
        __skippedCatalog = false
      }
      return PurchaseOnlineCheckoutFragmentArgs(__skippedCatalog)
    }
  }
}
