/*
 * Holds one friend row's display state as LiveData for the bound layout to observe. The selected
 * state merges two sources, the friend's own flag written at bind time and a shared set of
 * selected ids, and whichever emits last decides the value. interact passes clicks, together with
 * the bound friend, to the optional callback.
 */
package com.dorretia.ratengoods.profile.social.adapters

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.profile.social.Model.Friend
import com.dorretia.ratengoods.tools.utils.Utils

class FriendViewHolder(v: View,
                       val selectionLiveData: LiveData<out Set<String>>,
                       val analyticsCategory: String? = null,
                       val callback: ((View, Friend?) -> Unit)? = null)
    : RecyclerView.ViewHolder(v) {

    /**
     * Written by set, so a row shows its bind-time selection even before the shared set emits.
     */
    private val initialSelection = MutableLiveData<Boolean>()

    val logo = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()
    val subtitle = MutableLiveData<CharSequence>()
    val selected = MediatorLiveData<Boolean>().apply {
        addSource(selectionLiveData) {
            // For the set {"a","b"} and a bound id of "b" this gives true. With no bound friend or
            // a null set it gives false.
            value = boundFriend?.id?.let { friendId -> it?.contains(friendId) } ?: false
        }
        addSource(initialSelection) { value = it ?: false }
    }

    var boundFriend: Friend? = null

    fun set(target: Friend) {
        title.value = target.name
        // A friend without a photo gets the placeholder avatar.
        logo.value = target.photoUri?.let { Uri.parse(it) } ?: Utils.getAvatarPlaceholderUri(null)
        initialSelection.value = target.selected
        boundFriend = target
    }

    fun interact(v: View) {
        callback?.invoke(v, boundFriend)
    }

}
