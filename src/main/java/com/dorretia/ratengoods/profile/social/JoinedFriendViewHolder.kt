/*
 * A bare RecyclerView holder: it keeps the passed item view and nothing else.
 */
package com.dorretia.ratengoods.profile.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class JoinedFriendViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView)
