/*
 * Binds the v_toolbar_wrapper layout, an AppBarLayout root holding a Toolbar, to typed fields. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and then pass
 * the root to bind, which is where the Toolbar is resolved.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

public final class VToolbarWrapperBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private VToolbarWrapperBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VToolbarWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VToolbarWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_toolbar_wrapper, parent, false);
    // With attachToParent true the parent must be non-null. The root is added here rather than by
    // the inflater so that bind receives the layout root and not the parent, which is what
    // inflating with attach would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VToolbarWrapperBinding bind(@NonNull View rootView) {
    int id;
    // If no child carries R.id.toolbar, the break skips construction and the id's resource name
    // goes into the NullPointerException message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new VToolbarWrapperBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
