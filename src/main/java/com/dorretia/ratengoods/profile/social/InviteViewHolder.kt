/*
 * A RecyclerView holder that adds nothing beyond wrapping its item view.
 */
package com.dorretia.ratengoods.profile.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class InviteViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
