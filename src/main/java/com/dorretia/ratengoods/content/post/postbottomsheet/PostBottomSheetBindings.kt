/*
 * Callback given to PostBottomSheetAdapter, which the dialog fragment implements to react to the
 * option the user picked.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

interface PostBottomSheetBindings {
    fun onOptionClicked(postBottomSheetItem: PostBottomSheetItem)
}
