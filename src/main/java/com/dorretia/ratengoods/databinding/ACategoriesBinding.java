/*
 * Looks up the views of the a_categories layout by id and keeps them in final fields: an app bar,
 * a horizontally scrolling bread crumb strip, a frame for a fragment, search tabs and a toolbar.
 * Both inflate overloads inflate the layout and pass its root to bind, the one place instances are
 * built. bind either finds every view or throws, so a built object never holds a null view. The
 * root CoordinatorLayout is held twice, privately for getRoot and publicly as root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;

public final class ACategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HorizontalScrollView breadCrumbs;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final Toolbar toolbar;

  private ACategoriesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull HorizontalScrollView breadCrumbs, @NonNull FrameLayout fragment,
      @NonNull CoordinatorLayout root, @NonNull TabLayout searchTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.breadCrumbs = breadCrumbs;
    this.fragment = fragment;
    this.root = root;
    this.searchTabs = searchTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the single addView below does the attaching; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.a_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the id that failed; if searchTabs is absent, for example, id is R.id.searchTabs and
    // the message carries that resource's name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.breadCrumbs;
      HorizontalScrollView breadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbs == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The root is the layout's CoordinatorLayout itself, so it needs no lookup; the cast throws
      // ClassCastException if a view of another type is passed in.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.searchTabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ACategoriesBinding((CoordinatorLayout) rootView, appBarLayout, breadCrumbs,
          fragment, root, searchTabs, toolbar);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
