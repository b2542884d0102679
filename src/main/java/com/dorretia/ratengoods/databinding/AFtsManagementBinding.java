/*
 * Wraps the a_fts_management layout, whose root is itself the container FrameLayout, in a
 * ViewBinding. inflate reads the layout and hands its root to bind. bind casts that one view and
 * stores it both as the root and as ftsManagementContainer.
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

public final class AFtsManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftsManagementContainer;

  private AFtsManagementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftsManagementContainer) {
    this.rootView = rootView;
    this.ftsManagementContainer = ftsManagementContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFtsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFtsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a_fts_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFtsManagementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is the container, and a root that is not a FrameLayout
    // fails this cast.
    FrameLayout ftsManagementContainer = (FrameLayout) rootView;

    return new AFtsManagementBinding((FrameLayout) rootView, ftsManagementContainer);
  }
}
