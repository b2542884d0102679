/*
 * Binds the a_base_bottom_navigation_sheet layout: a ConstraintLayout root carrying a bottom-sheet
 * navigation view, a rate-us FrameLayout and a ViewStub for screen content. inflate creates the
 * tree and hands it to bind. bind takes the root as baseNavigationContainer, looks up three
 * children in order and throws a NullPointerException naming the first one missing. Unlike the
 * bottom navigation variant, it needs no scanner button or snackbar anchor.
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
import com.dorretia.ratengoods.ui.common.views.BottomSheetNavigationView;

public final class ABaseBottomNavigationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so rootView and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout baseNavigationContainer;

  @NonNull
  public final BottomSheetNavigationView bottomSheetNavigation;

  @NonNull
  public final ViewStub contentContainer;

  @NonNull
  public final FrameLayout rateUs;

  private ABaseBottomNavigationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseNavigationContainer,
      @NonNull BottomSheetNavigationView bottomSheetNavigation,
      @NonNull ViewStub contentContainer, @NonNull FrameLayout rateUs) {
    this.rootView = rootView;
    this.baseNavigationContainer = baseNavigationContainer;
    this.bottomSheetNavigation = bottomSheetNavigation;
    this.contentContainer = contentContainer;
    this.rateUs = rateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABaseBottomNavigationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABaseBottomNavigationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step. Attaching is done below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.a_base_bottom_navigation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABaseBottomNavigationSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting here means a root of another type fails with ClassCastException before any id is
      // checked.
      ConstraintLayout baseNavigationContainer = (ConstraintLayout) rootView;

      // Order is bottom_sheet_navigation, content_container, rate_us. For example, with
      // content_container missing, the message names content_container even if rate_us is also
      // absent.
      id = R.id.bottom_sheet_navigation;
      BottomSheetNavigationView bottomSheetNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigation == null) {
        break missingId;
      }

      id = R.id.content_container;
      ViewStub contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rate_us;
      FrameLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      return new ABaseBottomNavigationSheetBinding((ConstraintLayout) rootView,
          baseNavigationContainer, bottomSheetNavigation, contentContainer, rateUs);
    }
    // id still holds the value of the failed lookup, because every break follows that lookup's
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
