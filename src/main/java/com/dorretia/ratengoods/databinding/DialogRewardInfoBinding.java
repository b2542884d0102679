/*
 * Gives typed access to the reward info dialog's icon, name and description inside a LinearLayout
 * root. Instances come only from bind, reached directly or through the inflate overloads. bind
 * refuses to return a binding unless all three children are found.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class DialogRewardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardName;

  private DialogRewardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardDescription, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.rewardDescription = rewardDescription;
    this.rewardIcon = rewardIcon;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides the new view's layout params. Adding the view to parent is left to
    // the check below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so on a miss the exception names exactly the view
    // that failed. Views are checked in the order description, icon, name.
    missingId: {
      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new DialogRewardInfoBinding((LinearLayout) rootView, rewardDescription, rewardIcon,
          rewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
