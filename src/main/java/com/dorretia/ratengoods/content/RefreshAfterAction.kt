/*
 * Zero-argument callback that refreshes the screen hosting the fragment, with the kind of activity
 * deciding how: profile view-model triggers, a content viewer's comment update or close, or
 * refreshData on a Refreshable.
 */
package com.dorretia.ratengoods.content

import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.network.client.api.UserContentClient.Types
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.profile.XProfileViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class RefreshAfterAction(
    private val activity: RngActivity,
    private val fragment: SocialActionsFragment
) : () -> Unit
{
    override fun invoke()
    {
        // The type checks run in order, so an activity that matches several types only takes the
        // first branch.
        if (activity is XProfileActivity)
        {
            // ViewModelProvider scoped to the activity returns the XProfileViewModel instance
            // shared with that activity's other users.
            val xpvm = ViewModelProvider(activity)
                .get(XProfileViewModel::class.java)

            val objType = fragment.argObjectType
            when
            {
                objType == Types.REVIEW.ordinal -> xpvm.reviewsRefreshTrigger.value = 2
                // Object types other than REVIEW and POST fall through, and nothing is refreshed.
                objType == Types.POST.ordinal   -> xpvm.postsRefreshTrigger.value = 2
            }
        }
        else if (activity is IContentViewer)
        {
            if (fragment.argObjectType == Types.USER_COMMENT.ordinal)
            {
                // Assumes argContent is a UserComment whenever the object type is USER_COMMENT.
                activity.updateComment(
                    2,
                    fragment.argContent as UserContent.UserComment
                )
            }
            else
                activity.close()
        }
        else if (activity is Refreshable)
            // An activity that matches none of these types gets no refresh.
            activity.refreshData()
    }
}
