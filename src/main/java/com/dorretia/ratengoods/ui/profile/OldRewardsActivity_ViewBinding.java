/*
 * Looks up the rewards grid and toolbar in an OldRewardsActivity's view tree and stores them in
 * its fields, then clears those fields on unbind. The one-argument constructor searches the whole
 * window, and unbind works only once per instance.
 */
package com.dorretia.ratengoods.ui.profile;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class OldRewardsActivity_ViewBinding implements Unbinder {
  private OldRewardsActivity target;

  @UiThread
  public OldRewardsActivity_ViewBinding(OldRewardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldRewardsActivity_ViewBinding(OldRewardsActivity target, View source) {
    this.target = target;

    target.mRewardsGrid = Utils.findRequiredViewAsType(source, R.id.rewards_grid, "field 'mRewardsGrid'", GridView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldRewardsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRewardsGrid = null;
    target.mToolbar = null;
  }
}
