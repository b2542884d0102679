/*
 * Gives typed access to the a_fts_registration layout, a single FrameLayout that serves as both
 * the root and ftsRegistrationContainer. inflate produces the view and passes it to bind, which
 * casts it once and stores the same object in both fields.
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

public final class AFtsRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftsRegistrationContainer;

  private AFtsRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftsRegistrationContainer) {
    this.rootView = rootView;
    this.ftsRegistrationContainer = ftsRegistrationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The addView below
    // attaches the view only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_fts_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFtsRegistrationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields; a root of another type throws ClassCastException.
    FrameLayout ftsRegistrationContainer = (FrameLayout) rootView;

    return new AFtsRegistrationBinding((FrameLayout) rootView, ftsRegistrationContainer);
  }
}
