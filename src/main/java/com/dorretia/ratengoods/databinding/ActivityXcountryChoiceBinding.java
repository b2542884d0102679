/*
 * Wraps activity_xcountry_choice with final fields for its views, filled once through the
 * protected constructor by a subclass that found them. The static inflate overloads create the
 * tree from the layout resource, with or without a parent. The bind overloads attach to a tree
 * created earlier. Overloads without a component pass DataBindingUtil's default component on to
 * their deprecated twins, which alone name the layout id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_xcountry_choice layout: the list of countries to choose from.
 */
public abstract class ActivityXcountryChoiceBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each view is stored once; the final fields cannot point elsewhere later.
   */
  protected ActivityXcountryChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXcountryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXcountryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect, and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityXcountryChoiceBinding>inflateInternal(inflater, R.layout.activity_xcountry_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXcountryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXcountryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityXcountryChoiceBinding>inflateInternal(inflater, R.layout.activity_xcountry_choice, null, false, component);
  }

  public static ActivityXcountryChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXcountryChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_xcountry_choice.
    return (ActivityXcountryChoiceBinding)bind(component, view, R.layout.activity_xcountry_choice);
  }
}
