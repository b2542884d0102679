/*
 * Wraps the checkout placeholder layout: a LinearLayout root with one required button,
 * to_catalog_root. The inflate overloads produce the root view and then go through bind, which
 * looks up the button and fails fast if it is absent.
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

public final class IPurchaseOnlineCheckoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton toCatalogRoot;

  private IPurchaseOnlineCheckoutPlaceholderBinding(@NonNull LinearLayout rootView,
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
  public static IPurchaseOnlineCheckoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IPurchaseOnlineCheckoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.i_purchase_online_checkout_placeholder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IPurchaseOnlineCheckoutPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns on success. A missing child breaks out to the throw below, which
    // names the missing resource id.
    missingId: {
      id = R.id.to_catalog_root;
      MaterialButton toCatalogRoot = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogRoot == null) {
        break missingId;
      }

      // The cast fails if the view passed to bind is not a LinearLayout.
      return new IPurchaseOnlineCheckoutPlaceholderBinding((LinearLayout) rootView, toCatalogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
