/*
 * Holds typed references to the app bar, friends list, send button and toolbar of one inflated
 * friends layout. Both inflate overloads end in the three-argument one, which inflates the layout
 * and passes its root to bind. bind looks up each child by id and calls the private constructor
 * only when all four are found. If any is absent it throws a NullPointerException that names that
 * id, so a caller gets either a fully populated binding or an exception.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

@SuppressWarnings("PMD")
public final class AXsocialFriendsBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView friends;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final Toolbar toolbar;

  private AXsocialFriendsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appbar, @NonNull final RecyclerView friends,
      @NonNull final MaterialButton send, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.friends = friends;
    this.send = send;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AXsocialFriendsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AXsocialFriendsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and attaching happens separately below. A true attachToParent therefore
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.a_xsocial_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AXsocialFriendsBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The block can only be left by that break or by the return, so the code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.appbar;
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.friends;
      final RecyclerView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.send;
      final MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root view is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new AXsocialFriendsBinding((CoordinatorLayout) rootView, appbar, friends, send,
          toolbar);
    }
    // Converts the numeric id into its resource name for the message. For example, if only the
    // send lookup fails, the exception reports the send button's resource name instead of a bare
    // integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
