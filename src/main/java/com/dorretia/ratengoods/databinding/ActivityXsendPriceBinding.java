/*
 * Gives typed access to the price-entry screen's views and carries two bindable variables, a
 * selected Shop and a price string, for the layout's expressions to read. The views include an
 * add-price button, a currency label, a shop-finder row, a divider line, a list, a price input, a
 * sale switch and a toolbar. A concrete subclass implements the two setters, and the getters
 * return the protected fields as they stand. An instance comes from an inflate overload for
 * R.layout.activity_xsend_price or from bind on an existing tree. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the variants marked @Deprecated.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.prices.Shop;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class ActivityXsendPriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPrice;

  @NonNull
  public final VectorCompatTextView currency;

  @NonNull
  public final LinearLayout findShop;

  @NonNull
  public final View line;

  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final EditText price;

  @NonNull
  public final SwitchCompat sale;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable property; it is null until set, so expressions that read it must cope with no shop.
   */
  @Bindable
  protected Shop mSelectedShop;

  /**
   * Kept as a String rather than a number, so the value reaches the layout exactly as given.
   */
  @Bindable
  protected String mPriceValue;

  /**
   * Each view is stored unchanged after the superclass takes the root and the local field count.
   */
  protected ActivityXsendPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPrice, VectorCompatTextView currency, LinearLayout findShop, View line,
      AdaptableRecyclerView list, EditText price, SwitchCompat sale, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPrice = addPrice;
    this.currency = currency;
    this.findShop = findShop;
    this.line = line;
    this.list = list;
    this.price = price;
    this.sale = sale;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass; getSelectedShop reads back the protected field.
   */
  public abstract void setSelectedShop(@Nullable Shop selectedShop);

  @Nullable
  public Shop getSelectedShop() {
    return mSelectedShop;
  }

  /**
   * Implemented by a subclass, with the value read back through getPriceValue.
   */
  public abstract void setPriceValue(@Nullable String priceValue);

  @Nullable
  public String getPriceValue() {
    return mPriceValue;
  }

  @NonNull
  public static ActivityXsendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only gives layout params.
    return ViewDataBinding.<ActivityXsendPriceBinding>inflateInternal(inflater, R.layout.activity_xsend_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXsendPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityXsendPriceBinding>inflateInternal(inflater, R.layout.activity_xsend_price, null, false, component);
  }

  public static ActivityXsendPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsendPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by activity_xsend_price, so the cast holds only for a tree inflated from
    // that layout.
    return (ActivityXsendPriceBinding)bind(component, view, R.layout.activity_xsend_price);
  }
}
