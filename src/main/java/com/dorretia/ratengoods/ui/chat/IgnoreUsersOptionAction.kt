/*
 * Passes the chat activity's mxUserId, as a one-element list, to the session's ignore request and
 * hands it the callback.
 */
package com.dorretia.ratengoods.ui.chat

import kotlin.collections.listOf
import org.matrix.androidsdk.MXSession
import org.matrix.androidsdk.core.callback.ApiCallback

class IgnoreUsersOptionAction(
    private val session: MXSession,
    private val activity: ChatActivity
) : (ApiCallback<Void?>) -> Unit {

    override fun invoke(callback: ApiCallback<Void?>) {
        session.ignoreUsers(listOf(activity.mxUserId), callback)
    }
}
