/*
 * Wraps a coupon category layout whose root is a Material Chip with no children to resolve.
 * inflate and bind only check and cast that root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;

public final class ICouponCategoryChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ICouponCategoryChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ICouponCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ICouponCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent provides layout params, then attaches only when asked.
    View root = inflater.inflate(R.layout.i_coupon_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICouponCategoryChipBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there is no id lookup to fail on it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip.
    return new ICouponCategoryChipBinding((Chip) rootView);
  }
}
