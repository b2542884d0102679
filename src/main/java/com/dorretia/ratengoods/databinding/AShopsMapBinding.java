/*
 * Looks up eleven required child views of a RelativeLayout root by id, among them a button, text
 * inputs, image views, a map container, a recycler view and a toolbar, and keeps typed references
 * to them for screen code. inflate creates the view tree and passes it to bind. bind checks each
 * id in a fixed order and either builds the binding or throws a NullPointerException that names
 * the first id it could not find. An instance holds no state beyond these final references.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class AShopsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addShop;

  @NonNull
  public final RelativeLayout addShopBlock;

  @NonNull
  public final AutoCompleteTextView addressInput;

  @NonNull
  public final ImageView help;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView shopsArrow;

  @NonNull
  public final TextView shopsListTitle;

  @NonNull
  public final RelativeLayout slidingLayout;

  @NonNull
  public final AdaptableRecyclerView stores;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AShopsMapBinding(@NonNull RelativeLayout rootView, @NonNull Button addShop,
      @NonNull RelativeLayout addShopBlock, @NonNull AutoCompleteTextView addressInput,
      @NonNull ImageView help, @NonNull FrameLayout mapContainer, @NonNull ImageView shopsArrow,
      @NonNull TextView shopsListTitle, @NonNull RelativeLayout slidingLayout,
      @NonNull AdaptableRecyclerView stores, @NonNull EditText titleInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addShop = addShop;
    this.addShopBlock = addShopBlock;
    this.addressInput = addressInput;
    this.help = help;
    this.mapContainer = mapContainer;
    this.shopsArrow = shopsArrow;
    this.shopsListTitle = shopsListTitle;
    this.slidingLayout = slidingLayout;
    this.stores = stores;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view bind was given, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AShopsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since attach is false; when attachToParent
    // is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_shops_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopsMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // if help is absent, for example, the message names the help resource and the views after it
    // are never looked up.
    missingId: {
      id = R.id.addShop;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      Button addShop = ViewBindings.findChildViewById(rootView, id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.addShopBlock;
      RelativeLayout addShopBlock = ViewBindings.findChildViewById(rootView, id);
      if (addShopBlock == null) {
        break missingId;
      }

      id = R.id.addressInput;
      AutoCompleteTextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.shopsArrow;
      ImageView shopsArrow = ViewBindings.findChildViewById(rootView, id);
      if (shopsArrow == null) {
        break missingId;
      }

      id = R.id.shopsListTitle;
      TextView shopsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopsListTitle == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      RelativeLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.stores;
      AdaptableRecyclerView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new AShopsMapBinding((RelativeLayout) rootView, addShop, addShopBlock, addressInput,
          help, mapContainer, shopsArrow, shopsListTitle, slidingLayout, stores, titleInput,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
