/*
 * Holds the badge text and logo button of the v_notification_menu_item layout under a FrameLayout
 * root. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then passes the root to bind. bind looks up each child by id and either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class VNotificationMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageButton notificationLogo;

  private VNotificationMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationBadge, @NonNull ImageButton notificationLogo) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.notificationLogo = notificationLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VNotificationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNotificationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.v_notification_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNotificationMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id; reaching
    // the return means both views were found.
    missingId: {
      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notification_logo;
      ImageButton notificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (notificationLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new VNotificationMenuItemBinding((FrameLayout) rootView, notificationBadge,
          notificationLogo);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
