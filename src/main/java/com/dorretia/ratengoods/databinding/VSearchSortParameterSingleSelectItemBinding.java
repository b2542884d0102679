/*
 * Wraps a layout whose root is a single MaterialCheckBox and gives callers typed access to it.
 * Both inflate overloads end in bind, which casts the root view. The one-argument inflate creates
 * a view with no parent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dorretia.ratengoods.R;

public final class VSearchSortParameterSingleSelectItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private VSearchSortParameterSingleSelectItemBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchSortParameterSingleSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchSortParameterSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while this method decides whether to attach. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.v_search_sort_parameter_single_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchSortParameterSingleSelectItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialCheckBox.
    return new VSearchSortParameterSingleSelectItemBinding((MaterialCheckBox) rootView);
  }
}
