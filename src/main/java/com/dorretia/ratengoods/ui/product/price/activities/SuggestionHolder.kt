/*
 * Plain holder for a suggestion row; it adds no state.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SuggestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
