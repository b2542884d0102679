/*
 * Navigation directions from the chat settings screen; its one action opens the black list
 * destination with no arguments.
 */
package com.dorretia.ratengoods.ui.chat.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class ChatSettingsFragmentDirections private constructor() {

    companion object {

        fun settings2blackList(
        ): NavDirections {
            return ActionOnlyNavDirections(R.id.settings2black_list)
        }

    }

}
