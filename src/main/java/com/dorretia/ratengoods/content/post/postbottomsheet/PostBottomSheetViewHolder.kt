/*
 * Row holder for the bottom-sheet list. All of its binding behaviour comes from BaseViewHolder,
 * typed to the item, its callbacks and the generated item binding.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

import com.dorretia.ratengoods.databinding.IPostBottomSheetItemBinding
import com.dorretia.ratengoods.ui.base.adapters.BaseViewHolder

class PostBottomSheetViewHolder(binding: IPostBottomSheetItemBinding) :
        BaseViewHolder<PostBottomSheetItem, PostBottomSheetBindings, IPostBottomSheetItemBinding>(
                binding
        )
