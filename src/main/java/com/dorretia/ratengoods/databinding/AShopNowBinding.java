/*
 * Binds a layout whose root is a CoordinatorLayout by looking up two required children, a recycler
 * view and a toolbar, and keeping typed references to them. inflate builds the view tree and hands
 * it to bind, which either returns the finished binding or throws an exception naming the first
 * child it could not find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class AShopNowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final Toolbar toolbar;

  private AShopNowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdaptableRecyclerView items, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.items = items;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent only supplies layout parameters;
    // with attachToParent true the root is added next, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.a_shop_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopNowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labelled block with id still holding its resource id, which
    // skips the return and reaches the error below.
    missingId: {
      id = R.id.items;
      AdaptableRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AShopNowBinding((CoordinatorLayout) rootView, items, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
