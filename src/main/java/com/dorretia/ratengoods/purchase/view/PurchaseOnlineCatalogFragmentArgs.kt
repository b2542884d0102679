/*
 * Carries the catalog screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same three string keys. The arguments are a required shop id plus an
 * optional name and category. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Either reader throws when shopId is missing, while a missing name or
 * category becomes null. The category is stored as Parcelable or Serializable, depending on which
 * interface CartClient.Category implements, checked at run time.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorretia.ratengoods.purchase.client.CartClient
import java.io.Serializable

data class PurchaseOnlineCatalogFragmentArgs(
  val shopId: Long,
  val shopName: String? = null,
  val shopCategory: CartClient.Category? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("shopId", this.shopId)
    result.putString("shopName", this.shopName)
    // Parcelable is checked first, then Serializable; if the category type implements neither, the
    // key is left out and both readers return null for it.
    if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
      result.putParcelable("shopCategory", this.shopCategory as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
      result.putSerializable("shopCategory", this.shopCategory as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shopId", this.shopId)
    result.set("shopName", this.shopName)
    if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
      result.set("shopCategory", this.shopCategory as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
      result.set("shopCategory", this.shopCategory as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseOnlineCatalogFragmentArgs {
      // Points the Bundle at this class's loader so a custom category class can be resolved when
      // its value is unparcelled.
      bundle.classLoader = PurchaseOnlineCatalogFragmentArgs::class.java.classLoader
      val __shopId : Long
      // shopId has no fallback, so a Bundle without this key is rejected rather than read as 0.
      if (bundle.containsKey("shopId")) {
        __shopId = bundle.getLong("shopId")
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      val __shopName : String?
      if (bundle.containsKey("shopName")) {
        __shopName = bundle.getString("shopName")
      } else {
        __shopName = null
      }
      val __shopCategory : CartClient.Category?
      if (bundle.containsKey("shopCategory")) {
        if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java) ||
            Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          // The stored value is cast straight back to the category type; a value of any other type
          // under this key fails the cast with ClassCastException.
          __shopCategory = bundle.get("shopCategory") as CartClient.Category?
        } else {
          throw UnsupportedOperationException(CartClient.Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopCategory = null
      }
      return PurchaseOnlineCatalogFragmentArgs(__shopId, __shopName, __shopCategory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PurchaseOnlineCatalogFragmentArgs {
      val __shopId : Long?
      if (savedStateHandle.contains("shopId")) {
        __shopId = savedStateHandle["shopId"]
        // A key that is present but holds null is rejected as well, because the Long field cannot
        // be null; for example, set("shopId", null) makes this method throw here.
        if (__shopId == null) {
          throw IllegalArgumentException("Argument \"shopId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      val __shopName : String?
      if (savedStateHandle.contains("shopName")) {
        __shopName = savedStateHandle["shopName"]
      } else {
        __shopName = null
      }
      val __shopCategory : CartClient.Category?
      if (savedStateHandle.contains("shopCategory")) {
        if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java) ||
            Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          __shopCategory = savedStateHandle["shopCategory"]
        } else {
          throw UnsupportedOperationException(CartClient.Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopCategory = null
      }
      return PurchaseOnlineCatalogFragmentArgs(__shopId, __shopName, __shopCategory)
    }
  }
}
