/*
 * Binds the a_base layout: a RelativeLayout root holding a drawer, a rate-us FrameLayout and a
 * ViewStub placeholder for screen content. inflate builds the tree and passes it to bind. bind
 * looks up the three children in a fixed order, stops at the first one missing and throws with
 * that view's resource name. Because contentContainer is a ViewStub, content inflated from it
 * later replaces the stub in the hierarchy and cannot be reached through this binding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ABaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout rateUs;

  private ABaseBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub contentContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout rateUs) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.rateUs = rateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // attaching happens afterwards, if it was asked for.
    View root = inflater.inflate(R.layout.a_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABaseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run content_container, then drawerLayout, then rate_us. For example, if drawerLayout
    // and rate_us are both missing, only drawerLayout is reported, because the first failure
    // breaks out.
    missingId: {
      id = R.id.content_container;
      ViewStub contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.rate_us;
      FrameLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all three children were found.
      return new ABaseBinding((RelativeLayout) rootView, contentContainer, drawerLayout, rateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
