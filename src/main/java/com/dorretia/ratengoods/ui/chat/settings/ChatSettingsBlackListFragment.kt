/*
 * Shows the users on the chat ignore list and lets the user take them off it, either by swiping
 * one row or by selecting several rows and confirming in a contextual action mode. Both paths call
 * unIgnoreUsers on the MxManager session. Each then removes the ids from the session's ignored
 * list, converts them back to Long ids and writes the result to the activity-scoped view model's
 * blacklistedUserIds. The list itself comes from vm.blacklistedUsers, which feeds the ListAdapter.
 * Selection flows from the SelectionTracker into vm.selection and then into selectionObserver,
 * which opens, retitles or closes the action mode.
 */
package com.dorretia.ratengoods.ui.chat.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FChatSettingsBlacklistBinding
import com.dorretia.ratengoods.databinding.ItemRoomBlackListBinding
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.getDescription
import com.dorretia.ratengoods.ui.chat.rooms.utils.ItemDetailsLookup
import com.dorretia.ratengoods.ui.chat.rooms.utils.StableIdKeyProvider
import com.dorretia.ratengoods.ui.chat.rooms.utils.SwipeDismissHelper
import com.dorretia.ratengoods.ui.common.views.SearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ChatSettingsBlackListFragment : Fragment() {

    private lateinit var binding: FChatSettingsBlacklistBinding

    /**
     * Scoped to the hosting activity, so selection, query and id lists survive this fragment's
     * view and are the same instance other ViewModelProvider(requireActivity()) callers get.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity())[ChatSettingsViewModel::class.java]
    }

    /**
     * Stable ids are required because both the selection keys and the swipe handler use getItemId,
     * which returns the user id.
     */
    private val adapter by lazy {
        BlacklistedRoomsAdapter(this).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Drives the action mode from the selection list. With a mode open, an empty list finishes it
     * and a non-empty one updates the title, so selecting three rows shows "3". With no mode, a
     * non-empty list starts one.
     */
    private val selectionObserver = object : Observer<List<Long>> {
        private var mode: ActionMode? = null

        override fun onChanged(selection: List<Long>) {
            // Local copy allows smart-casting the mutable mode property.
            val mode = mode
            if (mode != null && selection.isEmpty()) {
                mode.finish()
                this.mode = null
            } else if (mode != null) {
                mode.title = selection.size.toString()
            } else if (selection.isNotEmpty()) {
                val activity =
                    Utils.getRngActivity(requireContext())
                // If no activity is found, mode stays null, and the next non-empty selection tries
                // to start it again.
                this.mode =
                    activity?.startSupportActionMode(object : ActionMode.Callback {
                        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                            // Swiping is switched off while rows are selected, so a single-row
                            // removal cannot run alongside the batch action.
                            swipeCallback?.isEnabled = false
                            mode?.menuInflater?.inflate(R.menu.chat_black_list_selection, menu)
                            return true
                        }

                        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true.also {
                            mode?.setTitleOptionalHint(false)
                        }

                        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) =
                            when (item?.itemId) {
                                R.id.un_black_list -> {
                                    // Selected keys are Long user ids; composeMember turns each
                                    // into the member id that unIgnoreUsers expects.
                                    vm.selection.value
                                        ?.map { MxManager.composeMember(it) }
                                        ?.also { ids ->
                                            Utils.getRngActivity(requireContext())
                                                ?.showProgressDialog()
                                            MxManager.session
                                                ?.run {
                                                    // The block in toSingle runs only after the request
                                                    // completes. It removes the ids from the collection
                                                    // returned by ignoredUserIds and keeps only the
                                                    // entries that decomposeMember maps to a non-null
                                                    // Long.
                                                    KUtils.wrapMxVoidRequest { unIgnoreUsers(ids, it) }
                                                        .toSingle {
                                                                dataHandler.ignoredUserIds
                                                                    .also { it.removeAll(ids) }
                                                                    .mapNotNull { MxManager.decomposeMember(it) }
                                                        }
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doAfterTerminate {
                                                            // doAfterTerminate hides the progress dialog after
                                                            // either success or error; `activity` here is the
                                                            // local found when the mode started.
                                                            activity?.hideProgressDialog()
                                                        }
                                                        .subscribeBy(
                                                            onError = { throwable ->
                                                                Utils.networkError(throwable)
                                                            },
                                                            onSuccess = { ids ->
                                                                selectionTracker?.clearSelection()
                                                                vm.blacklistedUserIds.value = ids

                                                                if (ids.isNullOrEmpty()) {
                                                                    // When no ignored users remain, the screen has
                                                                    // nothing left to show and the host activity is
                                                                    // closed.
                                                                    activity?.finish()
                                                                }
                                                            }
                                                        )
                                                }
                                        }
                                    // The click is reported as handled even when the selection or
                                    // the session is null and no request is sent.
                                    true
                                }

                                else -> false
                            }

                        // Closing the mode (back or done) clears the selection. The resulting
                        // posted empty list makes the observer drop its stored mode, and swiping
                        // is enabled again.
                        override fun onDestroyActionMode(mode: ActionMode?) {
                            selectionTracker?.clearSelection()
                            swipeCallback?.isEnabled = true
                        }
                    })
            } else {
                this.mode = null
            }
        }
    }

    /**
     * Built in onActivityCreated and null before that, so every use goes through ?.
     */
    private var selectionTracker: SelectionTracker<Long>? = null

    /**
     * Kept so the action mode can disable and re-enable swipe dismissal.
     */
    private var swipeCallback: SwipeDismissHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FChatSettingsBlacklistBinding.inflate(layoutInflater, container, false)
        .also {
            binding = it

            // Needed for onCreateOptionsMenu to be called and the search item to appear.
            setHasOptionsMenu(true)
        }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Utils.getRngActivity(requireContext())?.setTitle(R.string.settings_chat_black_list)

        binding.items.also { recyclerView ->
            recyclerView.adapter = adapter

            (ContextCompat.getDrawable(requireContext(), R.drawable.ic_un_black_list)?.apply {
                // White icon drawn over the green swipe background.
                setTint(Color.WHITE)
            })?.apply {
                // Swiping an item removes its user from the ignore list
                swipeCallback = SwipeDismissHelper(
                    this,
                    ColorDrawable(Consts.RATENGOODS_GREEN),
                    ItemTouchHelper.START,
                    onSwiped = { vh, _ ->
                        val ids =
                            listOf(MxManager.composeMember(adapter.getItemId(vh.adapterPosition)))
                        val rngActivity = Utils.getRngActivity(requireContext())
                        rngActivity?.showProgressDialog()
                        MxManager.session
                            ?.run {
                                // Same request chain as the action-mode path, but for the one
                                // swiped row.
                                KUtils.wrapMxVoidRequest { unIgnoreUsers(ids, it) }
                                    .toSingle {
                                        dataHandler.ignoredUserIds
                                            .also { it.removeAll(ids) }
                                            .mapNotNull { MxManager.decomposeMember(it) }
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate {
                                        rngActivity?.hideProgressDialog()
                                    }
                                    .subscribeBy(
                                        onError = { throwable ->
                                            Utils.networkError(throwable)
                                        },
                                        onSuccess = { ids ->
                                            selectionTracker?.clearSelection()
                                            vm.blacklistedUserIds.value = ids

                                            if (ids.isNullOrEmpty()) {
                                                // This `activity` is the fragment's own host
                                                // activity property.
                                                activity?.finish()
                                            }
                                        }
                                    )
                            }
                    }
                ).apply {
                    // Without attaching, the helper would never receive swipe gestures.
                    ItemTouchHelper(this)
                        .attachToRecyclerView(recyclerView)
                }
            }

            // Keys are the adapter's stable Long ids. STATE_SELECTION names the selection inside
            // the saved Bundle.
            selectionTracker = SelectionTracker
                .Builder(
                    STATE_SELECTION,
                    recyclerView,
                    StableIdKeyProvider(recyclerView),
                    ItemDetailsLookup(recyclerView),
                    StorageStrategy.createLongStorage()
                )
                .build()
                .also { tracker ->
                    adapter.selectionTracker = tracker

                    tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                        override fun onSelectionChanged() {
                            // postValue delivers the copied key list to the main-thread observers
                            // later, not immediately.
                            vm.selection.postValue(tracker.selection?.toList())
                        }
                    })

                    savedInstanceState?.run {
                        // Restores the selection saved by onSaveInstanceState after recreation;
                        // this must run after the tracker is given to the adapter.
                        tracker.onRestoreInstanceState(this)
                    }
                }
        }

        // Bound to the view lifecycle, so the action-mode logic stops with the view.
        vm.selection.observe(viewLifecycleOwner, selectionObserver)

        vm.blacklistedUsers.observe(viewLifecycleOwner, Observer {
            (it ?: emptyList()).also { users ->
                adapter.submitList(users)
                // The list is hidden whenever it is empty.
                binding.items.visibility = users
                    .takeIf { it.isNotEmpty() }
                    ?.let { View.VISIBLE }
                    ?: View.GONE
                val query = vm.query.value
                // Placeholder choice: no users and a null or empty query shows the empty
                // placeholder; no users and query "abc" shows nothing-found instead.
                binding.placeholderEmpty.visibility =
                    if (users.isNullOrEmpty() && query.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.placeholderNothingFound.visibility =
                    if (users.isNullOrEmpty() && !query.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })

        vm.query.observe(viewLifecycleOwner, Observer {
            // The query text is not read here. Every emission, including null on collapse, resets
            // blacklistedUserIds from the session's ignored ids, or to an empty list when there is
            // no session.
            vm.blacklistedUserIds.value =
                MxManager.session
                    ?.dataHandler
                    ?.ignoredUserIds
                    ?.mapNotNull { MxManager.decomposeMember(it) }
                    ?: emptyList<Long>()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_black_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Listeners are set again on every prepare, each one replacing the previous.
        menu.findItem(R.id.search)?.apply {
            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    // Collapsing search clears the query, which triggers a reload of the ids.
                    vm.query.value = null
                    return true
                }
            })

            (actionView as? SearchView)?.searchQueryListener = { text: String? ->
                vm.query.value = text
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // Selecting the search item expands its action view and consumes the event.
            R.id.search -> true.also {
                item.expandActionView()
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the selection for restoration in onActivityCreated.
        selectionTracker?.onSaveInstanceState(outState)
    }

    /**
     * Holds LiveData fields that the row layout binds to; bind fills them and onClick reads user.
     */
    class BlacklistedRoomHolder(
        v: View
    ) : RecyclerView.ViewHolder(v) {
        val avatar = MutableLiveData<Uri>()
        val name = MutableLiveData<CharSequence?>()
        val description = MutableLiveData<CharSequence?>()
        val selected = MutableLiveData<Boolean>()

        val user = MutableLiveData<UserInfo>()

        fun bind(target: Pair<UserInfo, Boolean>) {
            val user = target.first
            val isSelected = target.second

            val preview = user.profile
            // Falls back to a placeholder chosen by gender when the profile has no picture.
            avatar.postValue(Utils.getImageUri(preview?.picture)
                ?: Utils.getAvatarPlaceholderUri(preview?.gender))
            // Joins the name parts that are present: "Ann" and null give "Ann"; both null give "".
            name.postValue(listOfNotNull(preview?.firstName, preview?.lastName).joinToString(" "))
            description.postValue(user.getDescription())
            // postValue applies values on the main thread later, so user.value can briefly hold
            // the previous row's user after rebinding.
            selected.postValue(isSelected)

            this.user.postValue(user)
        }

        /**
         * Opens the profile only if the bound user has an id.
         */
        fun onClick(v: View) {
            user.value?.id?.also { id ->
                XProfileActivity.showUserProfile(v.context, id)
            }
        }
    }

    /**
     * The Boolean in each pair is replaced at bind time by the tracker's state, so the submitted
     * value is not what is shown.
     */
    class BlacklistedRoomsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        var selectionTracker: SelectionTracker<Long>? = null
    ) : ListAdapter<Pair<UserInfo, Boolean>, BlacklistedRoomHolder>(object :
        DiffUtil.ItemCallback<Pair<UserInfo, Boolean>>() {
        /**
         * Rows are identified by user id.
         */
        override fun areItemsTheSame(
            oldItem: Pair<UserInfo, Boolean>,
            newItem: Pair<UserInfo, Boolean>
        ) =
            oldItem.first.id == newItem.first.id

        /**
         * Rows count as unchanged only if first name, last name, description and selection flag
         * all match. A null description on the old item always counts as changed.
         */
        override fun areContentsTheSame(
            oldItem: Pair<UserInfo, Boolean>,
            newItem: Pair<UserInfo, Boolean>
        ) =
            oldItem.first.profile?.firstName == newItem.first.profile?.firstName &&
                    oldItem.first.profile?.lastName == newItem.first.profile?.lastName &&
                    oldItem.first.getDescription()
                        ?.let { it == newItem.first.getDescription() } == true &&
                    oldItem.second == newItem.second
    }) {
        // Every user in the list must have an id; a null id throws here.
        override fun getItemId(position: Int) = getItem(position).first.id!!

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingUtil.inflate<ItemRoomBlackListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_room_black_list,
                parent,
                false
            ).apply {
                // Lets the row's LiveData fields update the bound views while the fragment is
                // alive.
                lifecycleOwner = this@BlacklistedRoomsAdapter.lifecycleOwner
            }.run {
                BlacklistedRoomHolder(root).apply {
                    // The holder itself is the layout's model, so bindings read its LiveData and
                    // call its onClick.
                    model = this
                }
            }

        override fun onBindViewHolder(holder: BlacklistedRoomHolder, position: Int) {
            // Selection is looked up by stable id on each bind, so a row shows as selected exactly
            // when the tracker holds its user id.
            holder.bind(getItem(position).copy(second = selectionTracker?.isSelected(
                getItemId(position)
            ) == true))
        }
    }

    companion object {
        private const val STATE_SELECTION = "state_selection"
    }
}
