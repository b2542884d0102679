/*
 * Builds the one navigation that leaves checkout, back to the catalog root. It carries the shop
 * id, name and category under the keys that PurchaseOnlineCatalogFragmentArgs reads. toCatalogRoot
 * is the only way to create it, and it returns the private data class as a NavDirections.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import java.io.Serializable

class PurchaseOnlineCheckoutFragmentDirections private constructor() {
  private data class ToCatalogRoot(
    val shopId: Long,
    val shopName: String? = null,
    val shopCategory: CartClient.Category? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_catalog_root

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shopId", this.shopId)
        result.putString("shopName", this.shopName)
        // Follows the same rule as the catalog arguments: Parcelable is tried first, then
        // Serializable. A category type that implements neither is left out of the Bundle without
        // any error.
        if (Parcelable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putParcelable("shopCategory", this.shopCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartClient.Category::class.java)) {
          result.putSerializable("shopCategory", this.shopCategory as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun toCatalogRoot(
      shopId: Long,
      shopName: String? = null,
      shopCategory: CartClient.Category? = null
    ): NavDirections = ToCatalogRoot(shopId, shopName, shopCategory)
  }
}
