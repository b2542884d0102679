/*
 * Gives typed access to a placeholder layout: a FrameLayout root holding one required
 * VectorCompatTextView for the message. inflate creates the tree and hands it to bind, which looks
 * up the message by id and fails with that id's resource name when it is missing.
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

public final class HDeliveryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorCompatTextView purchasePlaceholderMessage;

  private HDeliveryPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull VectorCompatTextView purchasePlaceholderMessage) {
    this.rootView = rootView;
    this.purchasePlaceholderMessage = purchasePlaceholderMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HDeliveryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDeliveryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.h_delivery_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDeliveryPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception after the block can name it.
      id = R.id.purchase_placeholder_message;
      VectorCompatTextView purchasePlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (purchasePlaceholderMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new HDeliveryPlaceholderBinding((FrameLayout) rootView, purchasePlaceholderMessage);
    }
    // Reached only through the break, when the message view is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
