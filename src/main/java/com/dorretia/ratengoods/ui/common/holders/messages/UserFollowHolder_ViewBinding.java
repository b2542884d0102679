/*
 * Connects the action, followed-user avatar, followed-user name and follow button views of a
 * follow row to a UserFollowHolder, after the parent binding has attached the shared views. unbind
 * clears these four before the parent clears its own fields. Each lookup fails with an error
 * naming the field if the id is missing or the view has another type.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class UserFollowHolder_ViewBinding extends MessageHolder_ViewBinding {
    private UserFollowHolder target;

    @UiThread
    public UserFollowHolder_ViewBinding(UserFollowHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
        target.mFollowedUserAvatar = Utils.findRequiredViewAsType(source, R.id.followedUserAvatar, "field 'mFollowedUserAvatar'", ImageView.class);
        target.mFollowedUserName = Utils.findRequiredViewAsType(source, R.id.followedUserName, "field 'mFollowedUserName'", TextView.class);
        target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'mUserStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserFollowHolder target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAction = null;
        target.mFollowedUserAvatar = null;
        target.mFollowedUserName = null;
        target.mUserStatus = null;

        super.unbind();
    }
}
