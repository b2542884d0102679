/*
 * Finds and holds the app bar, item list and toolbar of the purchase layout a_purchase, whose root
 * must be a CoordinatorLayout. inflate builds the view tree and hands its root to bind. bind finds
 * each child by id and fails on the first one missing, and the finished binding exposes the root
 * through getRoot.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class APurchaseBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView items;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private APurchaseBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appbar,
      @NonNull com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView items,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.items = items;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the call returns the layout root rather than the
    // parent; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_purchase, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APurchaseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name
    int id;
    // Each missing lookup breaks out of this block with id still naming the view that failed. The
    // return inside is reached only when all three views are found.
    missingId: {
      id = R.id.appbar;
      com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.items;
      com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CoordinatorLayout.
      return new APurchaseBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          appbar, items, toolbar);
    }
    // Reported by resource name, for example com.dorretia.ratengoods:id/items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
