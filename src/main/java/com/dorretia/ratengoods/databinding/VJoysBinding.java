/*
 * Declares the typed view references and the model slot for the joys screen layout, along with
 * static factories that inflate or bind that layout. A subclass fills every field through the
 * protected constructor and implements setModel. Callers get an instance from inflate, which
 * creates the views from the layout resource, or from bind, which wraps views already inflated.
 * The overloads without a component argument delegate to the deprecated ones, passing the default
 * data-binding component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.joys.viewmodel.JoysViewModel;

public abstract class VJoysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final View actionsDelim2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView balanceJoys;

  @NonNull
  public final TextView balanceProfits;

  @NonNull
  public final RelativeLayout creditContainer;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final RelativeLayout debitContainer;

  @NonNull
  public final ImageView debitIcon;

  @NonNull
  public final TextView debitLabel;

  @NonNull
  public final Guideline headerGuideBottom;

  @NonNull
  public final Guideline headerGuideDelimiter;

  @NonNull
  public final Guideline headerGuideTop;

  @NonNull
  public final CoordinatorLayout joysRoot;

  @NonNull
  public final ImageView profitsIcon;

  @NonNull
  public final TextView profitsLabel;

  @NonNull
  public final ImageView qrAddress;

  @NonNull
  public final RelativeLayout rateContainer;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateLabel;

  /**
   * Holds the binding of the included filters layout rather than a plain view, so its variables
   * and pending work travel with this binding.
   */
  @NonNull
  public final VTransactionsFiltersBinding stickyFilters;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdaptableRecyclerView transactions;

  @NonNull
  public final SwipeRefreshLayout transactionsRefresher;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final TextView transferLabel;

  @NonNull
  public final View view3;

  /**
   * Holds the last view model passed to setModel; getModel returns it as is, and it may be null.
   */
  @Bindable
  protected JoysViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track. Each
   * view argument is stored in the field of the same name with no checks, so a subclass must pass
   * the views in exactly this order.
   */
  protected VJoysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, View actionsDelim2, AppBarLayout appbar, TextView balanceJoys,
      TextView balanceProfits, RelativeLayout creditContainer, ImageView creditIcon,
      TextView creditLabel, RelativeLayout debitContainer, ImageView debitIcon,
      TextView debitLabel, Guideline headerGuideBottom, Guideline headerGuideDelimiter,
      Guideline headerGuideTop, CoordinatorLayout joysRoot, ImageView profitsIcon,
      TextView profitsLabel, ImageView qrAddress, RelativeLayout rateContainer, ImageView rateIcon,
      TextView rateLabel, VTransactionsFiltersBinding stickyFilters, Toolbar toolbar,
      AdaptableRecyclerView transactions, SwipeRefreshLayout transactionsRefresher,
      ImageView transferIcon, TextView transferLabel, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.actionsDelim2 = actionsDelim2;
    this.appbar = appbar;
    this.balanceJoys = balanceJoys;
    this.balanceProfits = balanceProfits;
    this.creditContainer = creditContainer;
    this.creditIcon = creditIcon;
    this.creditLabel = creditLabel;
    this.debitContainer = debitContainer;
    this.debitIcon = debitIcon;
    this.debitLabel = debitLabel;
    this.headerGuideBottom = headerGuideBottom;
    this.headerGuideDelimiter = headerGuideDelimiter;
    this.headerGuideTop = headerGuideTop;
    this.joysRoot = joysRoot;
    this.profitsIcon = profitsIcon;
    this.profitsLabel = profitsLabel;
    this.qrAddress = qrAddress;
    this.rateContainer = rateContainer;
    this.rateIcon = rateIcon;
    this.rateLabel = rateLabel;
    this.stickyFilters = stickyFilters;
    this.toolbar = toolbar;
    this.transactions = transactions;
    this.transactionsRefresher = transactionsRefresher;
    this.transferIcon = transferIcon;
    this.transferLabel = transferLabel;
    this.view3 = view3;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setModel(@Nullable JoysViewModel model);

  @Nullable
  public JoysViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VJoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VJoysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<VJoysBinding>inflateInternal(inflater, R.layout.v_joys, root, attachToRoot, component);
  }

  @NonNull
  public static VJoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VJoysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root element gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<VJoysBinding>inflateInternal(inflater, R.layout.v_joys, null, false, component);
  }

  public static VJoysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VJoysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is a VJoysBinding.
    return (VJoysBinding)bind(component, view, R.layout.v_joys);
  }
}
