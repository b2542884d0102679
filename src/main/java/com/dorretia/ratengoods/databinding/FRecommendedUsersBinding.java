/*
 * Gives typed access to the single RecyclerView of the f_recommended_users layout through a data
 * binding object. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads cast the result of ViewDataBinding.bind for it; the one-argument
 * forms only fill in the default DataBindingComponent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public abstract class FRecommendedUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  /**
   * The view reference is handed in when the binding is built, so the field is set once and never
   * reassigned.
   */
  protected FRecommendedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
  }

  @NonNull
  public static FRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FRecommendedUsersBinding>inflateInternal(inflater, R.layout.f_recommended_users, root, attachToRoot, component);
  }

  @NonNull
  public static FRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FRecommendedUsersBinding>inflateInternal(inflater, R.layout.f_recommended_users, null, false, component);
  }

  public static FRecommendedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FRecommendedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an f_recommended_users tree.
    return (FRecommendedUsersBinding)bind(component, view, R.layout.f_recommended_users);
  }
}
