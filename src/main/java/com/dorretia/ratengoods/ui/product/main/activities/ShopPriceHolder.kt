/*
 * Row holder that keeps its pending user-name request so that recycling can dispose it.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

class ShopPriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var userNameSubscription: Disposable? = null
}
