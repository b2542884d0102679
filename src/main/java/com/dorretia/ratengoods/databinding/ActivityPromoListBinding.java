/*
 * Gives typed, non-null access to the views of the promo list screen and creates bindings for the
 * activity_promo_list layout. The caller fills balance, adds chips to categories and gives pager
 * an adapter through these fields; this class binds no data itself. Overloads without a component
 * add the library default and forward. The deprecated ones pass the layout id to inflateInternal
 * or bind.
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
 * Data-binding base for the activity_promo_list layout: the profits balance, the category chips
 * and the pager with one page of promo codes per category.
 */
public abstract class ActivityPromoListBinding extends ViewDataBinding {
  /**
   * TextView for the balance. It is set by the caller because this binding declares no variables.
   */
  @NonNull
  public final android.widget.TextView balance;

  /**
   * ChipGroup for the categories. It sits inside categoryScroller, which lets a long row of chips
   * scroll sideways.
   */
  @NonNull
  public final com.google.android.material.chip.ChipGroup categories;

  @NonNull
  public final android.widget.HorizontalScrollView categoryScroller;

  /**
   * Button that opens help. The handler is set by the caller on this field.
   */
  @NonNull
  public final android.widget.ImageButton help;

  /**
   * ViewPager2 that holds one page per category. It shows nothing until an adapter is set.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of the view ids, matching slots 1 to 6 in the subclass.
   */
  protected ActivityPromoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView balance,
      com.google.android.material.chip.ChipGroup categories,
      android.widget.HorizontalScrollView categoryScroller,
      android.widget.ImageButton help,
      androidx.viewpager2.widget.ViewPager2 pager,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.categories = categories;
    this.categoryScroller = categoryScroller;
    this.help = help;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_promo_list into root when attachToRoot is true. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityPromoListBinding>inflateInternal(inflater, R.layout.activity_promo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<ActivityPromoListBinding>inflateInternal(inflater, R.layout.activity_promo_list, null, false, component);
  }

  public static ActivityPromoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_promo_list view tree. The cast fits because the layout id selects
    // this binding type.
    return (ActivityPromoListBinding)bind(component, view, R.layout.activity_promo_list);
  }
}
