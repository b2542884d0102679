/*
 * Looks up the views of the a_discount_image_view layout by id and keeps them in final fields: an
 * app bar, a bottom panel holding delete and recapture image buttons, a toolbar and an ImageView
 * named viewer. Both inflate overloads inflate the layout and pass its root to bind, the one place
 * instances are built. bind either finds all six views or throws NullPointerException naming the
 * first one missing, so a built object never holds a null view. getRoot returns the LinearLayout
 * at the top of the layout, which is distinct from the bottomPanel LinearLayout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

public final class ADiscountImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView photoDelete;

  @NonNull
  public final ImageView photoRecapture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewer;

  private ADiscountImageViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomPanel, @NonNull ImageView photoDelete,
      @NonNull ImageView photoRecapture, @NonNull Toolbar toolbar, @NonNull ImageView viewer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomPanel = bottomPanel;
    this.photoDelete = photoDelete;
    this.photoRecapture = photoRecapture;
    this.toolbar = toolbar;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADiscountImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADiscountImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the single addView below does the attaching; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.a_discount_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADiscountImageViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still holding the
    // id that failed; lookups run appbar, bottom_panel, photo_delete, photo_recapture, toolbar,
    // viewer, so if both photo_delete and viewer are absent only photo_delete is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.photo_delete;
      ImageView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      id = R.id.photo_recapture;
      ImageView photoRecapture = ViewBindings.findChildViewById(rootView, id);
      if (photoRecapture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewer;
      ImageView viewer = ViewBindings.findChildViewById(rootView, id);
      if (viewer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a LinearLayout.
      return new ADiscountImageViewBinding((LinearLayout) rootView, appbar, bottomPanel,
          photoDelete, photoRecapture, toolbar, viewer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
