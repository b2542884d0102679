/*
 * Lets a list picker hand the selected list ids to its host.
 */
package com.dorretia.ratengoods.ui.lists

interface AddToListDialogListener {
    fun onAddToList(ids: Iterable<Long>)
}
