/*
 * Binds the reward overview row's icon: the constructor stores the required image view on the
 * holder, and unbind clears it, throwing if the bindings were already cleared.
 */
package com.dorretia.ratengoods.ui.profile.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ViewHolderRewardOverviewItem_ViewBinding implements Unbinder {
  private ViewHolderRewardOverviewItem target;

  @UiThread
  public ViewHolderRewardOverviewItem_ViewBinding(ViewHolderRewardOverviewItem target,
      View source) {
    this.target = target;

    // A missing icon view in source makes the lookup throw rather than leave the field null.
    target.icon = Utils.findRequiredViewAsType(source, R.id.reward_overview_item_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRewardOverviewItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
