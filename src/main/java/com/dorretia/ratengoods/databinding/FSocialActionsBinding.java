/*
 * Binds f_social_actions, whose root is itself the NavigationView, so rootView and socialActions
 * hold the same object. inflate creates the view unattached, adds it to the parent only on
 * request, and then hands it to bind, which checks for null and casts.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.dorretia.ratengoods.R;

public final class FSocialActionsBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView socialActions;

  private FSocialActionsBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView socialActions) {
    this.rootView = rootView;
    this.socialActions = socialActions;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FSocialActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSocialActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_social_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSocialActionsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NavigationView fails here with a ClassCastException.
    NavigationView socialActions = (NavigationView) rootView;

    return new FSocialActionsBinding((NavigationView) rootView, socialActions);
  }
}
