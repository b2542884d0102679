/*
 * Binds the shop-now header layout: a LinearLayout root containing a MaterialButton for seeing all
 * items. inflate builds the view and passes it to bind. bind requires that button to exist under
 * the root and throws NullPointerException, with the resource name, when it does not.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class VShopNowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton shopNowSeeAll;

  private VShopNowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton shopNowSeeAll) {
    this.rootView = rootView;
    this.shopNowSeeAll = shopNowSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VShopNowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VShopNowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // fails.
    View root = inflater.inflate(R.layout.v_shop_now_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VShopNowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.shop_now_see_all;
      MaterialButton shopNowSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (shopNowSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VShopNowHeaderBinding((LinearLayout) rootView, shopNowSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
