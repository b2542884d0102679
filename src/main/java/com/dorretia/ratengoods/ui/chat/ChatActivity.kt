package com.dorretia.ratengoods.ui.chat

import androidx.recyclerview.widget.SortedList

private const val TYPE_MESSAGE_LEFT = 1
private const val TYPE_MESSAGE_RIGHT = 2
private const val TYPE_MESSAGE_CENTER = 3

/**
 * Any position outside the list, including every position when it is empty, gives null.
 */
internal fun <T> SortedList<T>.getOrNull(position: Int): T? = if (position in 0..size() - 1) {
	get(position)
} else {
	null
}
