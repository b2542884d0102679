/*
 * Builds the chat list's rows off the main thread whenever the screen posts room ids. Each id is
 * resolved in the current session, and the room's other members are fetched as profiles one after
 * another. The row takes its unread count and latest event from the room summaries and its mute
 * state from the notification rules. Rows are filtered by the query, sorted newest first and
 * posted to rooms, and a new id list or onCleared disposes of any load still running.
 */
package com.dorretia.ratengoods.ui.chat.rooms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.rest.model.Event

/**
 * The chat list: the session's direct rooms (roomIds, set by the screen) with the profiles of their
 * other members, newest first. Rooms with a blocked member are left out, and a query keeps the rooms
 * whose member's name holds it.
 */
class RoomListViewModel : ViewModel() {

    data class XRoom(
        val room: Room,
        val members: List<UserInfo>,
        val unreadCount: Int,
        val lastEvent: Event?,
        val lastEventTs: Long?,
        val lastEventState: Event.SentState?,
        val muted: Boolean,
        val selected: Boolean = false
    )

    val roomIds = MutableLiveData<List<String>>()
    val query = MutableLiveData<String>()
    val selection = MutableLiveData<List<Long>>()

    /**
     * The load in flight, kept so that it can be disposed of.
     */
    private var loading: Disposable? = null

    val rooms = MediatorLiveData<List<XRoom>>().apply {
        // Only ids trigger a load; query is read as each load starts.
        addSource(roomIds) { ids -> load(ids.orEmpty()) }
    }

    private fun load(ids: List<String>) {
        loading?.dispose()
        val session = MxManager.session
        val service = UserClient.userService
        // Without a session or a user service, the list is emptied at once.
        if (session == null || service == null) return rooms.setValue(emptyList())
        val handler = session.dataHandler
        val ignored = handler.ignoredUserIds
        val summaries = handler.getSummaries(false).associateBy { it.roomId }
        // A null query keeps every room. Otherwise a room stays only if some member's "first last"
        // name contains the query, ignoring case.
        val query = query.value?.lowercase(Locale.getDefault())
        loading = Observable.fromIterable(ids)
            .concatMapMaybe { id ->
                val room = handler.getRoom(id)
                // Everyone but the user. A room whose members are not loaded gives an empty list,
                // so its row has no members.
                val others = room?.state?.loadedMembers?.map { it.userId }?.filter { it != session.myUserId }.orEmpty()
                // Maybe.empty drops this room without ending the stream.
                if (room == null || others.any { it in ignored }) Maybe.empty()
                else Observable.fromIterable(others.mapNotNull { MxManager.decomposeMember(it) })
                    .concatMapSingle { service.getUser(it.toString()) }
                    .toList()
                    .map { members ->
                        val summary = summaries[id]
                        val last = summary?.latestReceivedEvent
                        XRoom(
                            room, members, summary?.unreadEventsCount ?: 0, last, last?.originServerTs,
                            last?.mSentState, handler.bingRulesManager.isRoomNotificationsDisabled(id)
                        )
                    }
                    .toMaybe()
            }
            .filter { room ->
                query == null || room.members.any { member ->
                    listOfNotNull(member.profile?.firstName, member.profile?.lastName).joinToString(" ")
                        .lowercase(Locale.getDefault()).contains(query)
                }
            }
            .toSortedList { first, second -> (second.lastEventTs ?: 0L).compareTo(first.lastEventTs ?: 0L) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Utils::networkError, onSuccess = rooms::postValue)
    }

    override fun onCleared() {
        loading?.dispose()
    }
}
