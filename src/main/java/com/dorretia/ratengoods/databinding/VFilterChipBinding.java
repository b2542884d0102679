/*
 * Gives typed access to an inflated layout whose root view is a Material Chip; both inflate
 * overloads end in bind, which wraps that root.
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

public final class VFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private VFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static VFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.v_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFilterChipBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation; the cast below throws ClassCastException if
    // the root is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VFilterChipBinding((Chip) rootView);
  }
}
