package com.dorretia.ratengoods.ui.chat.rooms

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.startActivityEnsureMx
import com.dorretia.ratengoods.ui.chat.ChatActivity
import java.text.DateFormat
import java.util.Date
import org.matrix.androidsdk.rest.model.Event

/**
 * One row of the chat list (the item_room layout's model): the other member's avatar and name, the
 * latest event as preview with its time and, for an own message, its sent state, the unread count
 * and the muted mark. A click opens the room.
 */
class RoomViewModel(v: View) : RecyclerView.ViewHolder(v) {
    val avatar = MutableLiveData<Uri>()
    val name = MutableLiveData<CharSequence>()
    val user = MutableLiveData<UserInfo>()
    val previewText = MutableLiveData<CharSequence>()
    val previewDate = MutableLiveData<CharSequence>()
    val state = MutableLiveData<Drawable>()
    val updatesCount = MutableLiveData<CharSequence>()
    val muted = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()

    private var roomId: String? = null

    fun bind(room: RoomListViewModel.XRoom) {
        val context = itemView.context
        val member = room.members.firstOrNull()
        val profile = member?.profile
        roomId = room.room.roomId
        avatar.value = Utils.getImageUri(profile?.picture) ?: Utils.getAvatarPlaceholderUri(profile?.gender)
        name.value = listOfNotNull(profile?.firstName, profile?.lastName).joinToString(" ")
        member?.let { user.value = it }
        val event = room.lastEvent
        val mine = event?.sender == MxManager.session?.myUserId
        val female = profile?.gender == "F" || profile?.gender == "female"
        previewText.value = when {
            event == null -> null
            event.type == Event.EVENT_TYPE_MESSAGE ->
                event.contentAsJsonObject?.get("body")?.asString ?: context.getString(R.string.chat_message_redacted)
            event.eventContent.membership == "invite" -> context.getString(
                if (mine) (if (female) R.string.chat_event_you_invited_f else R.string.chat_event_you_invited_m)
                else (if (female) R.string.chat_event_somebody_invited_you_f else R.string.chat_event_somebody_invited_you_m),
                name.value
            )
            event.eventContent.membership == "join" -> if (mine) context.getString(R.string.chat_event_you_joined_m)
            else context.getString(if (female) R.string.chat_event_somebody_joined_f else R.string.chat_event_somebody_joined_m, name.value)
            else -> null
        }
        previewDate.value = room.lastEventTs?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it)) }
        state.value = when {
            !mine || event?.type != Event.EVENT_TYPE_MESSAGE -> null
            room.lastEventState == Event.SentState.SENDING -> ContextCompat.getDrawable(context, R.drawable.ic_message_sending)
            room.lastEventState == Event.SentState.UNDELIVERED -> ContextCompat.getDrawable(context, R.drawable.ic_message_error)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_message_sent)
        }
        updatesCount.value = room.unreadCount.takeIf { it > 0 }?.toString()
        muted.value = room.muted
        selected.value = room.selected
    }

    fun unbind() {
        roomId = null
    }

    fun onClick(v: View) {
        val roomId = roomId ?: return
        Utils.getRngActivity(v.context)?.startActivityEnsureMx(ChatActivity.getStartIntent(v.context, roomId))
    }
}
