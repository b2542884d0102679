/*
 * Runs a chat screen over a Matrix room. The room id from the start intent is resolved lazily into
 * a LiveData, and on the way it also fills in the other member's id and profile. Once the session
 * is ready, the room timeline feeds events into a SortedList-backed adapter that shows them
 * newest-first in a reversed list. Scrolling sends read markers and receipts, and binding the list
 * edges pages older or newer history. A long press opens an action mode whose selection the
 * adapter shares for copy, share and delete. Search either scrolls to a loaded match or switches
 * the room onto a timeline anchored at it, and the menu also handles profile sharing, muting,
 * blocking and leaving.
 */
package com.dorretia.ratengoods.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.logEvent as logAnalyticsEvent
import com.dorretia.ratengoods.databinding.ActivityChatBinding
import com.dorretia.ratengoods.databinding.ItemBubbleDirectCenterBinding
import com.dorretia.ratengoods.databinding.ItemBubbleDirectLeftBinding
import com.dorretia.ratengoods.databinding.ItemBubbleDirectRightBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.BindingUtils
import com.dorretia.ratengoods.tools.toLiveData
import com.dorretia.ratengoods.tools.toMaybe
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.ensureMx
import com.dorretia.ratengoods.tools.utils.setValueIfNecessary
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.tools.utils.toRelativeDateString
import com.dorretia.ratengoods.tools.utils.wtfLog
import com.dorretia.ratengoods.ui.base.StickySectionHeaderItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.common.views.SearchView
import com.dorretia.ratengoods.ui.profile.activities.QRShareActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt
import org.matrix.androidsdk.RestClient
import org.matrix.androidsdk.core.BingRulesManager
import org.matrix.androidsdk.core.callback.SimpleApiCallback
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.data.RoomMediaMessage
import org.matrix.androidsdk.data.RoomState
import org.matrix.androidsdk.data.timeline.EventTimeline
import org.matrix.androidsdk.data.timeline.EventTimelineFactory
import org.matrix.androidsdk.listeners.MXEventListener
import org.matrix.androidsdk.rest.api.RoomsApi
import org.matrix.androidsdk.rest.model.Event
import org.matrix.androidsdk.rest.model.User
import org.matrix.androidsdk.rest.model.search.SearchResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : RngActivity() {

    companion object {

        private const val EXTRA_ROOM_ID = "room_id"

        /**
         * Builds the intent whose room id is later read lazily into roomId.
         */
        fun getStartIntent(context: Context, roomId: String): Intent = Intent(context, ChatActivity::class.java)
            .putExtra(EXTRA_ROOM_ID, roomId)

        /**
         * Data-binding adapter for the system_event attribute used by the centered membership
         * rows.
         */
        @BindingAdapter(value = ["system_event"])
        @JvmStatic
        fun setSystemEvent(v: TextView, holder: ChatEventHolder?) {
            // Picks whose name to show. For an invite to the current user it shows the inviter;
            // for an invite the current user sent it shows the invitee; for a join it shows the
            // joining sender. Other membership values leave the text empty.
            // The view holds its pending request in its tag; an earlier binding's one is cancelled.
            (v.tag as? Disposable)?.dispose()
            holder?.let {
                val event: Event? = holder.event.value
                event?.let {
                    val roomState: RoomState? = holder.room.value?.state
                    roomState?.let {
                        v.tag = when {
                            event.eventContent.membership == "invite" && roomState.dataHandler.userId == event.stateKey -> MxManager.decomposeMember(event.sender)?.let {
                                // Each branch builds the name from first and last name joined by a
                                // space, skipping missing parts. If decomposeMember or userService
                                // yields null, no request starts and the tag becomes null.
                                UserClient.userService?.getUser(it.toString(), null, "profile")?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(Utils::logError) { user ->
                                    v.text = listOfNotNull(user.profile?.firstName, user.profile?.lastName).joinToString(" ")
                                }
                            }
                            event.eventContent.membership == "invite" && roomState.dataHandler.userId == event.sender -> MxManager.decomposeMember(event.stateKey)?.let {
                                UserClient.userService?.getUser(it.toString(), null, "profile")?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(Utils::logError) { user ->
                                    v.text = listOfNotNull(user.profile?.firstName, user.profile?.lastName).joinToString(" ")
                                }
                            }
                            "join" == event.eventContent.membership && roomState.dataHandler.userId == event.sender -> MxManager.decomposeMember(event.sender)?.let {
                                UserClient.userService?.getUser(it.toString(), null, "profile")?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(Utils::logError) { user ->
                                    v.text = listOfNotNull(user.profile?.firstName, user.profile?.lastName).joinToString(" ")
                                }
                            }
                            "join" == event.eventContent.membership -> MxManager.decomposeMember(event.sender)?.let {
                                UserClient.userService?.getUser(it.toString(), null, "profile")?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(Utils::logError) { user ->
                                    v.text = listOfNotNull(user.profile?.firstName, user.profile?.lastName).joinToString(" ")
                                }
                            }
                            else -> null
                        }
                    }
                }
            }
            // Cleared right after the request starts. The name arrives later, because observeOn
            // posts it to the main thread. Until then a recycled view shows no stale name, and an
            // unmatched membership value stays blank.
            v.text = null
        }
    }

    private val analyticsCategory = "Чат"
    val roomId: String? by lazy { intent.getStringExtra(EXTRA_ROOM_ID) }
    val userInfo = MutableLiveData<UserInfo>()
    /**
     * Built on first read, and a missing room id gives an empty source. For a found room, the
     * chain first posts the joined flag and sets mxUserId. When a partner exists, it then waits
     * for that partner's profile and posts it before the room itself is emitted, so observers of
     * the room already see mxUserId set.
     */
    val room: LiveData<Room> by lazy {
        (roomId?.let { roomId ->
            MxManager.session?.dataHandler?.getRoom(roomId)?.toMaybe()?.flatMapSingleElement { room ->
                isRoomJoined.postValue(room.isJoined)
                // the chat partner is the member who is not the current session user
                mxUserId = room.state.loadedMembers.map { it.userId }.firstOrNull { it != MxManager.session?.myUserId }
                // With no partner or no user service, the room is emitted straight away without a
                // profile request.
                mxUserId?.let { MxManager.decomposeMember(it) }
                        ?.let { UserClient.userService?.getUser(it.toString(), null, "profile") }
                        ?.doOnSuccess { userInfo.postValue(it) }
                        ?.map { room }
                        ?: Single.just(room)
            }
        } ?: Maybe.empty<Room>()).toLiveData()
    }
    /**
     * Drives the join panel, which stays visible until this holds true, including while it is
     * still unset.
     */
    internal val isRoomJoined = MutableLiveData<Boolean>()
    /**
     * Every timeline event, backward or forward, is offered to the adapter. The adapter keeps only
     * messages and membership events and orders them by timestamp.
     */
    internal val eventTimelineListener: EventTimeline.Listener = EventTimeline.Listener { event, direction, _ ->
        adapter.addEvent(event, direction == EventTimeline.Direction.BACKWARDS)
    }
    internal val mxEventListener = object : MXEventListener() {

        // Only presence changes of the chat partner refresh the presence line. The last loaded
        // profile supplies the gendered wording.
        override fun onPresenceUpdate(event: Event?, user: User?) {
            user?.let {
                if (user.userId == mxUserId) {
                    setUserPresence(user, userInfo.value)
                }
            }
        }

        // A receipt event rebinds every row, with no check of which room it came from.
        override fun onReceiptEvent(roomId: String?, senderIds: MutableList<String>?) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
    internal val adapter = ChatEventsAdapter()
    /**
     * Results of the latest search. openSearchResult and the row bindings index into it with
     * selectedSearchResult.
     */
    internal val searchResults = ArrayList<SearchResult>()
    /**
     * Matrix id of the other member, assigned while the room LiveData resolves. Presence
     * filtering, collectEvents and block all rely on it.
     */
    var mxUserId: String? = null
    /**
     * Set from the first search response until the search view collapses. Rows receive highlight
     * parameters only while it is set and results exist.
     */
    internal var searchQuery: String? = null
    internal var searchResultsCount: Int = 0
    /**
     * Non-null while the selection action mode is open. The adapter reads it to decide whether
     * rows show a selection state and whether taps toggle selection.
     */
    var actionMode: ActionMode? = null
    /**
     * Index into searchResults. The Older and Newer buttons keep it between 0 and
     * searchResultsCount - 1.
     */
    private var selectedSearchResult: Int = 0
    /**
     * Entering the mode rebinds rows into a selectable state. Each toggle refreshes the count in
     * the title, and copy, share and delete all act on adapter.selectedEvents.
     */
    val actionModeCallback = object : ActionMode.Callback {
        // Rebinding all rows here makes each one switch its selected state from null to true or
        // false, now that actionMode is set.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionMode = mode
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            mode?.menuInflater?.inflate(R.menu.chat_action_mode, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The title is the number of selected events. Row taps call invalidate, so this runs
            // again after each toggle.
            mode?.title = adapter.selectedEvents.size.toString()
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.copy -> {
                    val sequence = collectEvents(adapter.selectedEvents)
                    // collectEvents returns an empty string when none of the selection is a plain
                    // text message, so that case reports failure instead of copying.
                    if (sequence.isNotEmpty()) {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(ClipData.newPlainText(
                                        getString(R.string.chat_copy_label),
                                        sequence
                                ))
                        binding.list.showSnackbar(R.string.chat_copy_notification, Snackbar.LENGTH_LONG)
                        // Finishing the mode leads to onDestroyActionMode, which clears the
                        // selection.
                        actionMode?.finish()
                    } else binding.list.showSnackbar(R.string.chat_copy_failed_notification, Snackbar.LENGTH_LONG)
                }
                R.id.share -> {
                    // Sharing builds the same text and applies the same empty check as copy.
                    val sequence = collectEvents(adapter.selectedEvents)
                    if (sequence.isNotEmpty()) {
                        ShareUtils.share(
                                this@ChatActivity,
                                sequence
                        )
                        actionMode?.finish()
                    } else binding.list.showSnackbar(R.string.chat_copy_failed_notification, Snackbar.LENGTH_LONG)
                }
                R.id.delete -> {
                    // A copy is taken because finish below leads to onDestroyActionMode clearing
                    // selectedEvents. Each copied event is then redacted in the room, and each
                    // result is logged.
                    ArrayList(
                            adapter.selectedEvents
                    ).toObservable().flatMapSingle { event ->
                        KUtils.wrapMxRequest {
                            room.value?.redact(event.eventId, it)
                        }
                    }.subscribe {
                        wtfLog(it, "EVENT")
                    }
                    actionMode?.finish()
                }
                else -> return false
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // actionMode is cleared before the rebind, so every row binds its selected state as
            // null again and stops showing selection.
            actionMode = null
            adapter.selectedEvents.clear()
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
    private var readMarkerDisposable: Disposable? = null
    /**
     * Inflated into contextContainer without attaching, then set as the content view in onCreate.
     */
    internal val binding: ActivityChatBinding by lazy { ActivityChatBinding.inflate(layoutInflater, contextContainer, false) }
    private var searchDisposable: Disposable? = null
    internal var backPaginateDisposable: Disposable? = null
    private var forwardPaginateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBottomSheetNavigationView?.visibility = View.INVISIBLE
        setContentView(binding.root)
        lockBottomNavigation(true, true)
        binding.toolbar?.let(this::setSupportActionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The reverse layout puts adapter position 0, the newest event, at the bottom, with older
        // events stacked above it.
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(ChatStickySectionHeaderItemDecoration(this))
        binding.list.addItemDecoration(SpacingDecoration(this, 8, true))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // In the reversed list, the first completely visible position is the lowest fully
            // shown row. If that event is unread and not sent by the current user, a read marker
            // goes through the room and a read receipt is posted directly. getOrNull turns -1 from
            // an empty list into a null id.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
                    layoutManager.findFirstCompletelyVisibleItemPosition().let { position ->
                        val eventId = adapter.events.getOrNull(position)?.eventId
                        if (room.value?.isEventRead(eventId) == false) {
                            if (adapter.events.getOrNull(position)?.sender != MxManager.composeMember()) {
                                readMarkerDisposable = KUtils.wrapMxVoidRequest {
                                    room.value?.sendReadMarkers(eventId, null, it)
                                }.subscribe()
                                // the read receipt is sent through the SDK's internal rooms api
                                RestClient::class.java.getDeclaredField("mApi").let {
                                    // mApi is a private field of RestClient, so reflection makes
                                    // it accessible before the RoomsApi it holds is called.
                                    it.isAccessible = true
                                    (it[MxManager.session?.roomsApiClient] as RoomsApi).sendReadReceipt(
                                            room.value?.roomId,
                                            eventId,
                                            JsonObject()
                                    ).enqueue(object : Callback<Void> {

                                        // Receipt failures are only logged, and nothing is
                                        // retried.
                                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                            if (!response.isSuccessful)
                                                wtfLog(response.message(), "RECEIPT")
                                        }

                                        override fun onFailure(call: Call<Void>, throwable: Throwable) {
                                            wtfLog(throwable.message, "RECEIPT", throwable)
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
        })

        // Older moves the index up. For example, with 3 results and index 2 selected, the check 2
        // + 1 < 3 fails and nothing happens.
        binding.searchResultsOlder.setOnClickListener {
            if (selectedSearchResult + 1 < searchResultsCount) {
                selectedSearchResult += 1
                openSearchResult(selectedSearchResult)
            }
        }

        // Newer moves the index back toward 0 and stops there.
        binding.searchResultsNewer.setOnClickListener {
            if (selectedSearchResult - 1 >= 0) {
                selectedSearchResult -= 1
                openSearchResult(selectedSearchResult)
            }
        }

        // Runs once the Matrix session is ready. It starts the event stream, and when the room
        // LiveData delivers, it attaches the timeline and room listeners, requests older history
        // and shows the partner's presence. mxUserId is already set at that point, because the
        // room chain assigns it before emitting.
        ensureMx {
            MxManager.session?.let { session ->
                session.startEventStream(null)
                room.toSingle(this).subscribeBy(Utils::logError) { chatRoom ->
                    chatRoom.timeline?.addEventTimelineListener(eventTimelineListener)
                    chatRoom.addEventListener(mxEventListener)
                    // The disposable is kept so that onBindViewHolder does not start another
                    // back-pagination while this one is still undisposed.
                    backPaginateDisposable = KUtils.wrapMxRequest { chatRoom.timeline.backPaginate(it) }.subscribe()
                    mxUserId?.let { session.dataHandler.getUser(it) }?.let {
                        setUserPresence(it, userInfo.value)
                    }
                }
            }
        }

        // Tapping the input scrolls the list to the newest message.
        binding.message.setOnClickListener {
            scrollToLastElement()
        }

        // Gaining focus scrolls to the newest message in the same way.
        binding.message.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                scrollToLastElement()
        }

        binding.send.setOnClickListener {
            // Whitespace-only input is ignored, and the trimmed text is what gets sent.
            if (binding.message.text.toString().trim().isNotEmpty()) {
                room.value?.let { room ->
                    logAnalyticsEvent(
                        analyticsCategory,
                        "Отправить сообщение",
                        room.roomId
                    )
                    AmplitudeManager.logEvent(
                        "Отправить сообщение",
                        "Чат"
                    )
                    room.sendTextMessage(binding.message.text.toString().trim(), null, null, object : RoomMediaMessage.EventCreationListener {

                        override fun onEventCreated(roomMediaMessage: RoomMediaMessage?) {
                            scrollToLastElement()
                        }

                        override fun onEventCreationFailed(roomMediaMessage: RoomMediaMessage?, message: String?) {
                            wtfLog(message, "SEND")
                        }

                        override fun onEncryptionFailed(roomMediaMessage: RoomMediaMessage?) {
                            wtfLog(roomMediaMessage?.toString(), "SEND")
                        }
                    })
                    // The field is cleared as soon as the send starts, not after the event is
                    // created.
                    binding.message.text = null
                }
            }
        }

        // Looks the room up again by id instead of using the room LiveData. The screen closes only
        // when leaving completes.
        binding.decline.setOnClickListener {
            MxManager.session?.let { session ->
                KUtils.wrapMxVoidRequest { callback ->
                    roomId?.let { session.dataHandler.getRoom(it) }?.leave(callback)
                }.subscribe {
                    finish()
                }
            }
        }

        binding.accept.setOnClickListener {
            // Marks the room joined before the join request completes, which hides the join panel
            // at once. The join result itself is ignored.
            isRoomJoined.value = true
            room.value?.join(object : SimpleApiCallback<Void>() {
                override fun onSuccess(info: Void?) = Unit
            })
        }

        // Null counts as not joined, so the panel shows until the room's joined state is posted.
        isRoomJoined.observe(this) { binding.joinPanel.visibility = if (it == true) View.GONE else View.VISIBLE }
        // A null profile leaves the name view unchanged.
        userInfo.observe(this) { BindingUtils.setUserRoleShort(binding.name, it ?: return@observe) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs on every menu preparation, including after invalidateOptionsMenu from mute, so the
     * search listeners are set again each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.search)?.let {
            it.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // While searching, the message field is replaced by the result navigation bar,
                    // and its counter starts empty.
                    binding.messageField.visibility = View.GONE
                    binding.searchResults.visibility = View.VISIBLE
                    binding.searchResultsText.text = null
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    binding.messageField.visibility = View.VISIBLE
                    binding.searchResults.visibility = View.GONE
                    // Collapsing drops all search state and rebinds the rows so they lose their
                    // highlight parameters.
                    searchQuery = null
                    searchResults.clear()
                    searchResultsCount = 0
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    return true
                }
            })
            (it.actionView as? SearchView)?.searchQueryListener = { query ->
                query?.let {
                    // Each new query disposes the previous search subscription, so only the latest
                    // response updates the results.
                    room.value?.let { room ->
                        searchDisposable?.dispose()
                        searchDisposable = MxManager.session?.let { session ->
                            KUtils.wrapMxRequest {
                                session.searchMessageText(query, listOf(room.roomId), null, it)
                            }.subscribe { response ->
                                response.searchCategories?.roomEvents?.let {
                                    searchResults.clear()
                                    searchResults.addAll(it.results)
                                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                                    searchQuery = query
                                    searchResultsCount = it.results.size
                                    // An empty result keeps searchQuery set, but rows get no
                                    // highlight because searchResults is empty. Otherwise the last
                                    // index opens first: with 5 results, index 4 opens and passes
                                    // 5 and 5 to the counter text.
                                    if (it.results.isEmpty()) {
                                        selectedSearchResult = 0
                                        binding.searchResultsText.text = null
                                    } else {
                                        openSearchResult(it.results.size - 1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The title names the action a toggle would take, based on whether notifications are
        // currently disabled for the room. With no room id the item is hidden.
        menu?.findItem(R.id.mute)?.let {
            if (roomId == null) {
                it.isVisible = false
            } else {
                val isMuted = MxManager.session?.dataHandler?.bingRulesManager?.isRoomNotificationsDisabled(roomId) == true
                it.title = getString(if (isMuted) R.string.chat_menu_unmute else R.string.chat_menu_mute)
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.search -> item.expandActionView()
            R.id.share -> {
                // The profile path is the server hostname plus /user/<id>/. Branch turns it into a
                // short link.
                val url = getString(R.string.server_hostname) + "/user/${userInfo.value?.id}/"
                BranchUniversalObject().generateShortUrl(
                        this@ChatActivity,
                        LinkProperties().addControlParameter("\$deeplink_path", url)
                ) { deepLinkUrl, error ->
                    error ?: run {
                        wtfLog(deepLinkUrl, "URL")
                        val qrIntent = LabeledIntent(
                                Intent(this@ChatActivity, QRShareActivity::class.java)
                                        .putExtra("user_id", userInfo.value?.id)
                                        .putExtra(
                                                "url",
                                                getString(R.string.server_scheme) + "://" + url
                                        ),
                                packageName,
                                R.string.share_title_qr,
                                R.drawable.ic_qr
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_TEXT, deepLinkUrl)
                                .setType("text/plain")
                        val shareChooser = Intent.createChooser(shareIntent, null).apply {
                            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(qrIntent))
                        }
                        startActivity(shareChooser)
                    }
                }
            }
            // Toggles between muted and all-messages-noisy, then rebuilds the menu so the mute
            // title flips.
            R.id.mute -> roomId?.let { roomId ->
                MxManager.session?.dataHandler?.bingRulesManager?.let { bingRulesManager ->
                    KUtils.wrapPushRulesRequest { listener ->
                        bingRulesManager.updateRoomNotificationState(
                                roomId,
                                if (bingRulesManager.isRoomNotificationsDisabled(roomId))
                                    BingRulesManager.RoomNotificationState.ALL_MESSAGES_NOISY
                                else BingRulesManager.RoomNotificationState.MUTE,
                                listener
                        )
                    }?.subscribeBy(Utils::logError) {
                        invalidateOptionsMenu()
                    }
                }
            }
            // After confirmation, listOfNotNull sends the partner id, or an empty list if none was
            // found. The screen closes once the request succeeds.
            R.id.block -> AlertDialog.Builder(this@ChatActivity, R.style.RnG_Dialog)
                    .setTitle(R.string.chat_confirmation_title)
                    .setMessage(R.string.chat_menu_block_confirmation_message)
                    .setPositiveButton(R.string.chat_confirmation_yes) { _, _ ->
                        MxManager.session?.let { session ->
                            KUtils.wrapMxVoidRequest { callback ->
                                session.ignoreUsers(listOfNotNull(mxUserId), callback)
                            }.subscribe {
                                finish()
                            }
                        }
                    }
                    .setNegativeButton(R.string.chat_confirmation_cancel, null)
                    .create()
                    .show()
            // After confirmation the loaded room is left, and the screen closes once leaving
            // succeeds.
            R.id.leave -> AlertDialog.Builder(this@ChatActivity, R.style.RnG_Dialog)
                    .setTitle(R.string.chat_confirmation_title)
                    .setMessage(R.string.chat_menu_leave_confirmation_message)
                    .setPositiveButton(R.string.chat_confirmation_delete) { _, _ ->
                        KUtils.wrapMxVoidRequest { room.value?.leave(it) }.subscribe {
                            finish()
                        }
                    }
                    .setNegativeButton(R.string.chat_confirmation_cancel, null)
                    .create()
                    .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Removes the listeners attached in onCreate from the loaded room. With no loaded room there
     * is nothing to remove.
     */
    override fun onDestroy() {
        super.onDestroy()
        room.value?.timeline?.removeEventTimelineListener(eventTimelineListener)
        room.value?.removeEventListener(mxEventListener)
    }

    override val rootCategory: Nothing? = null

    /**
     * Builds the partner's presence line. The reference time prefers lastActiveAgo, counted back
     * from now in milliseconds, and falls back to a non-zero latestPresenceTs. With neither, an
     * inactive user gets no text, while an active user always shows as online.
     */
    fun setUserPresence(user: User, userInfo: UserInfo?) {
        val time = OffsetDateTime.now()
        val value = when {
            null != user.lastActiveAgo -> time.minus(user.lastActiveAgo, ChronoUnit.MILLIS)
            0L != user.latestPresenceTs -> OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(user.latestPresenceTs),
                    ZoneId.systemDefault()
            )
            else -> null
        }
        binding.presence.text = if (user.isActive) {
            getString(R.string.chat_presence_online)
        } else value?.let {
            val duration = Duration.between(value, time)
            val seconds = duration.seconds.toInt()
            val minutes = duration.toMinutes().toInt()
            val hours = duration.toHours().toInt()
            val days = duration.toDays().toInt()
            // Only "female" or "F" selects the female wording; any other or missing gender uses
            // the male one.
            val isFemale = listOf("female", "F").contains(userInfo?.profile?.gender)
            // Each unit holds the whole elapsed amount in that unit, and the first one that fits
            // wins. For example, 90 s gives minutes = 1, and 3 h 10 min gives minutes = 190 and
            // then hours = 3. Exactly 60 minutes still uses the minutes form. Beyond 7 days, the
            // locale's date is shown instead.
            when {
                seconds <= 60 -> resources.getQuantityString(
                        if (isFemale)
                            R.plurals.chat_presence_female_seconds
                        else R.plurals.chat_presence_male_seconds,
                        seconds,
                        seconds
                )
                minutes <= 60 -> resources.getQuantityString(
                        if (isFemale)
                            R.plurals.chat_presence_female_minutes
                        else R.plurals.chat_presence_male_minutes,
                        minutes,
                        minutes
                )
                hours <= 24 -> resources.getQuantityString(
                        if (isFemale)
                            R.plurals.chat_presence_female_hours
                        else R.plurals.chat_presence_male_hours,
                        hours,
                        hours
                )
                days <= 7 -> resources.getQuantityString(
                        if (isFemale)
                            R.plurals.chat_presence_female_days
                        else R.plurals.chat_presence_male_days,
                        days,
                        days
                )
                else -> resources.getString(
                        if (isFemale)
                            R.string.chat_presence_female_days_other
                        else R.string.chat_presence_male_days_other,
                        SimpleDateFormat.getDateInstance().format(Date.from(value.toInstant()))
                )
            }
        }
    }

    /**
     * Draws a centered, rounded date label over translucent black above each day's group of
     * events. Sizes are dp values converted with the display density, and text size uses the
     * scaled density.
     */
    inner class ChatStickySectionHeaderItemDecoration(val context: Context) : StickySectionHeaderItemDecoration<LocalDate>(true) {
        private val minWidth = 76f * context.resources.displayMetrics.density
        private val verticalPadding = 2f * context.resources.displayMetrics.density
        private val horizontalPadding = 4f * context.resources.displayMetrics.density
        private val topMargin = 8f * context.resources.displayMetrics.density
        private val bottomMargin = 16f * context.resources.displayMetrics.density
        private val cornerRadius = 4f * context.resources.displayMetrics.density
        private val backgroundRect = RectF()
        private val backgroundPaint = TextPaint().apply {
            color = 0x80000000.toInt()
            isAntiAlias = true
        }
        private val textPaint = TextPaint().apply {
            color = 0xffffffff.toInt()
            textSize = 12f * context.resources.displayMetrics.scaledDensity
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }

        /**
         * Rows are grouped by the local calendar date of the event's server timestamp, and an
         * out-of-range index yields null.
         */
        override fun getHeader(adapter: RecyclerView.Adapter<*>, i: Int): LocalDate? = (adapter as ChatEventsAdapter).events.getOrNull(i)?.run { OffsetDateTime.ofInstant(Instant.ofEpochMilli(originServerTs), ZoneId.systemDefault()).toLocalDate() }

        override fun getHeaderHeight(date: LocalDate?): Int {
            val fm = textPaint.fontMetrics
            // Header space is one text line plus padding and margins. For example, at density 2
            // that is the line height plus 4 + 4 + 16 + 32 = 56 px.
            return ((fm.bottom - fm.top) + verticalPadding * 2 + topMargin + bottomMargin).roundToInt()
        }

        /**
         * The label is at least minWidth wide and centered on the canvas. The baseline sits
         * -fontMetrics.top below the padding, so the text's top lies just inside it. A null date
         * draws an empty label.
         */
        override fun drawHeader(date: LocalDate?, canvas: Canvas) {
            val text = date?.toRelativeDateString() ?: ""
            val textWidth = textPaint.measureText(text) + horizontalPadding * 2
            val width = max(textWidth, minWidth)
            val height = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) + verticalPadding * 2
            backgroundRect.set((canvas.width / 2 - width / 2), topMargin, (canvas.width / 2 + width / 2), topMargin + height)
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
            canvas.drawText(text, (canvas.width / 2).toFloat(), topMargin + verticalPadding - textPaint.fontMetrics.top, textPaint)
        }
    }

    inner class ChatEventsAdapter : RecyclerView.Adapter<ChatEventHolder>() {
        /**
         * The list is ordered by the callback below and notifies this adapter of every insert and
         * removal.
         */
        val events = SortedList(Event::class.java, object : SortedListAdapterCallback<Event>(this) {

            // The negated comparison sorts by descending server timestamp, so index 0 is the
            // newest. For example, timestamps 100, 300 and 200 are kept as 300, 200, 100.
            override fun compare(first: Event, second: Event): Int = -first.originServerTs.compareTo(second.originServerTs)

            // Identity and content checks both use Event equality.
            override fun areItemsTheSame(item1: Event, item2: Event): Boolean = item1 == item2

            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean = oldItem == newItem
        })
        val selectedEvents = ArrayList<Event>()

        override fun getItemCount(): Int = events.size()

        /**
         * Membership events are centered, the current user's messages are right-aligned, and all
         * others are left-aligned.
         */
        override fun getItemViewType(position: Int): Int = when {
            events[position].type == Event.EVENT_TYPE_STATE_ROOM_MEMBER -> TYPE_MESSAGE_CENTER
            events[position].sender == MxManager.composeMember() -> TYPE_MESSAGE_RIGHT
            else -> TYPE_MESSAGE_LEFT
        }

        /**
         * Each holder is the data-binding model of its row. Setting the activity as lifecycle
         * owner lets the holder's LiveData values update the row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatEventHolder = when (viewType) {
            TYPE_MESSAGE_LEFT -> ItemBubbleDirectLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
                itemBinding.lifecycleOwner = this@ChatActivity
                ChatEventHolder(itemBinding.root).apply { itemBinding.model = this }
            }
            TYPE_MESSAGE_RIGHT -> ItemBubbleDirectRightBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
                itemBinding.lifecycleOwner = this@ChatActivity
                ChatEventHolder(itemBinding.root).apply { itemBinding.model = this }
            }
            else -> ItemBubbleDirectCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
                itemBinding.lifecycleOwner = this@ChatActivity
                ChatEventHolder(itemBinding.root).apply { itemBinding.model = this }
            }
        }

        /**
         * Binding the last position, the oldest event, requests older history unless the
         * back-pagination disposable is still undisposed. Binding position 0 requests newer
         * history only on a non-live timeline, such as the one openSearchResult installs.
         */
        override fun onBindViewHolder(holder: ChatEventHolder, position: Int) {
            if (position == events.size() - 1 && (backPaginateDisposable == null || backPaginateDisposable?.isDisposed == true)) {
                backPaginateDisposable = KUtils.wrapMxRequest { room.value?.timeline?.backPaginate(it) }.subscribe()
            } else if (position == 0 && (forwardPaginateDisposable == null || forwardPaginateDisposable?.isDisposed == true)) {
                room.value?.timeline?.let { timeline ->
                    if (!timeline.isLiveTimeline) {
                        forwardPaginateDisposable = KUtils.wrapMxRequest { room.value?.timeline?.forwardPaginate(it) }.subscribe()
                    }
                }
            }
            val event = events[position]
            holder.event.value = event
            holder.setEvent(event)
            holder.room.setValueIfNecessary(room.value)
            holder.mxUserId.setValueIfNecessary(mxUserId)
            if (getItemViewType(position) != TYPE_MESSAGE_CENTER) {
                // Rows get the query paired with the currently selected result while a search has
                // results, and null otherwise.
                holder.searchParameters.setValueIfNecessary(
                        searchQuery?.let {
                            if (searchResults.isNotEmpty())
                                it to searchResults[selectedSearchResult]
                            else null
                        }
                )
                // Three states: true or false while the action mode is open, and null outside it.
                holder.selected.value = if (actionMode != null && selectedEvents.contains(event)) true else if (actionMode != null) false else null
                // Outside the action mode, a long press preselects this event and opens the mode.
                // Inside it, the long press is left unconsumed.
                holder.itemView.setOnLongClickListener {
                    if (actionMode == null) {
                        selectedEvents.add(event)
                        startSupportActionMode(actionModeCallback)
                        true
                    } else false
                }
                // During the action mode a tap toggles this event, and invalidate reruns
                // onPrepareActionMode to update the count.
                holder.itemView.setOnClickListener {
                    actionMode?.let {
                        if (selectedEvents.contains(event)) {
                            selectedEvents.remove(event)
                            holder.selected.value = false
                        } else {
                            selectedEvents.add(event)
                            holder.selected.value = true
                        }
                        it.invalidate()
                    }
                }
            }
            // Applies the LiveData changes to the row immediately instead of on the next frame.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
        }

        /**
         * Only message and membership events pass; everything else is dropped before insertion.
         */
        fun addEvent(event: Event, append: Boolean) {
            if (!arrayOf(
                    Event.EVENT_TYPE_MESSAGE,
                    Event.EVENT_TYPE_STATE_ROOM_MEMBER
            ).contains(event.type))
                return
            // SortedList.add returns the insertion index, and index 0 means a new newest event. If
            // the user was viewing the previous newest row, now at position 1, the list scrolls
            // down to reveal the new one. The check is posted so it runs after the insert is laid
            // out.
            events.add(event).let {
                if (it == 0) {
                    this@ChatActivity.binding.list.post {
                        if ((this@ChatActivity.binding.list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1)
                            this@ChatActivity.binding.list.smoothScrollToPosition(0)
                    }
                }
            }
            // Headers are recomputed because an insertion can change which rows start a new date.
            this@ChatActivity.binding.list.invalidateItemDecorations()
        }

        /**
         * The old size is read before clearing, so the range notification covers the rows that
         * were shown.
         */
        fun clear() {
            events.size().let {
                events.clear()
                notifyItemRangeChanged(0, it)
            }
        }
    }

    /**
     * Exposes per-row state as LiveData that the item layouts bind to.
     */
    inner class ChatEventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val event = MutableLiveData<Event>()
        val room = MutableLiveData<Room?>()
        val mxUserId = MutableLiveData<String?>()
        val searchParameters = MutableLiveData<Pair<String, SearchResult>?>()
        val selected = MutableLiveData<Boolean>()

        fun setEvent(event: Event) {
            // Only layouts that contain a message_view get the event pushed in directly.
            itemView.findViewById<MessageView?>(R.id.message_view)?.event = event
        }
    }

    /**
     * Shows result position + 1 of searchResultsCount and moves to that event. If the event is
     * loaded, it scrolls there with an 8 dp offset and rebinds all rows so the highlight follows
     * the selection. Otherwise it swaps timelines and returns early. Nothing happens while the
     * room is unknown.
     */
    internal fun openSearchResult(position: Int) {
        room.value?.let { room ->
            selectedSearchResult = position
            binding.searchResultsText.text = getString(R.string.chat_search_found, position + 1, searchResultsCount)
            (0 until adapter.events.size()).map { it to adapter.events[it] }.firstOrNull { (_, event) ->
                event.eventId == searchResults[position].result.eventId
            }?.let {
                (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        it.first,
                        (8 * resources.displayMetrics.density).roundToInt()
                )
            } ?: run {
                // the found event is not loaded yet: switch the room to a timeline around it
                adapter.clear()
                // The listener moves from the old timeline to the new one, so only events of the
                // anchored timeline reach the emptied adapter.
                room.timeline.removeEventTimelineListener(eventTimelineListener)
                room.setTimeline(
                    MxManager.session?.let {
                        EventTimelineFactory.pastTimeline(
                            it.dataHandler,
                            room.roomId,
                            searchResults[position].result.eventId
                        ).apply { setState(room.state) }
                    }
                )
                room.timeline.addEventTimelineListener(eventTimelineListener)
                // Pending paginations belong to the old timeline, so they are cancelled first. The
                // new timeline is then back-paginated, and the list scrolls to the event once it
                // has arrived.
                backPaginateDisposable?.dispose()
                forwardPaginateDisposable?.dispose()
                KUtils.wrapMxRequest { room.timeline.backPaginate(it) }.subscribe {
                    (0 until adapter.events.size()).map { it to adapter.events[it] }.firstOrNull { (_, event) ->
                        event.eventId == searchResults[position].result.eventId
                    }?.let {
                        (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                it.first,
                                (8 * resources.displayMetrics.density).roundToInt()
                        )
                    }
                }
                return
            }
            adapter.notifyItemRangeChanged(0, adapter.events.size())
        }
    }

    /**
     * Turns selected events into shareable text. Only m.text messages count, each written as a
     * sender name, a colon and a newline, then the body, joined by blank lines in selection order.
     * Events from mxUserId are named from the partner profile, and all others from
     * SessionManager.user. Two texts give "A:\nhi\n\nB:\nok". With no text messages, the empty
     * placeholder entry makes reduce return an empty string instead of throwing.
     */
    private fun collectEvents(events: List<Event>): String {
        return events.map { event ->
            event to if (event.type == Event.EVENT_TYPE_MESSAGE && event.contentAsJsonObject?.get("msgtype")?.asString == "m.text")
                event.contentAsJsonObject?.get("body")?.asString
            else null
        }.filter { it.second != null }.map { (event, body) ->
            (if (event.sender == mxUserId) {
                userInfo.value?.let {
                    arrayOf(
                            it.profile?.firstName,
                            it.profile?.lastName
                    ).filterNotNull().joinToString(" ") { it }
                }
            } else {
                SessionManager.user.let {
                    listOf(
                            it?.firstName,
                            it?.lastName
                    ).filterNotNull().joinToString(" ") { it }
                }
            }) + ":\n" + body
        }.let { it.ifEmpty { listOf("") } }.reduce { acc, s ->
            acc + "\n\n" + s
        }
    }

    /**
     * Position 0 is the newest event, shown at the bottom of the reversed list; the scroll runs
     * 200 ms later.
     */
    internal fun scrollToLastElement() {
        binding.root.postDelayed({
            binding.list.smoothScrollToPosition(0)
        }, 200)
    }
}

/**
 * View types for the three bubble layouts, chosen in getItemViewType.
 */
private const val TYPE_MESSAGE_LEFT = 1
private const val TYPE_MESSAGE_RIGHT = 2
private const val TYPE_MESSAGE_CENTER = 3

/**
 * Returns null for any position outside 0 to size - 1, such as -1 when
 * findFirstCompletelyVisibleItemPosition finds no item.
 */
internal fun <T> SortedList<T>.getOrNull(position: Int): T? = if (position in 0..size() - 1) {
	get(position)
} else {
	null
}
