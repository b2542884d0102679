/*
 * Wraps a layout whose root is a single TextView: the inflate overloads inflate it, optionally add
 * it to a parent, and pass it to bind, which null-checks and casts the root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class ItemUserRecommendationHeaderAfterRegistrationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUserRecommendationHeaderAfterRegistrationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecommendationHeaderAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecommendationHeaderAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back rather than parent;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_user_recommendation_header_after_registration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecommendationHeaderAfterRegistrationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemUserRecommendationHeaderAfterRegistrationBinding((TextView) rootView);
  }
}
