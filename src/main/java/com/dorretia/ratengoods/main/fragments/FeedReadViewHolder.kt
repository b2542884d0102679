package com.dorretia.ratengoods.main.fragments

import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.IFeedReadBinding

/**
 * The "you're all caught up" row between the subscriptions and the recommendations.
 */
class FeedReadViewHolder(private val binding: IFeedReadBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.executePendingBindings()
    }
}
