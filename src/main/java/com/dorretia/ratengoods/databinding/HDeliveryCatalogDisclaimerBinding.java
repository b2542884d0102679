/*
 * Binds a layout whose whole tree is a single VectorCompatTextView, so the binding holds just that
 * root. inflate creates the view, and bind wraps it with only a null check and a cast.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class HDeliveryCatalogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final VectorCompatTextView rootView;

  private HDeliveryCatalogDisclaimerBinding(@NonNull VectorCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VectorCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HDeliveryCatalogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDeliveryCatalogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.h_delivery_catalog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDeliveryCatalogDisclaimerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check raises a named exception here
    // rather than a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new HDeliveryCatalogDisclaimerBinding((VectorCompatTextView) rootView);
  }
}
