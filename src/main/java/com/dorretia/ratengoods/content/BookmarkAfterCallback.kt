/*
 * Zero-argument callback that, when run, passes the captured activity, widget, content and
 * bookmark flag to the mediator's onAfterBookmark hook.
 */
package com.dorretia.ratengoods.content

import android.view.View

import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class BookmarkAfterCallback(
  private val mediator: IActionMediator?,
  private val activity: RngActivity,
  private val socialWidget: View,
  private val content: UserContent,
  private val bookmark: Boolean
) : () -> Unit
{
    override fun invoke()
    {
        // With a null mediator, calling this does nothing.
        mediator?.onAfterBookmark(activity, socialWidget, content, bookmark)
    }
}
