/*
 * Exposes the add-shop help screen's icon, title, message and apply button under a FrameLayout
 * root. The inflate overloads inflate the layout and hand it to bind, which finds each child by
 * ID. bind either builds the binding with all four references or throws, naming the first view it
 * could not find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FAddShopHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addShopHelpIcon;

  @NonNull
  public final TextView addShopHelpMessage;

  @NonNull
  public final TextView addShopHelpTitle;

  @NonNull
  public final Button apply;

  /**
   * Private, so every instance has first passed bind's null checks.
   */
  private FAddShopHelpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addShopHelpIcon, @NonNull TextView addShopHelpMessage,
      @NonNull TextView addShopHelpTitle, @NonNull Button apply) {
    this.rootView = rootView;
    this.addShopHelpIcon = addShopHelpIcon;
    this.addShopHelpMessage = addShopHelpMessage;
    this.addShopHelpTitle = addShopHelpTitle;
    this.apply = apply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAddShopHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAddShopHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent-derived layout params; the addView
    // below attaches the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_add_shop_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAddShopHelpBinding bind(@NonNull View rootView) {
    int id;
    // The order icon, message, title, apply decides which ID is reported when several are missing;
    // only the first missing view is named.
    missingId: {
      id = R.id.add_shop_help_icon;
      ImageView addShopHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (addShopHelpIcon == null) {
        break missingId;
      }

      id = R.id.add_shop_help_message;
      TextView addShopHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (addShopHelpMessage == null) {
        break missingId;
      }

      id = R.id.add_shop_help_title;
      TextView addShopHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (addShopHelpTitle == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      return new FAddShopHelpBinding((FrameLayout) rootView, addShopHelpIcon, addShopHelpMessage,
          addShopHelpTitle, apply);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
