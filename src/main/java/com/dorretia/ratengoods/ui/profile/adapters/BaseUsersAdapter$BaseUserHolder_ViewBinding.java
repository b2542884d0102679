/*
 * Connects a user row holder to its views: the constructor looks up the follow button, role, name
 * and avatar views inside source and stores them on the holder, and unbind later clears those
 * fields, throwing if it runs a second time.
 */
package com.dorretia.ratengoods.ui.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class BaseUsersAdapter$BaseUserHolder_ViewBinding implements Unbinder {
  private BaseUsersAdapter.BaseUserHolder target;

  @UiThread
  public BaseUsersAdapter$BaseUserHolder_ViewBinding(BaseUsersAdapter.BaseUserHolder target,
      View source) {
    this.target = target;

    // The follow button is looked up as optional, so the field stays null when the row layout
    // lacks it, while the role, name and avatar views must exist or the lookup throws.
    target.mUserStatus = Utils.findOptionalViewAsType(source, R.id.followButton, "field 'mUserStatus'", ImageView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.role, "field 'mRole'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'mUserName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUsersAdapter.BaseUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserStatus = null;
    target.mRole = null;
    target.mUserName = null;
    target.mAvatar = null;
  }
}
