/*
 * Declares the data-binding base for the v_flag_search_filter_parameter layout. It holds the
 * bindable FlagSearchFilterParameter model and leaves setModel, and with it the view updates, to a
 * subclass. The static inflate and bind methods supply DataBindingUtil's default component when
 * none is given. They then pass this layout's resource id to ViewDataBinding's inflateInternal or
 * bind.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.FlagSearchFilterParameter;

public abstract class VFlagSearchFilterParameterBinding extends ViewDataBinding {
  @Bindable
  protected FlagSearchFilterParameter mModel;

  protected VFlagSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass chooses the local field count, which fixes how many observable slots it can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FlagSearchFilterParameter Model);

  @Nullable
  public FlagSearchFilterParameter getModel() {
    return mModel;
  }

  @NonNull
  public static VFlagSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFlagSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new view to root only when attachToRoot is true.
    return ViewDataBinding.<VFlagSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_flag_search_filter_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static VFlagSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFlagSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<VFlagSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_flag_search_filter_parameter, null, false, component);
  }

  public static VFlagSearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFlagSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from v_flag_search_filter_parameter.
    return (VFlagSearchFilterParameterBinding)bind(component, view, R.layout.v_flag_search_filter_parameter);
  }
}
