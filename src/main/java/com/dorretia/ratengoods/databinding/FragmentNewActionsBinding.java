/*
 * Declares the binding for the fragment_new_actions layout. It exposes three included header
 * bindings and a stories RecyclerView, and holds an ActionsHolder model and a BalanceLiveData
 * balance as bindable variables. Its static inflate and bind factories all resolve to that layout,
 * using DataBindingUtil's default component unless one is given, while storing the variables is
 * left to the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;
import com.dorretia.ratengoods.tools.BalanceLiveData;

public abstract class FragmentNewActionsBinding extends ViewDataBinding {
  @NonNull
  public final BudgetHeaderItemBinding budgetHeaderItem;

  @NonNull
  public final OrganizingHeaderItemBinding organizingHeaderItem;

  @NonNull
  public final ShoppingHeaderItemBinding shoppingHeaderItem;

  @NonNull
  public final RecyclerView stories;

  /**
   * getModel returns whatever a concrete setModel stored here, null before that.
   */
  @Bindable
  protected ActionsHolder mModel;

  @Bindable
  protected BalanceLiveData mBalance;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields a
   * concrete binding may register.
   */
  protected FragmentNewActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BudgetHeaderItemBinding budgetHeaderItem, OrganizingHeaderItemBinding organizingHeaderItem,
      ShoppingHeaderItemBinding shoppingHeaderItem, RecyclerView stories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetHeaderItem = budgetHeaderItem;
    this.organizingHeaderItem = organizingHeaderItem;
    this.shoppingHeaderItem = shoppingHeaderItem;
    this.stories = stories;
  }

  public abstract void setModel(@Nullable ActionsHolder model);

  @Nullable
  public ActionsHolder getModel() {
    return mModel;
  }

  public abstract void setBalance(@Nullable BalanceLiveData balance);

  @Nullable
  public BalanceLiveData getBalance() {
    return mBalance;
  }

  @NonNull
  public static FragmentNewActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewActionsBinding>inflateInternal(inflater, R.layout.fragment_new_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view without layout params from a parent.
    return ViewDataBinding.<FragmentNewActionsBinding>inflateInternal(inflater, R.layout.fragment_new_actions, null, false, component);
  }

  public static FragmentNewActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_new_actions, whose binding type is
    // this class.
    return (FragmentNewActionsBinding)bind(component, view, R.layout.fragment_new_actions);
  }
}
