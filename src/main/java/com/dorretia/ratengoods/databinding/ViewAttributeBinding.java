/*
 * Typed handle for the view_attribute layout, which has no bindable variables. It exposes the root
 * FrameLayout container and the icon, title, value and show-more views. The static inflate
 * overloads pass that layout id to inflateInternal, and bind wraps an already inflated view; both
 * return the concrete subclass. Overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ViewAttributeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  protected ViewAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, TextView showMore, TextView title, TextView value) {
    // The local field count sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.showMore = showMore;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ViewAttributeBinding>inflateInternal(inflater, R.layout.view_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, with no layout params from a parent.
    return ViewDataBinding.<ViewAttributeBinding>inflateInternal(inflater, R.layout.view_attribute, null, false, component);
  }

  public static ViewAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result; view must be the root of view_attribute.
    return (ViewAttributeBinding)bind(component, view, R.layout.view_attribute);
  }
}
