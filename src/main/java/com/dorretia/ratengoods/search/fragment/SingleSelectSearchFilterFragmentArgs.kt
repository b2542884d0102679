/*
 * Carries the fragment's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "name" and "isFromReceipt". Both readers require a non-null name
 * and throw IllegalArgumentException when it is missing or null. A missing isFromReceipt becomes
 * false.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SingleSelectSearchFilterFragmentArgs(
  public val name: String,
  public val isFromReceipt: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putBoolean("isFromReceipt", this.isFromReceipt)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["name"] = this.name
    result["isFromReceipt"] = this.isFromReceipt
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SingleSelectSearchFilterFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.classLoader = SingleSelectSearchFilterFragmentArgs::class.java.classLoader
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __isFromReceipt : Boolean
      // Bundle.getBoolean cannot yield null, so only an absent key needs a fallback, which is
      // false.
      if (bundle.containsKey("isFromReceipt")) {
        __isFromReceipt = bundle.getBoolean("isFromReceipt")
      } else {
        __isFromReceipt = false
      }
      return SingleSelectSearchFilterFragmentArgs(__name, __isFromReceipt)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SingleSelectSearchFilterFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle can store an explicit null under a key. This nullable local catches
      // that case, and the method throws rather than silently using the default.
      val __isFromReceipt : Boolean?
      if (savedStateHandle.contains("isFromReceipt")) {
        __isFromReceipt = savedStateHandle["isFromReceipt"]
        if (__isFromReceipt == null) {
          throw IllegalArgumentException("Argument \"isFromReceipt\" of type boolean does not support null values")
        }
      } else {
        // An absent key gives the same default as the constructor, so both readers agree with
        // toBundle and toSavedStateHandle output.
        __isFromReceipt = false
      }
      return SingleSelectSearchFilterFragmentArgs(__name, __isFromReceipt)
    }
  }
}
