/*
 * Wraps a layout whose root is a single TextView; inflate creates it, adds it to parent only on
 * request, and bind null-checks and casts the root.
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

public final class ItemUserRecommendationHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUserRecommendationHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView root itself is returned, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_user_recommendation_header, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true is the only way to reach this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecommendationHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemUserRecommendationHeaderBinding((TextView) rootView);
  }
}
