/*
 * Declares the binding for the item_discount_card layout: it exposes the ImageView with id more
 * and keeps one bindable DiscountCard, while the concrete subclass implements setCard and writes
 * the views. Each inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in the
 * base bind, both with R.layout.item_discount_card. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.DiscountClient;

public abstract class ItemDiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  /**
   * Written by the subclass's setCard and returned by getCard; it stays null until a card is set.
   */
  @Bindable
  protected DiscountClient.DiscountCard mCard;

  protected ItemDiscountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
  }

  public abstract void setCard(@Nullable DiscountClient.DiscountCard card);

  @Nullable
  public DiscountClient.DiscountCard getCard() {
    return mCard;
  }

  @NonNull
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountCardBinding>inflateInternal(inflater, R.layout.item_discount_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemDiscountCardBinding>inflateInternal(inflater, R.layout.item_discount_card, null, false, component);
  }

  public static ItemDiscountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_discount_card layout for this cast to hold.
    return (ItemDiscountCardBinding)bind(component, view, R.layout.item_discount_card);
  }
}
