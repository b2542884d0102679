/*
 * Plain holder for a shop row; ShopsAdapter binds through itemView.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShopHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
