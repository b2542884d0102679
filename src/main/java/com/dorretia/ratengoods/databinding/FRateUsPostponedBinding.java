/*
 * Wraps the f_rate_us_postponed layout and gives typed access to seven child views: a LinearLayout
 * container, two RelativeLayout rows each with an ImageView icon, an extra ImageView beside the
 * later row, and a TextView message. The inflate overloads create the tree from the layout and
 * pass its root to bind. bind finds each child by id in sequence and returns an instance only when
 * all seven exist. If one is absent it throws NullPointerException naming that view. Fields are
 * final and fixed at construction.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FRateUsPostponedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rateUsContainer;

  @NonNull
  public final RelativeLayout rateUsLater;

  @NonNull
  public final ImageView rateUsLaterIcon;

  @NonNull
  public final ImageView rateUsLaterTroll;

  @NonNull
  public final TextView rateUsPostponedMessage;

  @NonNull
  public final RelativeLayout rateUsRate;

  @NonNull
  public final ImageView rateUsRateIcon;

  private FRateUsPostponedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rateUsContainer, @NonNull RelativeLayout rateUsLater,
      @NonNull ImageView rateUsLaterIcon, @NonNull ImageView rateUsLaterTroll,
      @NonNull TextView rateUsPostponedMessage, @NonNull RelativeLayout rateUsRate,
      @NonNull ImageView rateUsRateIcon) {
    this.rootView = rootView;
    this.rateUsContainer = rateUsContainer;
    this.rateUsLater = rateUsLater;
    this.rateUsLaterIcon = rateUsLaterIcon;
    this.rateUsLaterTroll = rateUsLaterTroll;
    this.rateUsPostponedMessage = rateUsPostponedMessage;
    this.rateUsRate = rateUsRate;
    this.rateUsRateIcon = rateUsRateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRateUsPostponedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRateUsPostponedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false still lets the inflater make layout params for that parent
    // type, while attaching stays optional below.
    View root = inflater.inflate(R.layout.f_rate_us_postponed, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRateUsPostponedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the view that was not found.
    missingId: {
      // Seven lookups follow in a fixed order; only the first missing one is reported, so after
      // fixing it a later view may still be missing.
      id = R.id.rate_us_container;
      LinearLayout rateUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateUsContainer == null) {
        break missingId;
      }

      id = R.id.rate_us_later;
      RelativeLayout rateUsLater = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLater == null) {
        break missingId;
      }

      id = R.id.rate_us_later_icon;
      ImageView rateUsLaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLaterIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_later_troll;
      ImageView rateUsLaterTroll = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLaterTroll == null) {
        break missingId;
      }

      id = R.id.rate_us_postponed_message;
      TextView rateUsPostponedMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsPostponedMessage == null) {
        break missingId;
      }

      id = R.id.rate_us_rate;
      RelativeLayout rateUsRate = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRate == null) {
        break missingId;
      }

      id = R.id.rate_us_rate_icon;
      ImageView rateUsRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRateIcon == null) {
        break missingId;
      }

      // All seven children are present at this point; the root is cast to RelativeLayout and
      // throws ClassCastException if it is another type.
      return new FRateUsPostponedBinding((RelativeLayout) rootView, rateUsContainer, rateUsLater,
          rateUsLaterIcon, rateUsLaterTroll, rateUsPostponedMessage, rateUsRate, rateUsRateIcon);
    }
    // Reached only through a break; getResourceName gives the full resource name of the stored id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
