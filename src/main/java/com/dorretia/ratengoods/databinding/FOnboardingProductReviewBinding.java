/*
 * Gives typed access to the views of the f_onboarding_product_review layout, whose root is an
 * OnboardingOverlay, with no data variables. inflate always inflates without attaching and, if
 * asked, adds the root to the parent itself before calling bind. bind fetches each required child
 * by id in a fixed order within a labeled block. A missing view breaks out of the block, and its
 * id is turned into a resource name for the thrown NullPointerException.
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

public final class FOnboardingProductReviewBinding implements ViewBinding {
  /**
   * Same object as onboardingOverlay, kept so getRoot can return the overlay type directly.
   */
  @NonNull
  private final OnboardingOverlay rootView;

  @NonNull
  public final VectorCompatTextView addReviewOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final OnboardingOverlay onboardingOverlay;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView textView;

  private FOnboardingProductReviewBinding(@NonNull OnboardingOverlay rootView,
      @NonNull VectorCompatTextView addReviewOverlay, @NonNull TextView description,
      @NonNull OnboardingOverlay onboardingOverlay, @NonNull LinearLayout text,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addReviewOverlay = addReviewOverlay;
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
  public static FOnboardingProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOnboardingProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater take layout params from parent, while
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.f_onboarding_product_review, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnboardingProductReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.add_review_overlay;
      VectorCompatTextView addReviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addReviewOverlay == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is the overlay itself and is cast without a lookup; a root of another type throws
      // ClassCastException.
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

      // Only reached when add_review_overlay, description, text and textView were all found.
      return new FOnboardingProductReviewBinding((OnboardingOverlay) rootView, addReviewOverlay,
          description, onboardingOverlay, text, textView);
    }
    // Converts the failing id to its resource name so the message shows which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
