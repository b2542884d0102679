/*
 * Shows chat rooms in a RecyclerView. ListAdapter diffs each submitted list of XRoom items, and
 * onCreateViewHolder inflates item_room with data binding and gives the binding the holder as its
 * model. onBindViewHolder passes each row a copy of its item whose selected flag is read from the
 * optional selection tracker, which can be set after construction and looks rows up by getItemId.
 */
package com.dorretia.ratengoods.ui.chat.rooms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ItemRoomBinding

class RoomListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    var selectionTracker: SelectionTracker<Long>? = null
) : ListAdapter<RoomListViewModel.XRoom, RoomViewModel>(object :
    DiffUtil.ItemCallback<RoomListViewModel.XRoom>() {
    override fun areItemsTheSame(
        item1: RoomListViewModel.XRoom,
        item2: RoomListViewModel.XRoom
    ): Boolean {
        return item1.room.roomId == item2.room.roomId
    }

    override fun areContentsTheSame(
        oldItem: RoomListViewModel.XRoom,
        newItem: RoomListViewModel.XRoom
    ): Boolean {
        // Members are compared by count only, so a member change that keeps the count does not by
        // itself cause a rebind.
        return oldItem.members.size == newItem.members.size &&
                oldItem.unreadCount == newItem.unreadCount &&
                oldItem.lastEvent == newItem.lastEvent &&
                oldItem.lastEventTs == newItem.lastEventTs &&
                oldItem.lastEventState == newItem.lastEventState &&
                oldItem.muted == newItem.muted &&
                oldItem.selected == newItem.selected
    }
}) {
    override fun getItemId(position: Int): Long {
        // The id is the first member's id, and a room with no members gets -1, so all empty rooms
        // share one id.
        return getItem(position).members.firstOrNull()?.id ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewModel {
        val itemRoomBinding = DataBindingUtil.inflate<ItemRoomBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_room,
            parent,
            false
        )
        itemRoomBinding.lifecycleOwner = lifecycleOwner
        // The holder itself becomes the binding's model, and the lifecycle owner set just above
        // lets the layout observe its values.
        return RoomViewModel(itemRoomBinding.root).also {
            itemRoomBinding.model = it
        }
    }

    override fun onBindViewHolder(holder: RoomViewModel, position: Int) {
        val item = getItem(position)

        if (item != null) {
            // Selection is read from the tracker at bind time and set on a copy, which leaves the
            // list's own item unchanged; with no tracker, selected is false.
            holder.bind(item.copy(
                selected = selectionTracker?.isSelected(getItemId(position)) == true))
        }
    }

    override fun onViewRecycled(holder: RoomViewModel) {
        // Lets the holder undo its bind before the view is reused for another room.
        holder.unbind()
    }
}
