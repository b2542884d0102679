/*
 * Names the two choices a bottom-sheet option hands to the post editor when it is clicked.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

enum class AddItemSource {
    BARCODE_SCANNER, HISTORY
}
