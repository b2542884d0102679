/*
 * Abstract binding for the receipts list layout. It exposes the filter chips, filter pager and
 * tabs, the containers, the swipe-refresh list and the included placeholder binding as fields, and
 * keeps three bindable values: two view models and a month. The setters are abstract and the
 * getters return the stored fields. Static inflate and bind factories create or wrap the layout,
 * passing DataBindingUtil's default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.NonScrollableViewPager;
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsMonthlyViewModel;
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

import java.time.YearMonth;

public abstract class FXreceiptsListBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned; the concrete class gets
   * them from the bindings array.
   */
  @NonNull
  public final NonScrollableViewPager filtersPager;

  @NonNull
  public final TabLayout filtersTabs;

  @NonNull
  public final LinearLayout receiptsContainer;

  @NonNull
  public final ChipGroup receiptsFilter;

  @NonNull
  public final FrameLayout receiptsFilterContainer;

  @NonNull
  public final AdaptableRecyclerView receiptsList;

  /**
   * Binding of the included placeholder layout, not a plain view, so its own variables can be set
   * from here.
   */
  @NonNull
  public final VXreceiptsPlaceholderBinding receiptsPlaceholder;

  @NonNull
  public final SwipeRefreshLayout receiptsRefresher;

  /**
   * The bindable fields back the getters; only the concrete setters change them.
   */
  @Bindable
  protected XReceiptsMonthlyViewModel mReceiptsMonthlyModel;

  @Bindable
  protected XReceiptsViewModel mReceiptsModel;

  /**
   * Month value that the concrete binding stores as the tag of the filter chip group.
   */
  @Bindable
  protected YearMonth mMonth;

  /**
   * Every view argument is stored as given; the order matches the concrete constructor's casts
   * from the bindings array.
   */
  protected FXreceiptsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollableViewPager filtersPager, TabLayout filtersTabs, LinearLayout receiptsContainer,
      ChipGroup receiptsFilter, FrameLayout receiptsFilterContainer,
      AdaptableRecyclerView receiptsList, VXreceiptsPlaceholderBinding receiptsPlaceholder,
      SwipeRefreshLayout receiptsRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersPager = filtersPager;
    this.filtersTabs = filtersTabs;
    this.receiptsContainer = receiptsContainer;
    this.receiptsFilter = receiptsFilter;
    this.receiptsFilterContainer = receiptsFilterContainer;
    this.receiptsList = receiptsList;
    this.receiptsPlaceholder = receiptsPlaceholder;
    this.receiptsRefresher = receiptsRefresher;
  }

  public abstract void setReceiptsMonthlyModel(@Nullable XReceiptsMonthlyViewModel receiptsMonthlyModel);

  @Nullable
  public XReceiptsMonthlyViewModel getReceiptsMonthlyModel() {
    return mReceiptsMonthlyModel;
  }

  public abstract void setReceiptsModel(@Nullable XReceiptsViewModel receiptsModel);

  @Nullable
  public XReceiptsViewModel getReceiptsModel() {
    return mReceiptsModel;
  }

  /**
   * The concrete setter marks the month dirty, so the next executeBindings rewrites the chip
   * group's tag.
   */
  public abstract void setMonth(@Nullable YearMonth month);

  @Nullable
  public YearMonth getMonth() {
    return mMonth;
  }

  @NonNull
  public static FXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FXreceiptsListBinding>inflateInternal(inflater, R.layout.f_xreceipts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FXreceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FXreceiptsListBinding>inflateInternal(inflater, R.layout.f_xreceipts_list, null, false, component);
  }

  @NonNull
  public static FXreceiptsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXreceiptsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FXreceiptsListBinding)bind(component, view, R.layout.f_xreceipts_list);
  }
}
