/*
 * Wraps the f_rate_us_main layout and gives typed access to its children: two RelativeLayout rows,
 * each holding an ImageView, and a TextView message. inflate creates the view tree and hands its
 * root to bind. bind resolves each child by id in a fixed order and builds an instance only when
 * every view is present, so callers can use any field without a null check. The instance keeps
 * only these references and changes nothing after construction.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FRateUsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rateUsDontLike;

  @NonNull
  public final ImageView rateUsDontLikeIcon;

  @NonNull
  public final RelativeLayout rateUsLike;

  @NonNull
  public final ImageView rateUsLikeIcon;

  @NonNull
  public final TextView rateUsMainMessage;

  private FRateUsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rateUsDontLike, @NonNull ImageView rateUsDontLikeIcon,
      @NonNull RelativeLayout rateUsLike, @NonNull ImageView rateUsLikeIcon,
      @NonNull TextView rateUsMainMessage) {
    this.rootView = rootView;
    this.rateUsDontLike = rateUsDontLike;
    this.rateUsDontLikeIcon = rateUsDontLikeIcon;
    this.rateUsLike = rateUsLike;
    this.rateUsLikeIcon = rateUsLikeIcon;
    this.rateUsMainMessage = rateUsMainMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRateUsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRateUsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the attach happens in the following
    // step, if asked.
    View root = inflater.inflate(R.layout.f_rate_us_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRateUsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom; if rate_us_like and rate_us_like_icon are both missing, the
      // break after rate_us_like fires first, so id still holds R.id.rate_us_like and the message
      // names that view.
      id = R.id.rate_us_dont_like;
      RelativeLayout rateUsDontLike = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDontLike == null) {
        break missingId;
      }

      id = R.id.rate_us_dont_like_icon;
      ImageView rateUsDontLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDontLikeIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_like;
      RelativeLayout rateUsLike = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLike == null) {
        break missingId;
      }

      id = R.id.rate_us_like_icon;
      ImageView rateUsLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLikeIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_main_message;
      TextView rateUsMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsMainMessage == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException at
      // this cast.
      return new FRateUsMainBinding((RelativeLayout) rootView, rateUsDontLike, rateUsDontLikeIcon,
          rateUsLike, rateUsLikeIcon, rateUsMainMessage);
    }
    // getResourceName gives the full name, for example "com.dorretia.ratengoods:id/rate_us_like",
    // so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
