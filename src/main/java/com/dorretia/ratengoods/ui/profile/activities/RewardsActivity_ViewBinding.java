/*
 * Binds the toolbar, swipe-to-refresh layout and rewards RecyclerView of RewardsActivity into its
 * fields, and clears them on unbind. No listeners are attached here, so unbind only has fields to
 * null.
 */
package com.dorretia.ratengoods.ui.profile.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.onesignal.R;

public class RewardsActivity_ViewBinding implements Unbinder {
  private RewardsActivity target;

  @UiThread
  public RewardsActivity_ViewBinding(RewardsActivity target) {
    // The decor view is the root, so this must run after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardsActivity_ViewBinding(RewardsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rewards = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.rewards, "field 'rewards'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsActivity target = this.target;
    // This guards against a second unbind: this.target is cleared before the fields, so a repeat
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rewards = null;
  }
}
