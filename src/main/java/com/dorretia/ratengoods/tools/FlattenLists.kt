/*
 * Concatenates a list of lists into one list in order; empty inner lists add nothing.
 */
package com.dorretia.ratengoods.tools

import kotlin.collections.flatten

object FlattenLists : (List<List<Any?>>) -> List<Any?> {

    override fun invoke(lists: List<List<Any?>>) = lists.flatten()
}
