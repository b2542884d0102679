/*
 * Binds the f_delivery_purchases layout by plain view lookup, with no data binding. It finds an
 * included disclaimer header, a recycler view and a swipe-refresh container under a LinearLayout
 * root and exposes them as final fields. Inflation always passes through bind, which fails fast
 * with the resource name of the first view it cannot find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FDeliveryPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout, bound through HDeliveryCatalogDisclaimerBinding.bind on the view
   * found by id.
   */
  @NonNull
  public final HDeliveryCatalogDisclaimerBinding deliveryPurchasesPlaceholder;

  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FDeliveryPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull HDeliveryCatalogDisclaimerBinding deliveryPurchasesPlaceholder,
      @NonNull AdaptableRecyclerView items, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.deliveryPurchasesPlaceholder = deliveryPurchasesPlaceholder;
    this.items = items;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDeliveryPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDeliveryPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and the view is added
    // only below. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.f_delivery_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDeliveryPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.deliveryPurchasesPlaceholder;
      // Searches the views below rootView, not rootView itself; a null result ends the block.
      View deliveryPurchasesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPurchasesPlaceholder == null) {
        break missingId;
      }
      HDeliveryCatalogDisclaimerBinding binding_deliveryPurchasesPlaceholder = HDeliveryCatalogDisclaimerBinding.bind(deliveryPurchasesPlaceholder);

      id = R.id.items;
      AdaptableRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new FDeliveryPurchasesBinding((LinearLayout) rootView,
          binding_deliveryPurchasesPlaceholder, items, refresh);
    }
    // getResourceName gives the full package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
