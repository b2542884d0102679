/*
 * Wraps a complain-option layout whose root is itself a VectorCompatTextView. The root is exposed
 * both by getRoot and as the complainOption field.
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

public final class IComplainOptionBinding implements ViewBinding {
  @NonNull
  private final VectorCompatTextView rootView;

  @NonNull
  public final VectorCompatTextView complainOption;

  private IComplainOptionBinding(@NonNull VectorCompatTextView rootView,
      @NonNull VectorCompatTextView complainOption) {
    this.rootView = rootView;
    this.complainOption = complainOption;
  }

  @Override
  @NonNull
  public VectorCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IComplainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IComplainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_complain_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IComplainOptionBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup follows that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root view fills both the root and the complainOption field, so they always refer to
    // one object. A root of any other type throws ClassCastException at the cast.
    VectorCompatTextView complainOption = (VectorCompatTextView) rootView;
    return new IComplainOptionBinding((VectorCompatTextView) rootView, complainOption);
  }
}
