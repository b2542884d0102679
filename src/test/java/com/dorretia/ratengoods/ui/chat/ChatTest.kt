/*
 * Exercises the chat screens against LocalHomeServer, an in-process chat server that the tests
 * both seed and inspect directly. Before each test a sign-in opens the chat session through
 * ensureMx. roomWith then finds or creates the direct room with a seed user through MxManager and
 * may send a first message. The tests open RoomListActivity or ChatActivity on that room and drive
 * its menus, confirmation dialogs, swipes and searches. AppHost.settle runs pending work after
 * each step, so server replies reach the screens before the assertions. The server is a single
 * shared instance, so rooms from earlier tests remain, and some tests clear or sidestep them.
 */
package com.dorretia.ratengoods.ui.chat

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.view.ViewGroup
import com.dorretia.ratengoods.ui.common.views.SearchView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.tools.utils.ensureMx
import com.dorretia.ratengoods.ui.chat.rooms.RoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.matrix.androidsdk.LocalHomeServer
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.rest.model.Event
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Chat as Anna against the in-process chat server, each test with another partner (seed users 102-104). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** Anna signs in; a sign-in ends the chat session of the one before, and her own starts. */
    @Before
    fun signIn() {
        // ensureMx with an empty block only makes sure the chat session exists; settle then lets
        // its startup work finish before a test begins.
        AppHost.signIn("anna@example.com", "anna-pass-1")
        ensureMx { }
        AppHost.settle()
    }

    /** Anna's chat with the user, found or created the way a profile's "write" button does, with a first message. */
    private fun roomWith(userId: Long, message: String?): Room {
        var room: Room? = null
        // The subscription stores the room when the lookup emits. room stays null until settle
        // runs the pending work, so the !! below throws if no room was found or created.
        ensureMx { MxManager.getRoomByUserId(userId).subscribe { room = it } }
        AppHost.settle()
        // A null message skips sending, so the room holds no message from the signed-in user.
        message?.let { room!!.sendTextMessage(it, null, null, null) }
        AppHost.settle()
        return room!!
    }

    @Test
    fun theChatListShowsThePartnerAndTheLastMessage() {
        // Seed user 102's display name must show in the list next to this last message.
        roomWith(102, "Привет, Борис!")
        val texts = AppHost.texts(AppHost.launch(RoomListActivity.getStartIntent(AppHost.app())))
        assertTrue(texts.toString(), "Борис Петров" in texts && "Привет, Борис!" in texts)
    }

    /** Signing out from the settings ends the chat session: the next user's chat list is their own. */
    @Test
    fun afterASignOutTheNextUsersChatListLacksTheFirstUsersRooms() {
        roomWith(102, "Борис, это Анна")
        // Logout is tapped on the real settings screen so that the screen's own sign-out path ends
        // the chat session.
        AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")).findViewById<View>(R.id.settings_logout).tap()
        AppHost.signIn("vera@example.com", "vera-pass-3")
        val texts = AppHost.texts(AppHost.launch(RoomListActivity.getStartIntent(AppHost.app())))
        // Either the partner's name or the first user's message in the second user's list would
        // mean that room carried over into the new session.
        assertFalse(texts.toString(), "Борис Петров" in texts || "Борис, это Анна" in texts)
    }

    @Test
    fun aMessageTypedInTheRoomIsSent() {
        val room = roomWith(103, null)
        val chat = AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), room.roomId))
        // The padding spaces check that the screen trims the text: the server must hold the body
        // without them.
        chat.findViewById<EditText>(R.id.message).setText("  Как дела?  ")
        chat.findViewById<View>(R.id.send).tap()
        AppHost.settle()
        assertTrue(LocalHomeServer.INSTANCE.events(room.roomId).any { it.content.get("body")?.asString == "Как дела?" })
        // An empty input field after the send shows the screen cleared it.
        assertTrue(chat.findViewById<TextView>(R.id.message).text.isEmpty())
    }

    @Test
    fun aBlockedPartnerLeavesTheListForTheBlackList() {
        val room = roomWith(104, "Глеб, привет")
        val chat = AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), room.roomId))
        // clickMenuItem dispatches the block item to the activity as a tap would; blocking asks
        // for confirmation in an AlertDialog, confirmed on the next line.
        shadowOf(chat).clickMenuItem(R.id.block)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        // Confirming the block also closes the chat screen.
        assertTrue(chat.isFinishing)

        val list = AppHost.launch(RoomListActivity.getStartIntent(AppHost.app()))
        assertFalse(AppHost.texts(list).toString(), "Глеб Соколов" in AppHost.texts(list))
        shadowOf(list).clickMenuItem(R.id.settings)
        val settings = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        (settings.findViewById<View>(R.id.black_list_title).parent as View).tap()
        AppHost.settle()
        // The blocked partner now appears on the settings screen's black list.
        assertTrue(AppHost.texts(settings).toString(), "Глеб Соколов" in AppHost.texts(settings))
    }

    /** Types into the screen's toolbar search; the query reaches the screen once a second. */
    private fun search(activity: Activity, query: String) {
        (activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView).editableQuery.value = query
        AppHost.settle()
        // A real 1.2-second sleep outlasts the one-second delay before the query reaches the
        // screen; the settle before it flushes the typed value and the one after delivers the
        // delayed search.
        Thread.sleep(1200)
        AppHost.settle()
    }

    /**
     * Collects every view that has a click listener in pre-order, each view before its
     * descendants, so first() on the result gives the outermost clickable view.
     */
    private fun clickable(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList())

    @Test
    fun aChatStartsWithAUserFoundByName() {
        val users = AppHost.launch(AppHost.activityIntent("ui.chat.ChatUserSearchActivity"))
        search(users, "Вера")
        assertTrue(AppHost.texts(users).toString(), "Вера Кузнецова" in AppHost.texts(users))
        // The first row is the search result; tapping its outermost clickable view starts the
        // chat.
        clickable(users.findViewById<RecyclerView>(R.id.items).getChildAt(0)).first().tap()
        AppHost.settle()
        val chat = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        assertTrue(chat is ChatActivity)
        // The started screen's room_id extra leads back to the room in the session;
        // decomposeMember maps each member's user id so it can be compared with 103.
        val room = MxManager.session!!.dataHandler.getRoom(chat.intent.getStringExtra("room_id"))
        assertTrue(room.state.loadedMembers.any { MxManager.decomposeMember(it.userId) == 103L })
    }

    @Test
    fun theChatListIsFilteredByThePartnersName() {
        roomWith(102, "Борис, привет")
        roomWith(103, "Вера, привет")
        val list = AppHost.launch(RoomListActivity.getStartIntent(AppHost.app()))
        // The partial query must keep the partner whose name contains it and drop the other room's
        // partner.
        search(list, "Вер")
        val texts = AppHost.texts(list)
        assertTrue(texts.toString(), "Вера Кузнецова" in texts && "Борис Петров" !in texts)
    }

    @Test
    fun aMessageDeletedInTheRoomIsRedacted() {
        val room = roomWith(102, "Это я зря написала")
        val chat = AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), room.roomId)) as ChatActivity
        val list = chat.findViewById<RecyclerView>(R.id.list)
        // Only rows currently attached to the list are scanned, each paired with the event its
        // MessageView shows, or null for rows without a MessageView.
        val shown = (0 until list.childCount).map { list.getChildAt(it) to list.getChildAt(it).findViewById<MessageView?>(R.id.message_view)?.event }
        // single() fails if the message is shown in no row or in more than one.
        val (row, event) = shown.single { it.second?.content?.get("body")?.asString == "Это я зря написала" }
        val message = event!!.eventId
        // The long click starts the action mode whose menu holds delete.
        row.performLongClick()
        chat.actionMode!!.menu.performIdentifierAction(R.id.delete, 0)
        AppHost.settle()
        val events = LocalHomeServer.INSTANCE.events(room.roomId)
        // After the redaction the server still has the event but without a body, and a separate
        // m.room.redaction event points to its id.
        assertFalse(events.single { it.eventId == message }.content.has("body"))
        assertTrue(events.any { it.type == "m.room.redaction" && it.redacts == message })
    }

    @Test
    fun aPartnersMessageIsMarkedReadWhenTheRoomShowsIt() {
        val room = roomWith(102, null)
        val server = LocalHomeServer.INSTANCE
        // The partner has to be a joined member of the room before the server accepts an event
        // sent as that partner.
        val boris = MxManager.composeMember(102)
        server.setMembership(room.roomId, boris, "join")
        // The message is built and sent on the server so it arrives as an incoming message from
        // the partner, not through the app's send path.
        val message = server.newEvent(Event.EVENT_TYPE_MESSAGE, boris, room.roomId)
        message.content.addProperty("msgtype", "m.text")
        message.content.addProperty("body", "Анна, ты тут?")
        server.send(room.roomId, message)
        AppHost.settle()
        // The message is unread until the room opens, so the read marker checked below comes from
        // launching ChatActivity.
        assertFalse(room.isEventRead(message.eventId))
        AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), room.roomId))
        assertTrue(server.isRead(room.roomId, MxManager.composeMember(), message.eventId))
    }

    @Test
    fun aSearchInTheRoomFindsTheMessages() {
        val room = roomWith(103, "Где самовар?")
        room.sendTextMessage("Самовар на даче", null, null, null)
        val chat = AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), room.roomId))
        // Expanding the search action puts the room screen into search mode before the query is
        // typed.
        chat.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).expandActionView()
        search(chat, "самовар")
        // "Где самовар?" and "Самовар на даче" both match "самовар" though one is capitalised, so
        // the count 2 shows that matching ignores case.
        assertEquals("2 из 2", chat.findViewById<TextView>(R.id.search_results_text).text.toString())
    }

    @Test
    fun aPartnerSwipedAwayInTheListIsBlocked() {
        val gleb = MxManager.composeMember(104)
        // The partner starts out not ignored on the server, so a block left by an earlier test
        // cannot hide the row this test swipes.
        LocalHomeServer.INSTANCE.setIgnored(MxManager.composeMember(), listOf(gleb), false)
        roomWith(104, "Глеб, ты где?")
        val chats = AppHost.launch(RoomListActivity.getStartIntent(AppHost.app()))
        // the list reloads a second after the direct chats change
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.settle()
        val list = chats.findViewById<RecyclerView>(R.id.list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.name).text == "Глеб Соколов" }
        // what the list's ItemTouchHelper does when a row is swiped to the start
        (chats as RoomListActivity).swipeCallback!!.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.START)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        // The block puts the partner on the account's ignored list on the server and removes the
        // row from the list.
        assertTrue(gleb in LocalHomeServer.INSTANCE.account(MxManager.composeMember()).ignored)
        assertFalse(AppHost.texts(chats).toString(), "Глеб Соколов" in AppHost.texts(chats))
    }

    @Test
    fun anInviteIsAcceptedInTheRoom() {
        val server = LocalHomeServer.INSTANCE
        // Anna has no other chat with Boris (an earlier test's room is left): the list keys its rows by partner
        server.directRooms(MxManager.composeMember()).filter { id -> server.members(id).any { it.userId == MxManager.composeMember(102) } }
            .forEach { server.setMembership(it, MxManager.composeMember(), "leave") }
        // The partner creates the room with the signed-in user as the invitee, so it shows in the
        // list as an invite.
        val roomId = server.createDirectRoom(MxManager.composeMember(102), MxManager.composeMember())
        AppHost.settle()
        val chats = AppHost.launch(RoomListActivity.getStartIntent(AppHost.app()))
        assertTrue(AppHost.texts(chats).toString(), "Борис Петров пригласил вас в чат" in AppHost.texts(chats))
        val list = chats.findViewById<RecyclerView>(R.id.list)
        // The row is picked by its invite preview text rather than by position.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.preview).text == "Борис Петров пригласил вас в чат" }
        clickable(row).first().tap()
        AppHost.settle()
        val chat = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        assertEquals(roomId, chat.intent.getStringExtra("room_id"))
        chat.findViewById<View>(R.id.accept).tap()
        AppHost.settle()
        // Accepting makes the signed-in user a joined member on the server and hides the join
        // panel.
        assertEquals("join", server.membership(roomId, MxManager.composeMember()))
        assertFalse(chat.findViewById<View>(R.id.join_panel).isShown)
    }

    @Test
    fun theRoomIsSharedWithALinkAndAQrCode() {
        // the room is shared as the partner's profile
        val qr = AppHost.shareToQrCode(AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), roomWith(102, null).roomId)))
        assertEquals("ratengoods://shop.example/user/102/", qr.intent.getStringExtra("url"))
        assertTrue(AppHost.texts(qr).toString(), "Борис Петров" in AppHost.texts(qr))
        assertTrue(qr.findViewById<ImageView>(R.id.qr).drawable != null)
    }

    @Test
    fun aRoomLeftFromItsMenuIsLeftOnTheServer() {
        val server = LocalHomeServer.INSTANCE
        // The room is created straight on the server, so leaving it does not depend on any message
        // sent through roomWith.
        val roomId = server.createDirectRoom(MxManager.composeMember(), MxManager.composeMember(103))
        val chat = AppHost.launch(ChatActivity.getStartIntent(AppHost.app(), roomId))
        shadowOf(chat).clickMenuItem(R.id.leave)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        // Confirming leave sets the user's membership to leave on the server and closes the chat
        // screen.
        assertEquals("leave", server.membership(roomId, MxManager.composeMember()))
        assertTrue(chat.isFinishing)
    }
}
