/*
 * Holds direct references to the products list row views: a FrameLayout root, counter and name
 * text views, and share and visibility icons. inflate builds the layout and hands the root to
 * bind. bind looks up each child by id and either returns a binding holding all four or throws
 * naming the first missing id. No data is bound here; callers set text and listeners on the public
 * fields themselves.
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

public final class VProductsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productsListCounter;

  @NonNull
  public final TextView productsListName;

  @NonNull
  public final ImageView productsListShare;

  @NonNull
  public final ImageView productsListVisibility;

  private VProductsListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productsListCounter, @NonNull TextView productsListName,
      @NonNull ImageView productsListShare, @NonNull ImageView productsListVisibility) {
    this.rootView = rootView;
    this.productsListCounter = productsListCounter;
    this.productsListName = productsListName;
    this.productsListShare = productsListShare;
    this.productsListVisibility = productsListVisibility;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view rather than parent;
    // when attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProductsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result. Breaking out of the block
    // therefore leaves id pointing at the view that was not found, and the code below turns it
    // into a resource name for the exception message.
    missingId: {
      id = R.id.products_list_counter;
      TextView productsListCounter = ViewBindings.findChildViewById(rootView, id);
      if (productsListCounter == null) {
        break missingId;
      }

      id = R.id.products_list_name;
      TextView productsListName = ViewBindings.findChildViewById(rootView, id);
      if (productsListName == null) {
        break missingId;
      }

      id = R.id.products_list_share;
      ImageView productsListShare = ViewBindings.findChildViewById(rootView, id);
      if (productsListShare == null) {
        break missingId;
      }

      id = R.id.products_list_visibility;
      ImageView productsListVisibility = ViewBindings.findChildViewById(rootView, id);
      if (productsListVisibility == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when all four
      // children were found.
      return new VProductsListBinding((FrameLayout) rootView, productsListCounter,
          productsListName, productsListShare, productsListVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
