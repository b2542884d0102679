/*
 * Binds a layout whose root is itself the title text view; bind checks for null and then exposes
 * that single view through both getRoot and title.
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

public final class HPopularTagBinding implements ViewBinding {
  @NonNull
  private final VectorCompatTextView rootView;

  @NonNull
  public final VectorCompatTextView title;

  private HPopularTagBinding(@NonNull VectorCompatTextView rootView,
      @NonNull VectorCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public VectorCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HPopularTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPopularTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.h_popular_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPopularTagBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root, which the annotation alone does not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object, so anything done through either field acts on the
    // one view.
    VectorCompatTextView title = (VectorCompatTextView) rootView;

    return new HPopularTagBinding((VectorCompatTextView) rootView, title);
  }
}
