/*
 * Declares the typed view fields for the a_brand_link layout, a FrameLayout container holding a
 * WebView and a ProgressBar, under the data binding library. The static inflate and bind methods
 * resolve the layout through ViewDataBinding, which returns the concrete binding registered for
 * it, ABrandLinkBindingImpl. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ABrandLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero because this layout has no variables.
   */
  protected ABrandLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ABrandLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABrandLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<ABrandLinkBinding>inflateInternal(inflater, R.layout.a_brand_link, root, attachToRoot, component);
  }

  @NonNull
  public static ABrandLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABrandLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ABrandLinkBinding>inflateInternal(inflater, R.layout.a_brand_link, null, false, component);
  }

  public static ABrandLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ABrandLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a_brand_link, since this layout id picks the
    // binding that is returned.
    return (ABrandLinkBinding)bind(component, view, R.layout.a_brand_link);
  }
}
