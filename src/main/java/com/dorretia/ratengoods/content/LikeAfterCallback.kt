/*
 * Zero-argument callback that, when run, passes the captured activity, widget, content and like
 * flag to the mediator's onAfterLike hook.
 */
package com.dorretia.ratengoods.content

import android.view.View

import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class LikeAfterCallback(
  private val mediator: IActionMediator?,
  private val activity: RngActivity,
  private val socialWidget: View,
  private val content: UserContent,
  private val like: Boolean
) : () -> Unit
{
    override fun invoke()
    {
        // With a null mediator, calling this does nothing.
        mediator?.onAfterLike(activity, socialWidget, content, like)
    }
}
