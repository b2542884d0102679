/*
 * Abstract binding for the receipts-aggregations layout: it exposes the list view and the included
 * placeholder binding as fields, keeps the two bindable placeholder values, and offers static
 * factories. The inflate overloads end in inflateInternal with this layout resource, and bind
 * wraps a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass in this package implements the two setters by storing
 * the value, marking it dirty and scheduling a rebind.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FXreceiptsAggregationsBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView filtersList;

  @NonNull
  public final VXreceiptsPlaceholderBinding placeholder;

  /**
   * Kept here so the getters work; it is written only through the abstract setter, which is what
   * schedules the view update.
   */
  @Bindable
  protected CharSequence mPlaceholderMessage;

  @Bindable
  protected Drawable mPlaceholderDrawable;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already found from the layout.
   */
  protected FXreceiptsAggregationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView filtersList, VXreceiptsPlaceholderBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersList = filtersList;
    this.placeholder = placeholder;
  }

  public abstract void setPlaceholderMessage(@Nullable CharSequence placeholderMessage);

  @Nullable
  public CharSequence getPlaceholderMessage() {
    return mPlaceholderMessage;
  }

  public abstract void setPlaceholderDrawable(@Nullable Drawable placeholderDrawable);

  @Nullable
  public Drawable getPlaceholderDrawable() {
    return mPlaceholderDrawable;
  }

  @NonNull
  public static FXreceiptsAggregationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsAggregationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FXreceiptsAggregationsBinding>inflateInternal(inflater, R.layout.f_xreceipts_aggregations, root, attachToRoot, component);
  }

  @NonNull
  public static FXreceiptsAggregationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsAggregationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FXreceiptsAggregationsBinding>inflateInternal(inflater, R.layout.f_xreceipts_aggregations, null, false, component);
  }

  @NonNull
  public static FXreceiptsAggregationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsAggregationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FXreceiptsAggregationsBinding)bind(component, view, R.layout.f_xreceipts_aggregations);
  }
}
