/*
 * Holds the app bar, the container and the toolbar of the a_purchase_complete layout, whose root
 * is a LinearLayout. inflate creates the tree and passes its root to bind. bind looks up the
 * children by id and throws, naming the first one it cannot find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class APurchaseCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private APurchaseCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appbar,
      @NonNull LinearLayout container, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root that bind expects; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.a_purchase_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APurchaseCompleteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.appbar;
      com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // container is the root view itself, so it needs no lookup and can never be reported
      // missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after appbar and toolbar are both found.
      return new APurchaseCompleteBinding((LinearLayout) rootView, appbar, container, toolbar);
    }
    // Names the first view found missing, for example com.dorretia.ratengoods:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
