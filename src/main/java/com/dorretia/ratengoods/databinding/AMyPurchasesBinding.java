/*
 * Binds the a_my_purchases layout, a CoordinatorLayout root holding an AdaptableRecyclerView and a
 * toolbar, to typed fields. inflate passes the root to bind, which finds items and then toolbar by
 * id. It builds the binding if both exist and otherwise throws, naming the first id not found.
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

public final class AMyPurchasesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final Toolbar toolbar;

  private AMyPurchasesBinding(@NonNull CoordinatorLayout rootView,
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
  public static AMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached; addView attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_my_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyPurchasesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break keeps the missing one. E.g. if items is found but
    // toolbar is not, the message ends with the toolbar resource name.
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

      // The root cast requires a CoordinatorLayout.
      return new AMyPurchasesBinding((CoordinatorLayout) rootView, items, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
