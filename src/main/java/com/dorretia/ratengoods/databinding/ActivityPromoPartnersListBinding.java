/*
 * Holds typed references to the views of the activity_promo_partners_list layout and offers two
 * ways to obtain them. The inflate overloads build a new view tree from the layout, and the bind
 * overloads attach to a tree already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and falls through to its deprecated counterpart. Only the
 * deprecated overloads pass this layout's resource id to ViewDataBinding's internal inflate or
 * bind. The concrete subclass in this package looks up the views and hands them to the protected
 * constructor.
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
 * Data-binding base for the activity_promo_partners_list layout: the refreshable list of a promo
 * group's partners.
 */
public abstract class ActivityPromoPartnersListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each view is assigned once here, and the fields are final, so a binding never points at
   * another view tree.
   */
  protected ActivityPromoPartnersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityPromoPartnersListBinding>inflateInternal(inflater, R.layout.activity_promo_partners_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPromoPartnersListBinding>inflateInternal(inflater, R.layout.activity_promo_partners_list, null, false, component);
  }

  public static ActivityPromoPartnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoPartnersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast assumes
    // that the view came from this layout.
    return (ActivityPromoPartnersListBinding)bind(component, view, R.layout.activity_promo_partners_list);
  }
}
