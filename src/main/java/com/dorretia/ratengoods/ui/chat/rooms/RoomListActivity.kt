/*
 * Shows the session's direct chat rooms in a list, with search, swipe-to-block and multi-select
 * actions to block, mute or leave rooms. Room ids flow from the Matrix session into vm.roomIds,
 * and vm.rooms drives the adapter and the empty and nothing-found placeholders, while search text
 * flows into vm.query. The SelectionTracker posts selected item ids into vm.selection, whose
 * observer opens, retitles or finishes a contextual action mode, and that mode turns the swipe
 * helper off while it is open. A session event listener is added in onResume and removed in
 * onPause, and the selection is kept across recreation through the instance state bundle. Block,
 * mute and leave requests run on the io scheduler behind a progress dialog and clear the selection
 * on success.
 */
package com.dorretia.ratengoods.ui.chat.rooms

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ActivityRoomListBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.tools.utils.EnsureMxAuthenticatedRecreateAction
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.ensureMx
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.chat.ChatUserSearchActivity
import com.dorretia.ratengoods.ui.chat.rooms.utils.ItemDetailsLookup
import com.dorretia.ratengoods.ui.chat.rooms.utils.StableIdKeyProvider
import com.dorretia.ratengoods.ui.chat.rooms.utils.SwipeDismissHelper
import com.dorretia.ratengoods.ui.chat.settings.ChatSettingsActivity
import com.dorretia.ratengoods.ui.common.views.SearchView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.matrix.androidsdk.core.BingRulesManager
import org.matrix.androidsdk.listeners.MXEventListener

class RoomListActivity : RngActivity() {

