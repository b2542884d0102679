/*
 * Shows user info items in a RecyclerView, either read-only or editable with an extra add row at
 * the end. The adapter owns a mutable list and maps each position to one of three holder types. On
 * each bind it assigns the item to the holder and invalidates the binding. Each holder is set as
 * its own binding model, so clicks in the layout call view, actions, change, remove or add on it.
 * Those handlers log analytics, open the add or edit dialogs, or pass the item to the
 * XUserInfoViewModel scoped to the activity. Inside the adapter, the list changes through
 * setInfoItems, insertInfoItem, replaceInfoItem and removeInfoItem, and each of these notifies the
 * RecyclerView.
 */
package com.dorretia.ratengoods.profile.info

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IUserInfoItemAddBinding
import com.dorretia.ratengoods.databinding.IUserInfoItemImmutableBinding
import com.dorretia.ratengoods.databinding.IUserInfoItemMutableBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * When isMutable is true, one extra position past the last item is the add row, so positions match
 * list indices only below infoItems.size.
 */
class XUserInfoAdapter(
        private val analyticsCategory: String,
        private val infoItems: MutableList<XUserInfoViewModel.Item> = mutableListOf(),
        private val isMutable: Boolean = false
) : RecyclerView.Adapter<XUserInfoAdapter.ItemHolder>() {

    /**
     * Returns a new array, so later changes to the adapter list do not show up in it.
     */
    fun getItems(): Array<XUserInfoViewModel.Item> = infoItems.toTypedArray()

    override fun getItemViewType(position: Int): Int =
            if (this.isMutable) {
                // Only the last position is the add row: with 3 items, itemCount is 4, positions 0
                // to 2 are TYPE_MUTABLE and position 3 is TYPE_NEW.
                if (position != itemCount - 1) ItemHolder.TYPE_MUTABLE else ItemHolder.TYPE_NEW
            } else {
                ItemHolder.TYPE_IMMUTABLE
            }

    // The mutable list ends with an extra "add" item
    override fun getItemCount(): Int =
            if (this.isMutable) infoItems.size + 1 else infoItems.size

    override fun onCreateViewHolder(container: ViewGroup, type: Int): ItemHolder {
        val inflater = LayoutInflater.from(container.context)

        // Any type other than TYPE_IMMUTABLE or TYPE_MUTABLE, including TYPE_NEW, builds the add
        // holder.
        val holder = when (type) {
            ItemHolder.TYPE_IMMUTABLE -> ItemHolder.ImmutableItemHolder(
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.i_user_info_item_immutable,
                            container,
                            false
                    ),
                    analyticsCategory
            )
            ItemHolder.TYPE_MUTABLE -> ItemHolder.MutableItemHolder(
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.i_user_info_item_mutable,
                            container,
                            false
                    ),
                    analyticsCategory
            )
            else -> ItemHolder.AddItemHolder(
                    DataBindingUtil.inflate(
                            inflater,
                            R.layout.i_user_info_item_add,
                            container,
                            false
                    ),
                    analyticsCategory
            ).also {
                // This runs after AddItemHolder's init, so when this check passes the 84dp bottom
                // padding set here replaces any padding set there.
                val activity = Utils.getRngActivity(container.context)
                if (activity?.isBottomNavigationEnabled == true) {
                    it.itemView.setPadding(0, 0, 0, it.itemView.dp(84F))
                }

                // The holder is its own binding model, so the layout can call add on it.
                it.binding.model = it
            }
        }

        // Makes each holder its binding's model so layout expressions can call its view, actions,
        // change or remove; the add holder was set up inside the when above.
        if (holder is ItemHolder.ImmutableItemHolder) holder.binding.model = holder
        if (holder is ItemHolder.MutableItemHolder) holder.binding.model = holder

        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The add row's position equals infoItems.size, so it gets null instead of an out-of-range
        // read.
        val item = if (position < infoItems.size) infoItems[position] else null

        if (holder is ItemHolder.BoundViewableHolder) {
            // Only holders that implement BoundViewableHolder keep an item; the add holder does
            // not.
            holder.item = item
        }

        // Marks every binding expression dirty so the row is rebound against the item just
        // assigned.
        holder.binding.invalidateAll()
    }

    /**
     * Replaces the whole list and redraws all rows, including the add row.
     */
    fun setInfoItems(items: Iterable<XUserInfoViewModel.Item>) {
        infoItems.clear()
        infoItems.addAll(items)
        notifyDataSetChanged()
    }

    fun insertInfoItem(position: Int, item: XUserInfoViewModel.Item) {
        // Negative positions are ignored; positions beyond the list size are not checked here.
        if (position >= 0) {
            infoItems.add(position, item)
            notifyItemInserted(position)
        }
    }

    /**
     * Finds the first stored item equal to the given one and puts the given instance in its place.
     * For example, [a, b, c] with b2 == b becomes [a, b2, b, c] after add and [a, b2, c] after
     * removeAt(2). An item with no equal entry is ignored.
     */
    fun replaceInfoItem(item: XUserInfoViewModel.Item) {
        val index = infoItems.indexOfFirst { it == item }

        if (index >= 0) {
            infoItems.add(index, item)
            infoItems.removeAt(index + 1)
            notifyItemChanged(index)
        }
    }

    /**
     * Removes only the first equal item; if nothing matches, nothing changes.
     */
    fun removeInfoItem(item: XUserInfoViewModel.Item) {
        val index = infoItems.indexOfFirst { it == item }

        if (index >= 0) {
            infoItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }


    /**
     * The private constructor lets only the nested holder classes extend ItemHolder; each subclass
     * narrows binding to its own generated binding type.
     */
    abstract class ItemHolder private constructor(
            open val binding: ViewDataBinding,
            val analyticsCategory: String
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val TYPE_IMMUTABLE = 1
            const val TYPE_MUTABLE = 2
            /**
             * TYPE_NEW is also what onCreateViewHolder falls back to for any unknown type.
             */
            const val TYPE_NEW = 0

            private const val TAG_PICKER = "tag_picker"
            private const val TAG_EDITOR = "tag_editor"
        }


        /**
         * Shared by holders that show an item. The default view passes the clicked view and item
         * to the XUserInfoViewModel scoped to the RngActivity, and does nothing when
         * getRngActivity returns null.
         */
        interface BoundViewableHolder {
            var item: XUserInfoViewModel.Item?

            fun view(v: View, item: XUserInfoViewModel.Item) {
                Utils.getRngActivity(v.context)?.let { activity ->
                    ViewModelProvider(activity).get(XUserInfoViewModel::class.java)?.apply {
                        view(v, item)
                    }
                }
            }
        }


        class AddItemHolder(
                override val binding: IUserInfoItemAddBinding,
                analyticsCategory: String
        ) : ItemHolder(binding, analyticsCategory) {

            init {
                Utils.getRngActivity(itemView.context)?.let { activity ->
                    if (activity.isBottomNavigationEnabled) {
                        itemView.setPadding(0, 0, 0, itemView.dp(28F))
                    }
                }
            }


            fun add(v: View) {
                Utils.getRngActivity(v.context)?.supportFragmentManager?.let {
                    // Opens the type picker sheet; nothing happens if no RngActivity is found.
                    XUserInfoAddDialog().show(it, TAG_PICKER)
                }
            }
        }


        class ImmutableItemHolder(
                override val binding: IUserInfoItemImmutableBinding,
                analyticsCategory: String
        ) : ItemHolder(binding, analyticsCategory), BoundViewableHolder {

            override var item: XUserInfoViewModel.Item? = null


            /**
             * Logs a contact-info click with the item's analytics type, then calls the interface's
             * default view; a holder whose item is null does nothing.
             */
            fun view(v: View) {
                item?.let {
                    AnalyticsUtils.logEvent(
                            analyticsCategory,
                            "Клик на контактную информацию",
                            it.type.analyticsType
                    )

                    super.view(v, it)
                }
            }
        }


        class MutableItemHolder(
                override val binding: IUserInfoItemMutableBinding,
                analyticsCategory: String
        ) : ItemHolder(binding, analyticsCategory), BoundViewableHolder {

            override var item: XUserInfoViewModel.Item? = null


            fun view(v: View) {
                item?.let {
                    AnalyticsUtils.logEvent(
                            analyticsCategory,
                            "Клик на контактную информацию",
                            it.type.analyticsType
                    )

                    super.view(v, it)
                }
            }

            /**
             * Shows a menu anchored to the clicked view with change and remove entries; each
             * listener returns true so the click counts as handled.
             */
            fun actions(v: View) {
                PopupMenu(v.context, v, Gravity.TOP or Gravity.END).apply {
                    menu.add(R.string.user_info_action_change).setOnMenuItemClickListener {
                        change(v)
                        true
                    }
                    menu.add(R.string.user_info_action_remove).setOnMenuItemClickListener {
                        remove(v)
                        true
                    }
                }.show()
            }

            fun change(v: View) {
                // Opens the editor for this holder's item under TAG_EDITOR; a null item or a
                // missing activity does nothing.
                item?.let {
                    Utils.getRngActivity(v.context)?.supportFragmentManager?.let { fragmentManager ->
                        XUserInfoEditDialog.getInstance(it).show(fragmentManager, TAG_EDITOR)
                    }
                }
            }

            /**
             * Removal goes to the activity-scoped view model; this method does not change the
             * adapter list itself.
             */
            fun remove(v: View) {
                item?.let {
                    Utils.getRngActivity(v.context)?.let { activity ->
                        ViewModelProvider(activity).get(XUserInfoViewModel::class.java)
                                ?.remove(v, it)
                    }
                }
            }
        }
    }
}
