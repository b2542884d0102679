/*
 * Declares the binding for the f_product_search_list_criteria layout. Public final fields expose
 * the toolbar, app bar, Apply and Clear buttons, backdrop, criteria list and the other laid-out
 * views, and a bindable slot holds the ProductSearchListCriteriaModel. Callers get instances
 * through the static inflate and bind factories, all of which end in the ViewDataBinding helpers
 * with the same layout resource. The concrete subclass fills the view fields through the protected
 * constructor and implements setModel, so setting a model later pushes its values into the views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel;

public abstract class FProductSearchListCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button filterApply;

  @NonNull
  public final Button filterClear;

  @NonNull
  public final FrameLayout filterCriteriaBackdrop;

  @NonNull
  public final RecyclerView filterCriteriaItems;

  @NonNull
  public final CoordinatorLayout filterCriteriaRoot;

  @NonNull
  public final ImageView ghost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setModel, which getModel returns unchanged; it is null until a
   * model is set.
   */
  @Bindable
  protected ProductSearchListCriteriaModel mModel;

  protected FProductSearchListCriteriaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout content, Button filterApply,
      Button filterClear, FrameLayout filterCriteriaBackdrop, RecyclerView filterCriteriaItems,
      CoordinatorLayout filterCriteriaRoot, ImageView ghost, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.content = content;
    this.filterApply = filterApply;
    this.filterClear = filterClear;
    this.filterCriteriaBackdrop = filterCriteriaBackdrop;
    this.filterCriteriaItems = filterCriteriaItems;
    this.filterCriteriaRoot = filterCriteriaRoot;
    this.ghost = ghost;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model, marks itself dirty and requests a rebind; null is
   * accepted and empties the bound title and listeners.
   */
  public abstract void setModel(@Nullable ProductSearchListCriteriaModel model);

  @Nullable
  public ProductSearchListCriteriaModel getModel() {
    return mModel;
  }

  @NonNull
  public static FProductSearchListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and delegates to the four-argument overload;
    // with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductSearchListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the inflate call below, always with
    // R.layout.f_product_search_list_criteria, so the layout is named only in these factories.
    return ViewDataBinding.<FProductSearchListCriteriaBinding>inflateInternal(inflater, R.layout.f_product_search_list_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static FProductSearchListCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductSearchListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FProductSearchListCriteriaBinding>inflateInternal(inflater, R.layout.f_product_search_list_criteria, null, false, component);
  }

  @NonNull
  public static FProductSearchListCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductSearchListCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was inflated elsewhere; the cast assumes the tree comes from this
    // same layout.
    return (FProductSearchListCriteriaBinding)bind(component, view, R.layout.f_product_search_list_criteria);
  }
}
