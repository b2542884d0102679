/*
 * Builds the two navigations that leave the catalog screen: selecting a category and showing the
 * cart. Each companion factory wraps its arguments in a private NavDirections. The action id
 * chooses the route, and getArguments fills a Bundle with the same keys that the matching argument
 * classes read. Callers see only the NavDirections interface.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import java.io.Serializable

class PurchaseOnlineCatalogFragmentDirections private constructor() {
  private data class SelectCategory(
    val shopId: Long,
    val shopName: String? = null,
    val shopCategory: CartClient.Category? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.select_category

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  private data class ShowCart(
    val skippedCatalog: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.show_cart

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is always written, even when it is false, so the reader gets the passed value
        // instead of its own fallback.
        result.putBoolean("skippedCatalog", this.skippedCatalog)
        return result
      }
  }

  companion object {
    fun selectCategory(
      shopId: Long,
      shopName: String? = null,
      shopCategory: CartClient.Category? = null
    ): NavDirections = SelectCategory(shopId, shopName, shopCategory)

    fun showCart(skippedCatalog: Boolean = false): NavDirections = ShowCart(skippedCatalog)
  }
}
