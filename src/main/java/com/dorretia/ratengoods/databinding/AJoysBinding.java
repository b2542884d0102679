/*
 * Binds the a_joys layout, whose root FrameLayout is also joysContainer, to a ViewBinding. inflate
 * builds the view, and bind casts it once and stores the same object in both fields.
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

public final class AJoysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout joysContainer;

  private AJoysBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout joysContainer) {
    this.rootView = rootView;
    this.joysContainer = joysContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AJoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AJoysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Built detached; addView attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_joys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AJoysBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView; the cast below then requires a
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout joysContainer = (FrameLayout) rootView;

    return new AJoysBinding((FrameLayout) rootView, joysContainer);
  }
}
