/*
 * Feeds PostBottomSheetItem rows into a list by inflating one item layout for each view holder.
 * The callbacks it receives go up to BaseGenericAdapter, and every row shares them.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorretia.ratengoods.databinding.IPostBottomSheetItemBinding
import com.dorretia.ratengoods.ui.base.adapters.BaseGenericAdapter

class PostBottomSheetAdapter(bindings: PostBottomSheetBindings) :
        BaseGenericAdapter<PostBottomSheetItem, PostBottomSheetBindings, PostBottomSheetViewHolder>(
                bindings
        ) {

    override fun onCreateViewHolder(parent: ViewGroup,
                           viewType: Int): PostBottomSheetViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, and parent
        // is still passed so the row's layout params are resolved against it.
        val binding = IPostBottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return PostBottomSheetViewHolder(binding)
    }
}
