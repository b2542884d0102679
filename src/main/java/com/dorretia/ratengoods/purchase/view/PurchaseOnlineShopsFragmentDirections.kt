/*
 * Builds the navigation actions that leave the online-shops screen, each as a NavDirections object
 * that pairs a destination action id with an argument Bundle. Callers use only the companion
 * factory functions, which return the interface type and keep the concrete classes private. The
 * Bundle is built fresh on each getArguments call from the immutable constructor values, so a
 * direction can be reused or compared by value.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import java.io.Serializable

class PurchaseOnlineShopsFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two selectShop directions with the same shop id,
   * name and category compare equal.
   */
  private data class SelectShop(
    val shopId: Long,
    val shopName: String? = null,
    val shopCategory: CartClient.Category? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.select_shop

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shopId", this.shopId)
        // A null shopName is still stored under its key, so the receiver finds the key present
        // with a null value.
        result.putString("shopName", this.shopName)
        // The class check picks the Bundle method at runtime: a Parcelable category is stored with
        // putParcelable, otherwise a Serializable one with putSerializable; if it is neither, the
        // "shopCategory" key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putParcelable("shopCategory", this.shopCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putSerializable("shopCategory", this.shopCategory as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the same three arguments as SelectShop under the same keys and differs only in its
   * action id.
   */
  private data class SkipToCatalog(
    val shopId: Long,
    val shopName: String? = null,
    val shopCategory: CartClient.Category? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.skipToCatalog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shopId", this.shopId)
        result.putString("shopName", this.shopName)
        if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putParcelable("shopCategory", this.shopCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putSerializable("shopCategory", this.shopCategory as Serializable?)
        }
        return result
      }
  }

  private data class SkipToCart(
    val skippedCatalog: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.skipToCart

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is always written, defaulting to false, so the destination can read
        // "skippedCatalog" without a presence check.
        result.putBoolean("skippedCatalog", this.skippedCatalog)
        return result
      }
  }

  companion object {
    fun selectShop(
      shopId: Long,
      shopName: String? = null,
      shopCategory: CartClient.Category? = null
    ): NavDirections = SelectShop(shopId, shopName, shopCategory)

    fun skipToCatalog(
      shopId: Long,
      shopName: String? = null,
      shopCategory: CartClient.Category? = null
    ): NavDirections = SkipToCatalog(shopId, shopName, shopCategory)

    fun skipToCart(skippedCatalog: Boolean = false): NavDirections = SkipToCart(skippedCatalog)
  }
}
