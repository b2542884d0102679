/*
 * Declares the binding for the new actions layout. It has three included header bindings and a
 * stories RecyclerView, and carries two variables: an ActionsHolder model and a BalanceLiveData
 * balance. The setters are abstract, so a concrete binding can store the value, raise its dirty
 * flags and schedule a rebind. The getters return the stored fields. The inflate and bind
 * overloads resolve the f_new_actions layout through ViewDataBinding, using the default component
 * when none is given.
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

public abstract class FNewActionsBinding extends ViewDataBinding {
  @NonNull
  public final BudgetHeaderItemBinding budgetHeaderItem;

  @NonNull
  public final OrganizingHeaderItemBinding organizingHeaderItem;

  @NonNull
  public final ShoppingHeaderItemBinding shoppingHeaderItem;

  @NonNull
  public final RecyclerView stories;

  /**
   * Written only through setModel in the concrete binding. It may be null until a model is set.
   */
  @Bindable
  protected ActionsHolder mModel;

  /**
   * Written only through setBalance. The concrete binding also registers it as observed LiveData.
   */
  @Bindable
  protected BalanceLiveData mBalance;

  protected FNewActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BudgetHeaderItemBinding budgetHeaderItem, OrganizingHeaderItemBinding organizingHeaderItem,
      ShoppingHeaderItemBinding shoppingHeaderItem, RecyclerView stories) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetHeaderItem = budgetHeaderItem;
    this.organizingHeaderItem = organizingHeaderItem;
    this.shoppingHeaderItem = shoppingHeaderItem;
    this.stories = stories;
  }

  /**
   * Must also tell the included headers about the new model, which the concrete binding does
   * during its next bind.
   */
  public abstract void setModel(@Nullable ActionsHolder model);

  @Nullable
  public ActionsHolder getModel() {
    return mModel;
  }

  /**
   * The concrete setter observes this LiveData, so a lifecycle owner is needed for value changes
   * to trigger rebinds.
   */
  public abstract void setBalance(@Nullable BalanceLiveData balance);

  @Nullable
  public BalanceLiveData getBalance() {
    return mBalance;
  }

  @NonNull
  public static FNewActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FNewActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the inflated view to root.
    return ViewDataBinding.<FNewActionsBinding>inflateInternal(inflater, R.layout.f_new_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FNewActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FNewActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<FNewActionsBinding>inflateInternal(inflater, R.layout.f_new_actions, null, false, component);
  }

  public static FNewActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FNewActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_new_actions.
    return (FNewActionsBinding)bind(component, view, R.layout.f_new_actions);
  }
}
