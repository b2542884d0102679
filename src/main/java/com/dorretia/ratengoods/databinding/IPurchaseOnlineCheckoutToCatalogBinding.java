/*
 * Wraps the checkout to-catalog layout, whose LinearLayout root holds a single required button
 * with the id to_catalog_root. inflate always detaches first and then calls bind, which finds the
 * button or throws an exception naming the absent view.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class IPurchaseOnlineCheckoutToCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton toCatalogRoot;

  private IPurchaseOnlineCheckoutToCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton toCatalogRoot) {
    this.rootView = rootView;
    this.toCatalogRoot = toCatalogRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IPurchaseOnlineCheckoutToCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IPurchaseOnlineCheckoutToCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is its own LinearLayout. It is added
    // to parent afterwards when requested.
    View root = inflater.inflate(R.layout.i_purchase_online_checkout_to_catalog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IPurchaseOnlineCheckoutToCatalogBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns the binding. Breaking out leads to the exception carrying the
    // resource name of the id that was not found.
    missingId: {
      id = R.id.to_catalog_root;
      MaterialButton toCatalogRoot = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogRoot == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root of this layout.
      return new IPurchaseOnlineCheckoutToCatalogBinding((LinearLayout) rootView, toCatalogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
