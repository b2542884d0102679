/*
 * Wraps the placeholder_products_list layout, a RelativeLayout root holding one image, and throws
 * as soon as that image is absent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class PlaceholderProductsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView historyProductsEmptyImage;

  private PlaceholderProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView historyProductsEmptyImage) {
    this.rootView = rootView;
    this.historyProductsEmptyImage = historyProductsEmptyImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderProductsListBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single check covers the failure case, and the
    // NullPointerException message carries that view's resource name.
    ImageView historyProductsEmptyImage = ViewBindings.findChildViewById(rootView, R.id.history_products_empty_image);
    if (historyProductsEmptyImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.history_products_empty_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new PlaceholderProductsListBinding((RelativeLayout) rootView, historyProductsEmptyImage);
  }
}
