/*
 * Pages stories into a list in the same way as NewStoriesAdapter, but inflates the i_story layout
 * through DataBindingUtil and fills each StoryViewHolder via setStory. Each holder is also the
 * layout's model, so the view reads the holder's members directly.
 */
package com.dorretia.ratengoods.main.stories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IStoryBinding
import com.dorretia.ratengoods.network.client.api.StoriesClient

class StoriesAdapter(private val lifecycleOwner: LifecycleOwner,
                     private val analyticsCategory: String)
    : PagedListAdapter<StoriesClient.Story, StoryViewHolder>(
        object : DiffUtil.ItemCallback<StoriesClient.Story>() {
            /**
             * Identity is the story id, so an updated story with the same id is treated as a
             * change in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: StoriesClient.Story, newItem: StoriesClient.Story): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StoriesClient.Story, newItem: StoriesClient.Story): Boolean {
                return oldItem == newItem
            }

        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding: IStoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.i_story,
                parent,
                false)
        // Gives the binding a lifecycle, so any LiveData it reads updates the view.
        binding.lifecycleOwner = lifecycleOwner
        val viewHolder = StoryViewHolder(binding.root, analyticsCategory)
        binding.model = viewHolder
        return viewHolder
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        getItem(position)?.let { holder.let { viewHolder -> viewHolder.setStory(it) } }
    }

}
