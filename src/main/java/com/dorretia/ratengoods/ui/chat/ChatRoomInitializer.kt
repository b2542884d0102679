/*
 * Sets up a room for the chat screen: it attaches the activity's event and timeline listeners,
 * makes sure the room has a live timeline, then starts independent requests. The back-pagination
 * subscription is kept in the activity's backPaginateDisposable. Members go through a mapper and a
 * join handler before a main-thread subscriber. Unsent events are resent, and read receipts are
 * sent both through a wrapped request and directly through the rooms API.
 */
package com.dorretia.ratengoods.ui.chat

import com.google.gson.JsonObject
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.tools.utils.KUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.toObservable
import org.matrix.androidsdk.MXSession
import org.matrix.androidsdk.RestClient
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.data.timeline.EventTimelineFactory
import org.matrix.androidsdk.rest.api.RoomsApi

class ChatRoomInitializer(
        private val activity: ChatActivity,
        private val session: MXSession
) : (Room) -> Unit {

    override fun invoke(room: Room) {
        room.addEventListener(activity.mxEventListener)
        // A non-live timeline is replaced by a fresh live one seeded with the room's current
        // state, so the timeline listener below attaches to the live stream.
        if (!room.timeline.isLiveTimeline) {
            val locTimeline = EventTimelineFactory.liveTimeline(
                    session.dataHandler,
                    session.dataHandler.store,
                    room,
                    room.roomId
            )
            locTimeline.setState(room.state)
            room.setTimeline(locTimeline)
        }
        room.timeline.addEventTimelineListener(activity.eventTimelineListener)

        room.timeline.initHistory()
        activity.backPaginateDisposable = KUtils.wrapMxRequest(BackPaginateRequest(room)).subscribe()

        KUtils.wrapMxRequest(RoomMemberRequest(room))
                .map(RoomMemberMapper)
                .flatMap(RoomMemberJoinHandler(activity, session))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RoomMemberSubscriber(activity, session))

        // Each unsent event is mapped to a completable that resends it; flatMapCompletable merges
        // them, so the resends are not sequenced.
        room.unsentEvents.toObservable()
                .flatMapCompletable(UnsentEventSender(room))
                .subscribe()

        KUtils.wrapMxVoidRequest(ReadReceiptRequest(room)).subscribe()

        // The RoomsApi of the rooms client is private, so it is read via reflection to send the read receipt directly
        MxManager.session?.dataHandler?.store?.getLatestEvent(room.roomId)?.let { latestEvent ->
            latestEvent.eventId?.let {
                val field = RestClient::class.java.getDeclaredField("mApi")
                field.isAccessible = true
                (field.get(MxManager.session?.roomsApiClient) as RoomsApi).sendReadReceipt(room.roomId, it, JsonObject())
                        .enqueue(ReadReceiptCallback())
            }
        }
    }
}
