/*
 * Holds references to a search-result item's container and title views and offers ways to create
 * the binding. It either inflates the i_simple_search_result layout or attaches to a view already
 * inflated from it. Every entry point passes a binding component to ViewDataBinding, using
 * DataBindingUtil's default one when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ISimpleSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they located; both fields are final, so these references stay
   * fixed for the binding's life.
   */
  protected ISimpleSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ISimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ISimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ISimpleSearchResultBinding>inflateInternal(inflater, R.layout.i_simple_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ISimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ISimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ISimpleSearchResultBinding>inflateInternal(inflater, R.layout.i_simple_search_result, null, false, bindingComponent);
  }

  public static ISimpleSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ISimpleSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here selects which binding the base class builds for the view, and the
    // result is cast to this type.
    return (ISimpleSearchResultBinding)bind(bindingComponent, view, R.layout.i_simple_search_result);
  }
}
