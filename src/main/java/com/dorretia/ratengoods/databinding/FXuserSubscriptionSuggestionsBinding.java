/*
 * Binds the f_xsearch_page_all companion layout f_xuser_subscription_suggestions, whose only
 * referenced view is an AdaptableRecyclerView held in list. The layout declares no variables, so
 * this class has no setters or getters, only constructors and static factories. The inflate
 * overloads use either the default DataBindingUtil component or one the caller passes, and bind
 * wraps an existing view of this layout.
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
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FXuserSubscriptionSuggestionsBinding extends ViewDataBinding {
  /**
   * Sole view exposed by the layout; callers attach an adapter to it.
   */
  @NonNull
  public final AdaptableRecyclerView list;

  /**
   * Protected, because instances come from inflateInternal or bind, which create the concrete
   * subclass.
   */
  protected FXuserSubscriptionSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdaptableRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FXuserSubscriptionSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXuserSubscriptionSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FXuserSubscriptionSuggestionsBinding>inflateInternal(inflater, R.layout.f_xuser_subscription_suggestions, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FXuserSubscriptionSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXuserSubscriptionSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FXuserSubscriptionSuggestionsBinding>inflateInternal(inflater, R.layout.f_xuser_subscription_suggestions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FXuserSubscriptionSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXuserSubscriptionSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns.
    return (FXuserSubscriptionSuggestionsBinding)bind(component, view, R.layout.f_xuser_subscription_suggestions);
  }
}
