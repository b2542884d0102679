/*
 * Binds the a_base_bottom_navigation layout: a ConstraintLayout root with a custom bottom
 * navigation bar, a scanner floating button, a rate-us FrameLayout, a snackbar anchor view and a
 * ViewStub for screen content. inflate creates the tree and passes it to bind. bind checks five
 * children in order and throws on the first missing id. The root also serves as
 * baseNavigationContainer, so that field and rootView refer to the same object.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.FabBottomNavigationView;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

public final class ABaseBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout baseNavigationContainer;

  @NonNull
  public final FabBottomNavigationView bottomNavigation;

  @NonNull
  public final ViewStub contentContainer;

  @NonNull
  public final ScannerButton navigationFab;

  @NonNull
  public final FrameLayout rateUs;

  /**
   * Declared as a plain View, so bind accepts a view of any type under the snackbar_anchor id.
   */
  @NonNull
  public final View snackbarAnchor;

  private ABaseBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseNavigationContainer,
      @NonNull FabBottomNavigationView bottomNavigation, @NonNull ViewStub contentContainer,
      @NonNull ScannerButton navigationFab, @NonNull FrameLayout rateUs,
      @NonNull View snackbarAnchor) {
    this.rootView = rootView;
    this.baseNavigationContainer = baseNavigationContainer;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
    this.navigationFab = navigationFab;
    this.rateUs = rateUs;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_base_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABaseBottomNavigationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is checked, and no
      // id is reported.
      ConstraintLayout baseNavigationContainer = (ConstraintLayout) rootView;

      // Checks run bottom_navigation, content_container, navigation_fab, rate_us, snackbar_anchor.
      // The exception names only the first one missing: with both navigation_fab and rate_us
      // absent, it names navigation_fab.
      id = R.id.bottom_navigation;
      FabBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_container;
      ViewStub contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_fab;
      // The result is cast to the variable's type. A view with this id that is not a ScannerButton
      // therefore fails with ClassCastException rather than the missing-view message.
      ScannerButton navigationFab = ViewBindings.findChildViewById(rootView, id);
      if (navigationFab == null) {
        break missingId;
      }

      id = R.id.rate_us;
      FrameLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      return new ABaseBottomNavigationBinding((ConstraintLayout) rootView,
          baseNavigationContainer, bottomNavigation, contentContainer, navigationFab, rateUs,
          snackbarAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
