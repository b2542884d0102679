/*
 * Gives typed access to the views of the f_onboarding_product_photo layout, whose root is an
 * OnboardingOverlay, with no data variables. inflate always inflates without attaching and, if
 * asked, adds the root to the parent itself before calling bind. bind looks up each required child
 * by id in a fixed order inside a labeled block. The first missing view breaks out, and its id
 * becomes the resource name in a thrown NullPointerException.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public final class FOnboardingProductPhotoBinding implements ViewBinding {
  /**
   * Same object as onboardingOverlay; kept separately so getRoot can return it with its exact
   * type.
   */
  @NonNull
  private final OnboardingOverlay rootView;

  @NonNull
  public final VectorCompatTextView addPhotoOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final OnboardingOverlay onboardingOverlay;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView textView;

  private FOnboardingProductPhotoBinding(@NonNull OnboardingOverlay rootView,
      @NonNull VectorCompatTextView addPhotoOverlay, @NonNull TextView description,
      @NonNull OnboardingOverlay onboardingOverlay, @NonNull LinearLayout text,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addPhotoOverlay = addPhotoOverlay;
    this.description = description;
    this.onboardingOverlay = onboardingOverlay;
    this.text = text;
    this.textView = textView;
  }

  @Override
  @NonNull
  public OnboardingOverlay getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardingProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOnboardingProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from parent while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.f_onboarding_product_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnboardingProductPhotoBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.add_photo_overlay;
      VectorCompatTextView addPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself is the overlay, so no lookup is made; a root of another type fails here
      // with ClassCastException.
      OnboardingOverlay onboardingOverlay = (OnboardingOverlay) rootView;

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new FOnboardingProductPhotoBinding((OnboardingOverlay) rootView, addPhotoOverlay,
          description, onboardingOverlay, text, textView);
    }
    // getResourceName turns the failing id into a readable package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
