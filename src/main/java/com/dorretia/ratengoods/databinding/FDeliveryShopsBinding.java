/*
 * Holds typed references to the views of the delivery-shops layout, whose root must be a
 * FrameLayout. The inflate methods build the view tree from R.layout.f_delivery_shops and pass its
 * root to bind. bind looks up ten child views by ID and either builds the binding from all of them
 * or throws a NullPointerException naming the first ID it could not find. Every field is final and
 * set once in the private constructor, so callers can only obtain an instance through inflate or
 * bind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FDeliveryShopsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button allow;

  @NonNull
  public final Button decline;

  @NonNull
  public final RelativeLayout geoContainer;

  @NonNull
  public final LinearLayout geoGlobalContainer;

  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationRequest;

  @NonNull
  public final LinearLayout permissionsSheet;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FDeliveryShopsBinding(@NonNull FrameLayout rootView, @NonNull Button accept,
      @NonNull Button allow, @NonNull Button decline, @NonNull RelativeLayout geoContainer,
      @NonNull LinearLayout geoGlobalContainer, @NonNull AdaptableRecyclerView items,
      @NonNull ImageView locationIcon, @NonNull TextView locationRequest,
      @NonNull LinearLayout permissionsSheet, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.accept = accept;
    this.allow = allow;
    this.decline = decline;
    this.geoContainer = geoContainer;
    this.geoGlobalContainer = geoGlobalContainer;
    this.items = items;
    this.locationIcon = locationIcon;
    this.locationRequest = locationRequest;
    this.permissionsSheet = permissionsSheet;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDeliveryShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDeliveryShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind gets
    // the layout's own root rather than the parent. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_delivery_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDeliveryShopsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.decline;
      Button decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.geoContainer;
      RelativeLayout geoContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoContainer == null) {
        break missingId;
      }

      id = R.id.geoGlobalContainer;
      LinearLayout geoGlobalContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoGlobalContainer == null) {
        break missingId;
      }

      id = R.id.items;
      AdaptableRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationRequest;
      TextView locationRequest = ViewBindings.findChildViewById(rootView, id);
      if (locationRequest == null) {
        break missingId;
      }

      id = R.id.permissionsSheet;
      LinearLayout permissionsSheet = ViewBindings.findChildViewById(rootView, id);
      if (permissionsSheet == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a FrameLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new FDeliveryShopsBinding((FrameLayout) rootView, accept, allow, decline, geoContainer,
          geoGlobalContainer, items, locationIcon, locationRequest, permissionsSheet, refresh);
    }
    // Example: if accept and allow are found but decline is not, id still equals R.id.decline, and
    // the exception message ends with that resource's full name as given by
    // Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
