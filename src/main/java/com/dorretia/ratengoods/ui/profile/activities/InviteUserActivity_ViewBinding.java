/*
 * Binds five views of InviteUserActivity into its fields: toolbar, scanner button, invite button
 * row, experts list and fragment container. unbind releases them again. Lookups run in the order
 * written, so the first missing or mistyped view stops binding with an exception and leaves the
 * later fields unset.
 */
package com.dorretia.ratengoods.ui.profile.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.onesignal.R;

public class InviteUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been released.
   */
  private InviteUserActivity target;

  @UiThread
  public InviteUserActivity_ViewBinding(InviteUserActivity target) {
    // Searches from the window's decor view, so call this only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteUserActivity_ViewBinding(InviteUserActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanner = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.scanner, "field 'mScanner'", FloatingActionButton.class);
    target.mInviteButtons = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.inviteButtons, "field 'mInviteButtons'", LinearLayout.class);
    target.mExpertsList = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.expertsList, "field 'mExpertsList'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.fragment, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteUserActivity target = this.target;
    // Because this.target is cleared before the fields are, a repeated unbind fails here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mScanner = null;
    target.mInviteButtons = null;
    target.mExpertsList = null;
    target.mFrameLayout = null;
  }
}
