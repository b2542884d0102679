/*
 * Base type for the discount-list screen. It exposes the add button, arrow image, card list, the
 * two placeholders, the refresh container and the toolbar as final fields. It also holds one
 * bindable variable, the list adapter. Subclasses implement setAdapter, which stores the adapter
 * in mAdapter and schedules the binding that applies it to the list. getAdapter returns whatever
 * was last stored, or null before any call. inflate and bind create bindings only for
 * R.layout.activity_discount_list, using the default component unless one is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_discount_list layout: the discount card list with its
 * empty and no-result placeholders, the arrow that points to the add action and the add button.
 */
public abstract class ActivityDiscountListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton add;

  @NonNull
  public final android.widget.ImageView discountLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout placeholderEmpty;

  @NonNull
  public final android.widget.LinearLayout placeholderSearch;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter mAdapter;

  /**
   * Subclasses must supply the views in this exact order, since each argument lands in the field
   * at the same position.
   */
  protected ActivityDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton add,
      android.widget.ImageView discountLine,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout placeholderEmpty,
      android.widget.LinearLayout placeholderSearch,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.discountLine = discountLine;
    this.list = list;
    this.placeholderEmpty = placeholderEmpty;
    this.placeholderSearch = placeholderSearch;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the adapter and mark it dirty so that the next executeBindings
   * passes it to list.
   */
  public abstract void setAdapter(@Nullable com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter adapter);

  @Nullable
  public com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter getAdapter() {
    // Returns the stored reference without rebinding; this can be null.
    return mAdapter;
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is the parent for layout params and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountListBinding>inflateInternal(inflater, R.layout.activity_discount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountListBinding>inflateInternal(inflater, R.layout.activity_discount_list, null, false, component);
  }

  public static ActivityDiscountListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_discount_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, and the cast narrows the inherited result to this binding type.
    return (ActivityDiscountListBinding)bind(component, view, R.layout.activity_discount_list);
  }
}
