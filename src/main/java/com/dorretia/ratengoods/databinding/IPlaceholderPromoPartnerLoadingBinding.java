/*
 * Wraps the i_placeholder_promo_partner_loading layout, whose root is a ContentLoadingProgressBar,
 * in a ViewBinding. inflate creates the view, and bind wraps an existing one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class IPlaceholderPromoPartnerLoadingBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  private IPlaceholderPromoPartnerLoadingBinding(@NonNull ContentLoadingProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IPlaceholderPromoPartnerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IPlaceholderPromoPartnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.i_placeholder_promo_partner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IPlaceholderPromoPartnerLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires rootView to be that progress bar; any other view type throws
    // ClassCastException.
    return new IPlaceholderPromoPartnerLoadingBinding((ContentLoadingProgressBar) rootView);
  }
}
