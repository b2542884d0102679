/*
 * Wraps the f_rate_us_like layout and gives typed access to its five child views: two
 * RelativeLayout rows, each with an ImageView, and a TextView message. Each inflate overload
 * builds the view tree and passes its root to bind. bind looks up every child by id and either
 * returns a complete instance or throws, so a returned binding never holds a null view. All fields
 * are final and set once in the private constructor.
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

public final class FRateUsLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rateUsLater;

  @NonNull
  public final ImageView rateUsLaterIcon;

  @NonNull
  public final TextView rateUsLikeMessage;

  @NonNull
  public final RelativeLayout rateUsRate;

  @NonNull
  public final ImageView rateUsRateIcon;

  private FRateUsLikeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rateUsLater,
      @NonNull ImageView rateUsLaterIcon, @NonNull TextView rateUsLikeMessage,
      @NonNull RelativeLayout rateUsRate, @NonNull ImageView rateUsRateIcon) {
    this.rootView = rootView;
    this.rateUsLater = rateUsLater;
    this.rateUsLaterIcon = rateUsLaterIcon;
    this.rateUsLikeMessage = rateUsLikeMessage;
    this.rateUsRate = rateUsRate;
    this.rateUsRateIcon = rateUsRateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRateUsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRateUsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit the
    // parent, and leaves any attaching to the next step.
    View root = inflater.inflate(R.layout.f_rate_us_like, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRateUsLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null test, so a break leaves id holding the
    // first missing view in the order checked here.
    missingId: {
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

      id = R.id.rate_us_like_message;
      TextView rateUsLikeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLikeMessage == null) {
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

      // Reached only when all five lookups succeed; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FRateUsLikeBinding((RelativeLayout) rootView, rateUsLater, rateUsLaterIcon,
          rateUsLikeMessage, rateUsRate, rateUsRateIcon);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
