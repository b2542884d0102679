/*
 * Holds the views of the catalog product item: a LinearLayout root with an icon, a title, a price
 * and two rating text views. Inflation always goes through bind. bind resolves the five children
 * in a fixed order and returns the holder only when every one is found.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ICatalogProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateMax;

  private ICatalogProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle, @NonNull TextView price, @NonNull TextView rate,
      @NonNull TextView rateMax) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.price = price;
    this.rate = rate;
    this.rateMax = rateMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICatalogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ICatalogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so the same bind path serves both
    // modes.
    View root = inflater.inflate(R.layout.i_catalog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICatalogProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs. If the icon and title are found but price is not,
    // id is left at R.id.price, and the exception names that resource.
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateMax;
      TextView rateMax = ViewBindings.findChildViewById(rootView, id);
      if (rateMax == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, otherwise
      // ClassCastException is thrown.
      return new ICatalogProductBinding((LinearLayout) rootView, itemIcon, itemTitle, price, rate,
          rateMax);
    }
    // Runs only after a break. getResourceName turns the failed id into its full resource name,
    // and the failure surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
