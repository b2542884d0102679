/*
 * Carries the five navigation arguments of a multi-select search filter screen and converts them
 * to and from a Bundle or a SavedStateHandle. The two writers store every field under a key equal
 * to its property name, and the two readers look up those same keys, so the key strings must stay
 * identical across all four methods. parameterName, analyticsCategory and analyticsEventSelected
 * must be present as keys, but only parameterName also rejects a null value. The two flags fall
 * back to false when their key is absent.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * analyticsCategory and analyticsEventSelected have no default, so callers must pass them even
 * when they are null; the two Boolean flags default to false, the same fallback both readers use.
 */
data class MultiSelectSearchFilterFragmentArgs(
  val parameterName: String,
  val analyticsCategory: String?,
  val analyticsEventSelected: String?,
  val includeDimensions: Boolean = false,
  val isFromReceipt: Boolean = false
) : NavArgs {
  /**
   * Nullable strings are written as null entries, so their keys still exist; fromBundle's
   * containsKey check then passes and returns null, which lets a null analytics value survive a
   * round trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parameterName", this.parameterName)
    result.putString("analyticsCategory", this.analyticsCategory)
    result.putString("analyticsEventSelected", this.analyticsEventSelected)
    result.putBoolean("includeDimensions", this.includeDimensions)
    result.putBoolean("isFromReceipt", this.isFromReceipt)
    return result
  }

  /**
   * Uses the same keys as toBundle; the handle keeps values as boxed objects, which is why
   * fromSavedStateHandle reads the flags as Boolean? and must check them for null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parameterName", this.parameterName)
    result.set("analyticsCategory", this.analyticsCategory)
    result.set("analyticsEventSelected", this.analyticsEventSelected)
    result.set("includeDimensions", this.includeDimensions)
    result.set("isFromReceipt", this.isFromReceipt)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiSelectSearchFilterFragmentArgs {
      // Points the bundle at this class's loader before any get call, so the bundle unparcels its
      // contents with that loader.
      bundle.classLoader = MultiSelectSearchFilterFragmentArgs::class.java.classLoader
      val __parameterName : String?
      if (bundle.containsKey("parameterName")) {
        __parameterName = bundle.getString("parameterName")
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two failures give different messages for the same argument.
        if (__parameterName == null) {
          throw IllegalArgumentException("Argument \"parameterName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parameterName\" is missing and does not have an android:defaultValue")
      }
      val __analyticsCategory : String?
      if (bundle.containsKey("analyticsCategory")) {
        // Here a stored null is accepted and only a missing key throws; for example, args built
        // with analyticsCategory = null pass through toBundle and come back with null.
        __analyticsCategory = bundle.getString("analyticsCategory")
      } else {
        throw IllegalArgumentException("Required argument \"analyticsCategory\" is missing and does not have an android:defaultValue")
      }
      val __analyticsEventSelected : String?
      if (bundle.containsKey("analyticsEventSelected")) {
        __analyticsEventSelected = bundle.getString("analyticsEventSelected")
      } else {
        throw IllegalArgumentException("Required argument \"analyticsEventSelected\" is missing and does not have an android:defaultValue")
      }
      val __includeDimensions : Boolean
      // getBoolean would also return false for a missing key; the explicit branch makes the
      // default match the one declared in the constructor.
      if (bundle.containsKey("includeDimensions")) {
        __includeDimensions = bundle.getBoolean("includeDimensions")
      } else {
        __includeDimensions = false
      }
      val __isFromReceipt : Boolean
      if (bundle.containsKey("isFromReceipt")) {
        __isFromReceipt = bundle.getBoolean("isFromReceipt")
      } else {
        __isFromReceipt = false
      }
      return MultiSelectSearchFilterFragmentArgs(__parameterName, __analyticsCategory,
          __analyticsEventSelected, __includeDimensions, __isFromReceipt)
    }

    /**
     * Mirrors fromBundle, but reads untyped values through the indexer, whose result type is
     * inferred from the declared local.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MultiSelectSearchFilterFragmentArgs {
      val __parameterName : String?
      if (savedStateHandle.contains("parameterName")) {
        __parameterName = savedStateHandle["parameterName"]
        if (__parameterName == null) {
          throw IllegalArgumentException("Argument \"parameterName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parameterName\" is missing and does not have an android:defaultValue")
      }
      val __analyticsCategory : String?
      if (savedStateHandle.contains("analyticsCategory")) {
        __analyticsCategory = savedStateHandle["analyticsCategory"]
      } else {
        throw IllegalArgumentException("Required argument \"analyticsCategory\" is missing and does not have an android:defaultValue")
      }
      val __analyticsEventSelected : String?
      if (savedStateHandle.contains("analyticsEventSelected")) {
        __analyticsEventSelected = savedStateHandle["analyticsEventSelected"]
      } else {
        throw IllegalArgumentException("Required argument \"analyticsEventSelected\" is missing and does not have an android:defaultValue")
      }
      val __includeDimensions : Boolean?
      if (savedStateHandle.contains("includeDimensions")) {
        __includeDimensions = savedStateHandle["includeDimensions"]
        // Unlike getBoolean, the handle can hold a stored null, so a flag that is present but null
        // throws instead of turning into false.
        if (__includeDimensions == null) {
          throw IllegalArgumentException("Argument \"includeDimensions\" of type boolean does not support null values")
        }
      } else {
        __includeDimensions = false
      }
      val __isFromReceipt : Boolean?
      if (savedStateHandle.contains("isFromReceipt")) {
        __isFromReceipt = savedStateHandle["isFromReceipt"]
        if (__isFromReceipt == null) {
          throw IllegalArgumentException("Argument \"isFromReceipt\" of type boolean does not support null values")
        }
      } else {
        __isFromReceipt = false
      }
      return MultiSelectSearchFilterFragmentArgs(__parameterName, __analyticsCategory,
          __analyticsEventSelected, __includeDimensions, __isFromReceipt)
    }
  }
}
