/*
 * Plain holder for the search footer row; it adds no state.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
