/*
 * Wraps an inflated i_auth_suggestion_header layout whose root is a MaterialCardView and exposes
 * it through getRoot; both inflate overloads end in bind, which rejects null and casts the root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;

public final class IAuthSuggestionHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private IAuthSuggestionHeaderBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IAuthSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IAuthSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the returned root is
    // always the card itself; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.i_auth_suggestion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAuthSuggestionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a MaterialCardView.
    return new IAuthSuggestionHeaderBinding((MaterialCardView) rootView);
  }
}
