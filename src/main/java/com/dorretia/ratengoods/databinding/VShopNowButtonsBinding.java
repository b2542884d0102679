/*
 * Binds the shop-now buttons layout: a LinearLayout root with two VectorCompatTextView children,
 * one for in-shop and one for online purchase. inflate builds the hierarchy and passes it to bind.
 * bind looks up each child by id and throws as soon as one is missing, so callers never receive a
 * binding with null fields.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class VShopNowButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorCompatTextView shopNowPurchaseInShop;

  @NonNull
  public final VectorCompatTextView shopNowPurchaseOnline;

  private VShopNowButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull VectorCompatTextView shopNowPurchaseInShop,
      @NonNull VectorCompatTextView shopNowPurchaseOnline) {
    this.rootView = rootView;
    this.shopNowPurchaseInShop = shopNowPurchaseInShop;
    this.shopNowPurchaseOnline = shopNowPurchaseOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VShopNowButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VShopNowButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_shop_now_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VShopNowButtonsBinding bind(@NonNull View rootView) {
    // id holds the resource id currently being searched, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path instead of repeating
    // the throw.
    missingId: {
      id = R.id.shop_now_purchase_in_shop;
      VectorCompatTextView shopNowPurchaseInShop = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in order, so if both children are missing the error reports
      // shop_now_purchase_in_shop.
      if (shopNowPurchaseInShop == null) {
        break missingId;
      }

      id = R.id.shop_now_purchase_online;
      VectorCompatTextView shopNowPurchaseOnline = ViewBindings.findChildViewById(rootView, id);
      if (shopNowPurchaseOnline == null) {
        break missingId;
      }

      return new VShopNowButtonsBinding((LinearLayout) rootView, shopNowPurchaseInShop,
          shopNowPurchaseOnline);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
