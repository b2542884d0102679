/*
 * Always reports exactly one row and inflates VFeedGraphBinding into a GraphViewModel holder for
 * it.
 */
package com.dorretia.ratengoods.main.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.databinding.VFeedGraphBinding
import com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel

class GraphItemAdapter: RecyclerView.Adapter<GraphViewModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphViewModel {
        val binding = VFeedGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GraphViewModel(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Left empty, so no per-position data is applied when the row is bound.
     */
    override fun onBindViewHolder(holder: GraphViewModel, position: Int) {

    }
}
