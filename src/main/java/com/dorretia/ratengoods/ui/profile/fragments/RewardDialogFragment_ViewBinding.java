/*
 * Wires the reward dialog to its layout: the constructor assigns the image, title, subtitle,
 * description, share and all-rewards views to the fragment and attaches click handlers for share,
 * all rewards and close. It keeps each clicked view so unbind can detach those listeners after
 * clearing the fragment's fields; a second unbind throws.
 */
package com.dorretia.ratengoods.ui.profile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.sdk.R;

public class RewardDialogFragment_ViewBinding implements Unbinder {
  private RewardDialogFragment target;

  private View shareViewBinding;

  private View allRewardsViewBinding;

  private View closeViewBinding;

  @UiThread
  public RewardDialogFragment_ViewBinding(final RewardDialogFragment target, View source) {
    this.target = target;

    View view;
    // The image and title ids come from the imported com.dm.sdk R class, while every later id
    // names the app's R class explicitly.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.share, "field 'share' and method 'onShareClick'");
    // The same view serves as the share field and as the share click target, cast to
    // AppCompatButton.
    target.share = Utils.castView(view, com.dorretia.ratengoods.R.id.share, "field 'share'", AppCompatButton.class);
    shareViewBinding = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap reaches onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.all_rewards, "field 'allRewards' and method 'onAllRewardsClick'");
    target.allRewards = Utils.castView(view, com.dorretia.ratengoods.R.id.all_rewards, "field 'allRewards'", Button.class);
    allRewardsViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllRewardsClick();
      }
    });
    // Close is bound only as a click target; the fragment holds no field for it.
    view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.close, "method 'onCloseClick'");
    closeViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
    target.description = null;
    target.share = null;
    target.allRewards = null;

    // Listeners are removed so these views no longer call into the released fragment.
    shareViewBinding.setOnClickListener(null);
    shareViewBinding = null;
    allRewardsViewBinding.setOnClickListener(null);
    allRewardsViewBinding = null;
    closeViewBinding.setOnClickListener(null);
    closeViewBinding = null;
  }
}
