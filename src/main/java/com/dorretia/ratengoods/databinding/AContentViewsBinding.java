/*
 * Exposes the toolbar and four text views of the a_content_views layout, whose ids name 7-day and
 * 30-day values and their deltas, through the data binding library. Every inflate and bind factory
 * ends in ViewDataBinding with the a_content_views layout id. The class is abstract, so a subclass
 * supplies the views through the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class AContentViewsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView views30Days;

  @NonNull
  public final TextView views30DaysDelta;

  @NonNull
  public final TextView views7Days;

  @NonNull
  public final TextView views7DaysDelta;

  /**
   * Parameters come in alphabetical order of field name; a subclass must pass the four TextViews
   * in exactly this order, as swapping two would still compile.
   */
  protected AContentViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView views30Days, TextView views30DaysDelta, TextView views7Days,
      TextView views7DaysDelta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.views30Days = views30Days;
    this.views30DaysDelta = views30DaysDelta;
    this.views7Days = views7Days;
    this.views7DaysDelta = views7DaysDelta;
  }

  @NonNull
  public static AContentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<AContentViewsBinding>inflateInternal(inflater, R.layout.a_content_views, root, attachToRoot, component);
  }

  @NonNull
  public static AContentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<AContentViewsBinding>inflateInternal(inflater, R.layout.a_content_views, null, false, component);
  }

  public static AContentViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an a_content_views layout.
    return (AContentViewsBinding)bind(component, view, R.layout.a_content_views);
  }
}
