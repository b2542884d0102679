/*
 * Declares the toolbar field of the a_popular_tags layout, plus static methods that inflate or
 * bind that layout through the data-binding library. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins pass the layout id
 * to inflateInternal or ViewDataBinding.bind. The class is abstract, so a subclass supplies the
 * toolbar to the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class APopularTagsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar is stored as given; _localFieldCount is passed to the superclass unchanged.
   */
  protected APopularTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static APopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APopularTagsBinding>inflateInternal(inflater, R.layout.a_popular_tags, root, attachToRoot, component);
  }

  @NonNull
  public static APopularTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is not yet in any hierarchy.
    return ViewDataBinding.<APopularTagsBinding>inflateInternal(inflater, R.layout.a_popular_tags, null, false, component);
  }

  public static APopularTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APopularTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from a_popular_tags.
    return (APopularTagsBinding)bind(component, view, R.layout.a_popular_tags);
  }
}
