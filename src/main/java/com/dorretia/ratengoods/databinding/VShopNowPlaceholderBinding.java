/*
 * Binds the shop-now placeholder layout: a FrameLayout root holding a VectorCompatTextView for the
 * message. The inflate overloads create the hierarchy, and bind finds the message view by id. A
 * layout without that view therefore fails at bind time, not when the field is first used.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class VShopNowPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorCompatTextView placeholderMessage;

  private VShopNowPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull VectorCompatTextView placeholderMessage) {
    this.rootView = rootView;
    this.placeholderMessage = placeholderMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VShopNowPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VShopNowPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_shop_now_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VShopNowPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder_message;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // placeholder_message view.
      VectorCompatTextView placeholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VShopNowPlaceholderBinding((FrameLayout) rootView, placeholderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name, so the log shows which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
