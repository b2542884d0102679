/*
 * Supplies a single row that shows the post being edited, bound directly to a PostViewModel
 * through data binding. The row observes the view model through the lifecycle owner, so
 * onBindViewHolder has nothing to do and changes reach the view through the binding itself.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.content.post.PostViewModel
import com.dorretia.ratengoods.databinding.VUcPostBinding
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration

class PostHeaderAdapter(private val lifecycleOwner: LifecycleOwner,
                        private val viewModel: PostViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VUcPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the view
        // when their values change.
        binding.setLifecycleOwner(lifecycleOwner)
        binding.isPreview = false
        binding.model = viewModel
        // Added when the holder is created rather than when it is bound, so the spacing decoration
        // is not stacked again on every rebind.
        binding.products.addItemDecoration(SpacingDecoration(parent.context, 16, true))
        binding.root.toViewHolder()
        return binding.root.toViewHolder()
    }

    /**
     * Always exactly one row, whatever the view model holds.
     */
    public override fun getItemCount() = 1

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
