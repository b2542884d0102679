/*
 * Feeds paged stories into a list and binds each row's layout to its NewStoryViewHolder, so the
 * holder's LiveData fields drive the view. Rows are matched by story id and redrawn only when the
 * old and new story objects differ by equality.
 */
package com.dorretia.ratengoods.main.stories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorretia.ratengoods.databinding.INewStoryBinding
import com.dorretia.ratengoods.network.client.api.StoriesClient

class NewStoriesAdapter(private val lifecycleOwner: LifecycleOwner,
                        private val analyticsCategory: String)
    : PagedListAdapter<StoriesClient.Story, NewStoryViewHolder>(
        object : DiffUtil.ItemCallback<StoriesClient.Story>() {
            override fun areItemsTheSame(oldItem: StoriesClient.Story, newItem: StoriesClient.Story): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StoriesClient.Story, newItem: StoriesClient.Story): Boolean {
                return oldItem == newItem
            }

        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewStoryViewHolder {
        val binding = INewStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without a lifecycle owner the binding would not observe the holder's LiveData, so values
        // set in bind would not reach the view.
        binding.lifecycleOwner = lifecycleOwner
        val viewHolder = NewStoryViewHolder(binding.root, analyticsCategory)
        binding.model = viewHolder
        return viewHolder
    }

    override fun onBindViewHolder(holder: NewStoryViewHolder, position: Int) {
        // getItem can return null for a placeholder position whose page is not loaded yet; such a
        // row keeps whatever the holder showed before.
        getItem(position)?.let { holder.bind(it) }
    }

}
