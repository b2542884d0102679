/*
 * Plain holder for a recent-shop row; the adapter reads bindings from itemView.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecentShopHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
