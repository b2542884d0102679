/*
 * Holds the views of the catalog category item: a FrameLayout root with an icon ImageView and a
 * VectorCompatTextView title. Both inflate overloads end in bind, which finds each required child
 * by id and either builds the holder or throws naming the first child that is absent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class ICatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final VectorCompatTextView itemTitle;

  private ICatalogCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemIcon,
      @NonNull VectorCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ICatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets parent supply layout params, while attaching stays
    // under the flag. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.i_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICatalogCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child and leaves that child's id in id for the
    // message below.
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      VectorCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ICatalogCategoryBinding((FrameLayout) rootView, itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
