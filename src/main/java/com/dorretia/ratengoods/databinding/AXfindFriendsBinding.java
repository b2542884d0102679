/*
 * Binds the views of the a_xfind_friends layout into final fields, so callers reach the toolbar,
 * the recommended list, the contact, fb, vk and invite entries and their containers without
 * lookups of their own. Both inflate overloads end in bind, which finds every required child by id
 * in a fixed order. It then either builds the binding or throws, naming the first id it could not
 * find. getRoot returns the CoordinatorLayout that must sit at the top of the layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class AXfindFriendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout basicRoot;

  @NonNull
  public final VectorCompatTextView contacts;

  @NonNull
  public final VectorCompatTextView fb;

  @NonNull
  public final LinearLayout findContainer;

  @NonNull
  public final VectorCompatTextView invite;

  @NonNull
  public final RecyclerView recommended;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VectorCompatTextView vk;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AXfindFriendsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout basicRoot, @NonNull VectorCompatTextView contacts,
      @NonNull VectorCompatTextView fb, @NonNull LinearLayout findContainer,
      @NonNull VectorCompatTextView invite, @NonNull RecyclerView recommended,
      @NonNull Toolbar toolbar, @NonNull VectorCompatTextView vk) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.basicRoot = basicRoot;
    this.contacts = contacts;
    this.fb = fb;
    this.findContainer = findContainer;
    this.invite = invite;
    this.recommended = recommended;
    this.toolbar = toolbar;
    this.vk = vk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AXfindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view is returned unattached and its root layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AXfindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_xfind_friends, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AXfindFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id just tried. For example, if appbar is found but basic_root is not, id is
    // R.id.basic_root and the message names basic_root.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none of them has the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.basic_root;
      FrameLayout basicRoot = ViewBindings.findChildViewById(rootView, id);
      if (basicRoot == null) {
        break missingId;
      }

      id = R.id.contacts;
      VectorCompatTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.fb;
      VectorCompatTextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.findContainer;
      LinearLayout findContainer = ViewBindings.findChildViewById(rootView, id);
      if (findContainer == null) {
        break missingId;
      }

      id = R.id.invite;
      VectorCompatTextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.recommended;
      RecyclerView recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vk;
      VectorCompatTextView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new AXfindFriendsBinding((CoordinatorLayout) rootView, appbar, basicRoot, contacts,
          fb, findContainer, invite, recommended, toolbar, vk);
    }
    // The exception names the view by its full resource name, e.g.
    // "com.dorretia.ratengoods:id/fb" rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
