/*
 * Holds the views of the a_purchase_completed layout: the app bar, the purchase_complete button,
 * two text views for the purchase id and text, and the toolbar. The LinearLayout root is exposed
 * both as getRoot and as items. inflate creates the view tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and stops at the first one missing.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class APurchaseCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final com.google.android.material.button.MaterialButton purchaseComplete;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private APurchaseCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appbar, @NonNull LinearLayout items,
      @NonNull com.google.android.material.button.MaterialButton purchaseComplete,
      @NonNull TextView purchaseId, @NonNull TextView purchaseText,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.items = items;
    this.purchaseComplete = purchaseComplete;
    this.purchaseId = purchaseId;
    this.purchaseText = purchaseText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root. Attaching afterwards lets
    // bind receive that root even when a parent is given.
    View root = inflater.inflate(R.layout.a_purchase_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APurchaseCompletedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.appbar;
      com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // items is the root itself rather than a child, so it is the same object getRoot returns.
      LinearLayout items = (LinearLayout) rootView;

      // Lookups run in the order appbar, purchase_complete, purchase_id, purchase_text, toolbar.
      // If both purchase_id and toolbar are absent, only purchase_id is reported.
      id = R.id.purchase_complete;
      com.google.android.material.button.MaterialButton purchaseComplete = ViewBindings.findChildViewById(rootView, id);
      if (purchaseComplete == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_text;
      TextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every one of the five lookups above has succeeded.
      return new APurchaseCompletedBinding((LinearLayout) rootView, appbar, items, purchaseComplete,
          purchaseId, purchaseText, toolbar);
    }
    // Reported by resource name, for example com.dorretia.ratengoods:id/purchase_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
