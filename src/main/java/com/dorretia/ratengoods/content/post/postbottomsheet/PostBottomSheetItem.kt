/*
 * One bottom-sheet row: a drawable resource id, its label text, and the source that is reported
 * when the row is clicked.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

data class PostBottomSheetItem(
    val iconId: Int,
    val text: String,
    val source: AddItemSource)
