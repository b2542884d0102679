/*
 * Wraps the v_rating layout, whose root LinearLayout is also its only exposed view, smallRating.
 * inflate always inflates detached and then adds the root to parent itself when attachToParent is
 * true, so parent must be non-null in that case. bind turns a null view into a
 * NullPointerException and requires the root to be a LinearLayout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class VRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smallRating;

  private VRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout smallRating) {
    this.rootView = rootView;
    this.smallRating = smallRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as both rootView and smallRating.
    LinearLayout smallRating = (LinearLayout) rootView;

    return new VRatingBinding((LinearLayout) rootView, smallRating);
  }
}