    companion object {
        private const val TAG = "RoomListActivity"
        /**
         * Selection id handed to the tracker's builder; the tracker also uses it to key the
         * selection it writes into the saved-state bundle.
         */
        private const val STATE_SELECTION = "state_selection"

        /**
         * SINGLE_TOP together with CLEAR_TOP means that if this activity is already in the task,
         * the activities above it are finished and the existing instance is reused instead of a
         * second copy being stacked.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RoomListActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        }

        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }

    /**
     * Inflated against contextContainer without attaching and then set as the content view in
     * onCreate; lazy, so inflation happens on first access, after super.onCreate has run.
     */
    private val binding by lazy { ActivityRoomListBinding.inflate(layoutInflater, contextContainer, false) }

    internal val vm by lazy { ViewModelProvider(this).get(RoomListViewModel::class.java) }
    /**
     * Stable ids are required: StableIdKeyProvider and the selection keys are built from
     * adapter.getItemId, and the swipe-to-block code reads the swiped row's id the same way.
     */
    private val adapter by lazy { RoomListAdapter(this).apply { setHasStableIds(true) } }
    /**
     * Both are assigned in onCreate; swipeCallback stays null when the swipe icon cannot be
     * loaded, and every use goes through ?., so that case only drops the swipe feature.
     */
    internal var selectionTracker: SelectionTracker<Long>? = null
    internal var swipeCallback: SwipeDismissHelper? = null

    /**
     * Shared category for the create-room events sent from both the floating add button and the
     * edit menu item.
     */
    private val analyticsCategory = "Чат"

    override val rootCategory: Int? = R.id.nav_chat

    override val amplitudeScreenName = "Чаты"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With bottom navigation the floating add button is hidden, and the same create-room
        // action is offered through the edit menu item that onCreateOptionsMenu makes visible.
        if (!isBottomNavigationEnabled) {
            binding.add.setOnClickListener {
                AnalyticsUtils.logEvent(analyticsCategory, "Создать комнату", null)
                AmplitudeManager.logEvent("Создать комнату", analyticsCategory)

                startActivity(Intent(this, ChatUserSearchActivity::class.java))
            }

            binding.add.show()
        } else {
            binding.add.hide()
        }

        binding.list?.apply {
            adapter = this@RoomListActivity.adapter

            getDrawable(R.drawable.divider)?.let {
                addItemDecoration(
                    DividerDrawableItemDecoration(
                        this@RoomListActivity,
                        it,
                        1,
                        76
                    )
                )
            }

            // The red background and white-tinted icon are what the swipe helper is given to draw
            // behind a row swiped toward START.
            val background = ColorDrawable(Color.RED)
            val icon = ContextCompat.getDrawable(
                this@RoomListActivity,
                R.drawable.ic_black_list
            )?.apply { setTint(Color.WHITE) }

            val swipeList = this

            // Swipe-to-block is only installed when the icon resolves; otherwise no
            // ItemTouchHelper is attached and swipeCallback stays null.
            if (icon != null) {
                val callback = SwipeDismissHelper(
                    icon,
                    background,
                    swipeDirections = ItemTouchHelper.START,
                    confirmDismiss = { vh, _ ->
                        var disposable: Disposable? = null
                        androidx.appcompat.app.AlertDialog.Builder(this@RoomListActivity, R.style.RnG_Dialog)
                            .setTitle(R.string.chat_confirmation_title)
                            .setMessage(R.string.chat_menu_block_confirmation_message)
                            .setPositiveButton(R.string.chat_confirmation_yes) { _, _ ->
                                arrayOf(this@RoomListActivity.adapter.getItemId(vh.adapterPosition)).let { ids ->
                                    disposable?.dispose()
                                    // The swiped row's id becomes a one-element list of members to
                                    // ignore. disposable lives outside the dialog callbacks so the
                                    // dismiss listener can tell whether a request is running: it
                                    // stays null when the user cancels or there is no session, so
                                    // the row is swiped back; while the ignore request is in
                                    // flight it holds an undisposed subscription, so the row is
                                    // left swiped until the request ends.
                                    disposable = MxManager.session?.let { session ->
                                        ids.map { id -> MxManager.composeMember(id) }.let { ignored ->
                                            showProgressDialog()
                                            // wrapMxVoidRequest turns the callback-based
                                            // ignoreUsers call into an Rx source; work is
                                            // subscribed on io and observed on the main thread so
                                            // the dialog and adapter can be touched. On error the
                                            // row at the holder's current position is redrawn so
                                            // it slides back; on success the selection is cleared.
                                            KUtils.wrapMxVoidRequest { kontinuation ->
                                                session.ignoreUsers(ignored, kontinuation)
                                            }
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doAfterTerminate {
                                                    // doAfterTerminate runs after either onError or
                                                    // onComplete, so the progress dialog shown before
                                                    // the request is hidden in both cases.
                                                    hideProgressDialog()
                                                }
                                                .subscribeBy(
                                                    onError = { error ->
                                                        Utils.networkError(error)
                                                        swipeList.adapter?.notifyItemChanged(vh.adapterPosition)
                                                    },
                                                    onComplete = {
                                                        selectionTracker?.clearSelection()
                                                    }
                                                )
                                        }
                                    }
                                }
                            }
                            .setNegativeButton(R.string.chat_confirmation_cancel, null)
                            .setOnDismissListener {
                                // Swipe the item back unless a block request is still running
                                if (disposable?.isDisposed != false) swipeList.adapter?.notifyItemChanged(vh.adapterPosition)
                            }
                            .create()
                            .show()
                    }
                )
                // Kept in a field so the action mode can turn swiping off during multi-select and
                // back on when the mode closes.
                swipeCallback = callback
                ItemTouchHelper(callback).attachToRecyclerView(this)
            }

            // Selection keys are the adapter's stable Long ids; StorageStrategy.createLongStorage
            // matches that key type and lets the tracker write the selection into a Bundle.
            selectionTracker = SelectionTracker.Builder(
                STATE_SELECTION,
                this,
                StableIdKeyProvider(this),
                ItemDetailsLookup(this),
                StorageStrategy.createLongStorage()
            ).build().apply {
                // Gives the adapter its own reference to the tracker.
                this@RoomListActivity.adapter.selectionTracker = this
                addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        // Every selection change is copied into vm.selection as a plain list;
                        // postValue delivers it later on the main thread, so selectionObserver
                        // sees it only after this callback returns.
                        vm.selection.postValue(selection?.toList())
                    }
                })
                // The selection is restored here while the tracker is built, and
                // onRestoreInstanceState restores it again from the same bundle later in the
                // lifecycle.
                if (savedInstanceState != null) {
                    onRestoreInstanceState(savedInstanceState)
                }
            }
        }

        // selectionObserver is a property initialised during construction, so it already exists
        // when onCreate registers it.
        vm.selection.observe(this, selectionObserver)
        // Placeholder rules, traced: with no rooms and no query, the list and the nothing-found
        // view are hidden and the empty placeholder shows; with no rooms and query "abc", the
        // nothing-found placeholder shows instead; with any rooms, both placeholders are hidden
        // and the list shows. A null list counts as empty.
        vm.rooms.observe(this, { rooms ->
            val safe = rooms.orEmpty()
            adapter.submitList(safe)
            binding.list.isGone = safe.isEmpty()
            binding.placeholderEmpty.isGone = safe.isNotEmpty() || !vm.query.value.isNullOrEmpty()
            binding.placeholderNothingFound.isGone = safe.isNotEmpty() || vm.query.value.isNullOrEmpty()
        })
        // Each query change, including the null set when the search view collapses, re-assigns
        // roomIds from the session's direct chat room ids, or an empty list when there is no
        // session.
        vm.query.observe(this, {
            vm.roomIds.value = MxManager.session?.dataHandler?.directChatRoomIdsList.orEmpty()
        })
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start rather than only on creation, so returning to this screen without
        // an authorised user brings up the auth bottom sheet.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                this,
                EnsureMxAuthenticatedRecreateAction(),
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        ensureMx {
            // The block can run after the activity has been destroyed, so it returns early in that
            // case.
            if (isDestroyed) return@ensureMx
            MxManager.session?.dataHandler?.let { dh ->
                dh.addListener(eventListener)
                // If the initial sync has already finished, the room ids are read at once;
                // otherwise a one-shot listener fills them in when sync completes and then
                // unregisters itself, independently of onPause.
                when {
                    dh.isInitialSyncComplete -> vm.roomIds.value = MxManager.session?.dataHandler?.directChatRoomIdsList.orEmpty()
                    else -> dh.addListener(object : MXEventListener() {
                        override fun onInitialSyncComplete(toToken: String?) {
                            vm.roomIds.value = MxManager.session?.dataHandler?.directChatRoomIdsList.orEmpty()
                            dh.removeListener(this)
                        }
                    })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MxManager.session?.dataHandler?.removeListener(eventListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_list, menu)

        if (isBottomNavigationEnabled) {
            // Shown only with bottom navigation, where it replaces the hidden floating add button.
            menu?.findItem(R.id.edit)?.isVisible = true
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs each time the menu is prepared; the setters replace the earlier listeners rather
        // than adding more. Collapsing the search resets vm.query to null, which the rooms
        // observer treats as no search when choosing a placeholder.
        menu?.findItem(R.id.search)?.run {
            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    vm.query.value = null
                    return true
                }
            })
            (actionView as? SearchView)?.let {
                // Every query the custom SearchView reports is written straight into vm.query,
                // whose observer refreshes roomIds.
                it.searchQueryListener = { query ->
                    vm.query.value = query
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Same events and target as the floating add button, for layouts where that button is
            // hidden.
            R.id.edit -> {
                AnalyticsUtils.logEvent(analyticsCategory, "Создать комнату", null)
                AmplitudeManager.logEvent("Создать комнату", analyticsCategory)

                startActivity(Intent(this, ChatUserSearchActivity::class.java))
                true
            }
            R.id.search -> {
                item.expandActionView()
                true
            }
            R.id.settings -> {
                startActivity(ChatSettingsActivity.getStartIntent(this))
                true
            }
            // Up navigation goes through onBackPressed instead of a declared parent activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Tracks the contextual action mode across selection updates in its private mode field. Trace:
     * with no mode, a selection of [5] starts the mode; a later [5, 7] sets its title to "2"; an
     * empty list finishes the mode and resets the field; an empty list with no mode does nothing.
     */
    private val selectionObserver = object : Observer<List<Long>> {
        private var mode: ActionMode? = null

        override fun onChanged(selection: List<Long>) {
            mode =
                when {
                    mode != null && selection.isEmpty() -> {
                        mode?.finish()
                        null
                    }
                    mode != null -> {
                        mode?.title = selection.size.toString()
                        mode
                    }
                    selection.isNotEmpty() -> {
                        startSupportActionMode(object : ActionMode.Callback {
                            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                                mode?.setTitleOptionalHint(false)
                                return true
                            }

                            // Closing the mode, by any route, clears the tracker's selection,
                            // which posts an empty list back through vm.selection, and swiping is
                            // allowed again.
                            override fun onDestroyActionMode(mode: ActionMode?) {
                                selectionTracker?.clearSelection()
                                swipeCallback?.isEnabled = true
                            }

                            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                                // Swiping is off while the mode is open, so a swipe cannot start a
                                // single-row block during multi-select.
                                swipeCallback?.isEnabled = false
                                mode?.menuInflater?.inflate(R.menu.chat_list_selection, menu)
                                return true
                            }

                            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
                                when (item?.itemId) {
                                    R.id.black_list -> {
                                        // Without a session the item is still consumed, but no
                                        // dialog opens.
                                        MxManager.session?.let { session ->
                                            androidx.appcompat.app.AlertDialog.Builder(this@RoomListActivity, R.style.RnG_Dialog)
                                                .setTitle(R.string.chat_confirmation_title)
                                                .setMessage(R.string.chat_menu_block_multi_confirmation_message)
                                                .setPositiveButton(R.string.chat_confirmation_yes) { _, _ ->
                                                    vm.selection.value?.map { id ->
                                                        MxManager.composeMember(id)
                                                    }?.let { ignored ->
                                                        showProgressDialog()
                                                        // The selection is read when the user confirms, not
                                                        // when the menu item was tapped; every selected id
                                                        // becomes a member through composeMember, and all
                                                        // are ignored in one request. Success clears the
                                                        // selection, which ends the action mode through
                                                        // selectionObserver.
                                                        KUtils.wrapMxVoidRequest { kontinuation ->
                                                            session.ignoreUsers(ignored, kontinuation)
                                                        }
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doAfterTerminate {
                                                                hideProgressDialog()
                                                            }
                                                            .subscribeBy(onError = {
                                                                Utils.networkError(it)
                                                            }) {
                                                                selectionTracker?.clearSelection()
                                                            }
                                                    }
                                                }
                                                .setNegativeButton(R.string.chat_confirmation_cancel, null)
                                                .create()
                                                .show()
                                        }
                                        true
                                    }
                                    R.id.mute -> {
                                        // Muting has no confirmation step, and does nothing when
                                        // either the selection or the session is null.
                                        vm.selection.value?.let { ids ->
                                            MxManager.session?.let { session ->
                                                showProgressDialog()
                                                // Maybe.concat looks the rooms up one after another,
                                                // skipping ids whose Maybe completes empty;
                                                // flatMapCompletable then sets each found room's
                                                // notification state to MUTE. The first failure
                                                // reports a network error and cancels the remaining
                                                // requests; the progress dialog is hidden either
                                                // way.
                                                Maybe.concat(ids.map { MxManager.getRoomByUserId(it) })
                                                    .flatMapCompletable { room ->
                                                        KUtils.wrapPushRulesRequest { callback ->
                                                            session.dataHandler.bingRulesManager.updateRoomNotificationState(
                                                                room.roomId,
                                                                BingRulesManager.RoomNotificationState.MUTE,
                                                                callback
                                                            )
                                                        }
                                                    }
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doAfterTerminate {
                                                        hideProgressDialog()
                                                    }
                                                    .subscribeBy(onError = {
                                                        Utils.networkError(it)
                                                    }) {
                                                        selectionTracker?.clearSelection()
                                                    }
                                            }
                                        }
                                        true
                                    }
                                    R.id.delete -> {
                                        // Leaving rooms needs confirmation, and unlike block and
                                        // mute this branch does not check for a session before
                                        // showing the dialog.
                                        androidx.appcompat.app.AlertDialog.Builder(this@RoomListActivity, R.style.RnG_Dialog)
                                            .setTitle(R.string.chat_confirmation_title)
                                            .setMessage(R.string.chat_menu_leave_confirmation_message)
                                            .setPositiveButton(R.string.chat_confirmation_delete) { _, _ ->
                                                vm.selection.value?.let { ids ->
                                                    showProgressDialog()
                                                    // Same sequential room lookup as mute, but each
                                                    // found room is left; ids without a room are
                                                    // skipped, and success clears the selection and so
                                                    // ends the action mode.
                                                    Maybe.concat(ids.map { MxManager.getRoomByUserId(it) })
                                                        .flatMapCompletable { room ->
                                                            KUtils.wrapMxVoidRequest { kontinuation ->
                                                                room.leave(kontinuation)
                                                            }
                                                        }
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doAfterTerminate {
                                                            hideProgressDialog()
                                                        }
                                                        .subscribeBy(
                                                            onError = { Utils.networkError(it) },
                                                            onComplete = {
                                                                selectionTracker?.clearSelection()
                                                            }
                                                        )
                                                }
                                            }
                                            .setNegativeButton(R.string.chat_confirmation_cancel, null)
                                            .create()
                                            .show()
                                        true
                                    }
                                    else -> false
                                }
                        })
                    }
                    else -> null
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tracker adds its selection to the same bundle after super has saved its state;
        // onCreate and onRestoreInstanceState read it back.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Active only between onResume and onPause. Its callbacks use postValue so roomIds can be set
     * from whatever thread the session calls them on, and they pass the raw list, which is null
     * when there is no session.
     */
    private val eventListener = object : MXEventListener() {
        override fun onIgnoredUsersListUpdate() {
            vm.roomIds.postValue(MxManager.session?.dataHandler?.directChatRoomIdsList)
        }

        override fun onDirectMessageChatRoomsListUpdate() {
            // Handler() binds to the looper of the calling thread; the refresh runs 1000 ms after
            // the update is reported, and each update schedules its own refresh.
            Handler().postDelayed({
                vm.roomIds.postValue(MxManager.session?.dataHandler?.directChatRoomIdsList)
            }, 1000)
        }
    }

    override fun shouldSendScreenEvent(): Boolean = true
}
