/*
 * Reloads each user in a list by its id through UserService and collects the responses into a new
 * list, so it fits a flatMap step.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import io.reactivex.Single
import io.reactivex.SingleSource

internal class UserInfoLoader(
        private val service: UserClient.UserService
) : Function1<List<UserInfo>, SingleSource<out List<UserInfo>>> {
    /**
     * Single.concat subscribes to the requests one after another, so results keep input order; an
     * empty input gives an empty list, and one failed request fails the whole Single.
     */
    override fun invoke(it: List<UserInfo>): SingleSource<out List<UserInfo>> = Single.concat(
            it.map { service.getUser(it.id!!.toString()) }
    ).collectInto<MutableList<UserInfo>>(
            ArrayList<UserInfo>()
    ) { list, item -> AddUserInfo(list, item) }
}
