/*
 * Appends one UserInfo to a mutable list; UserInfoLoader uses it as its collectInto accumulator.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.user.UserInfo

internal object AddUserInfo : Function2<MutableList<UserInfo>, UserInfo, Unit> {
    override fun invoke(list: MutableList<UserInfo>, info: UserInfo) {
        list.add(info)
    }
}
