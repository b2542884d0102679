/*
 * Holds the views of a product row in catalog search results: a FrameLayout root with an avatar
 * image, a name, a RatingView, a rating tip and two text views named cancel and delete. Callers
 * get the holder from inflate or bind. Both run the same lookup of six required children, and a
 * missing child aborts with an exception naming it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.RatingView;

public final class ICatalogSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productListItemAvatar;

  @NonNull
  public final TextView productListItemCancel;

  @NonNull
  public final TextView productListItemDelete;

  @NonNull
  public final TextView productListItemName;

  @NonNull
  public final RatingView productListItemRating;

  @NonNull
  public final TextView productListItemRatingTip;

  private ICatalogSearchProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView productListItemAvatar, @NonNull TextView productListItemCancel,
      @NonNull TextView productListItemDelete, @NonNull TextView productListItemName,
      @NonNull RatingView productListItemRating, @NonNull TextView productListItemRatingTip) {
    this.rootView = rootView;
    this.productListItemAvatar = productListItemAvatar;
    this.productListItemCancel = productListItemCancel;
    this.productListItemDelete = productListItemDelete;
    this.productListItemName = productListItemName;
    this.productListItemRating = productListItemRating;
    this.productListItemRatingTip = productListItemRatingTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICatalogSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ICatalogSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created without attaching so parent only supplies layout params, and it is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.i_catalog_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICatalogSearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, cancel, delete, name, rating, rating tip. The first null stops the
    // chain. For example, a layout lacking only the rating tip passes five checks and then fails
    // with id set to R.id.product_list_item_rating_tip.
    missingId: {
      id = R.id.product_list_item_avatar;
      ImageView productListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (productListItemAvatar == null) {
        break missingId;
      }

      id = R.id.product_list_item_cancel;
      TextView productListItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (productListItemCancel == null) {
        break missingId;
      }

      id = R.id.product_list_item_delete;
      TextView productListItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDelete == null) {
        break missingId;
      }

      id = R.id.product_list_item_name;
      TextView productListItemName = ViewBindings.findChildViewById(rootView, id);
      if (productListItemName == null) {
        break missingId;
      }

      id = R.id.product_list_item_rating;
      // ViewBindings.findChildViewById returns the child with the requested type, so the custom
      // RatingView is found by the same call as the plain views.
      RatingView productListItemRating = ViewBindings.findChildViewById(rootView, id);
      if (productListItemRating == null) {
        break missingId;
      }

      id = R.id.product_list_item_rating_tip;
      TextView productListItemRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (productListItemRatingTip == null) {
        break missingId;
      }

      // All six children are non-null here, matching the @NonNull fields. The root must be a
      // FrameLayout for the cast to succeed.
      return new ICatalogSearchProductBinding((FrameLayout) rootView, productListItemAvatar,
          productListItemCancel, productListItemDelete, productListItemName, productListItemRating,
          productListItemRatingTip);
    }
    // Only reached through a break, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
