/*
 * Wraps the products no-data layout, whose FrameLayout root is the only view it exposes. inflate
 * creates the layout and can attach it to a parent, while bind wraps a view that already exists.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class VXmanufacturerProductsNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VXmanufacturerProductsNoDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VXmanufacturerProductsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VXmanufacturerProductsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_xmanufacturer_products_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VXmanufacturerProductsNoDataBinding bind(@NonNull View rootView) {
    // Fails fast with an exception naming the argument instead of building a binding around null;
    // a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VXmanufacturerProductsNoDataBinding((FrameLayout) rootView);
  }
}
