/*
 * A RecyclerView holder with no fields or binding logic, just the view.
 */
package com.dorretia.ratengoods.profile.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class NoFriendsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
