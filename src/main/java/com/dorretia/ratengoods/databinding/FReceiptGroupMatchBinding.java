/*
 * Wraps the f_receipt_group_match layout and gives typed access to its CoordinatorLayout root and
 * five children: an AppBarLayout, a Toolbar, a TextView label, a MaterialButton and a RecyclerView
 * list. The inflate overloads create the tree and pass the root to bind. bind checks each child by
 * id in alphabetical field order and builds an instance only when all are present. Otherwise it
 * throws NullPointerException naming the first missing id, so a returned binding never holds a
 * null view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class FReceiptGroupMatchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final MaterialButton match;

  @NonNull
  public final RecyclerView matchingItems;

  @NonNull
  public final Toolbar toolbar;

  private FReceiptGroupMatchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView barcodeLabel,
      @NonNull MaterialButton match, @NonNull RecyclerView matchingItems,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barcodeLabel = barcodeLabel;
    this.match = match;
    this.matchingItems = matchingItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FReceiptGroupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root is left detached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FReceiptGroupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params matching that parent,
    // while attaching is done separately.
    View root = inflater.inflate(R.layout.f_receipt_group_match, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FReceiptGroupMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before testing, so a break carries the failing id out of the block;
    // for example, a missing toolbar leaves id equal to R.id.toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barcode_label;
      TextView barcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLabel == null) {
        break missingId;
      }

      id = R.id.match;
      MaterialButton match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.matching_items;
      RecyclerView matchingItems = ViewBindings.findChildViewById(rootView, id);
      if (matchingItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child has been found; the cast requires the root to be a CoordinatorLayout and
      // throws ClassCastException otherwise.
      return new FReceiptGroupMatchBinding((CoordinatorLayout) rootView, appbar, barcodeLabel, match,
          matchingItems, toolbar);
    }
    // The resource name looks like "com.dorretia.ratengoods:id/matching_items", naming the
    // missing view in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
