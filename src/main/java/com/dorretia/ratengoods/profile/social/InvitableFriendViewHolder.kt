/*
 * A RecyclerView holder that only wraps the item view it is given.
 */
package com.dorretia.ratengoods.profile.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class InvitableFriendViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView)
