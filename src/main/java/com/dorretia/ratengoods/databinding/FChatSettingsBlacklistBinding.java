/*
 * Declares the binding for the f_chat_settings_blacklist layout, exposing its recycler view of
 * items and two placeholder text views. The layout has no variables. Every inflate and bind
 * overload passes R.layout.f_chat_settings_blacklist to ViewDataBinding, and the short forms
 * supply DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FChatSettingsBlacklistBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final TextView placeholderEmpty;

  @NonNull
  public final TextView placeholderNothingFound;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because nothing is
   * observed.
   */
  protected FChatSettingsBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdaptableRecyclerView items, TextView placeholderEmpty,
      TextView placeholderNothingFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.placeholderEmpty = placeholderEmpty;
    this.placeholderNothingFound = placeholderNothingFound;
  }

  @NonNull
  public static FChatSettingsBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the component form below are the only places that name the layout id; the
    // other inflate overloads forward here.
    return ViewDataBinding.<FChatSettingsBlacklistBinding>inflateInternal(inflater, R.layout.f_chat_settings_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static FChatSettingsBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FChatSettingsBlacklistBinding>inflateInternal(inflater, R.layout.f_chat_settings_blacklist, null, false, component);
  }

  @NonNull
  public static FChatSettingsBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from f_chat_settings_blacklist.
    return (FChatSettingsBlacklistBinding)bind(component, view, R.layout.f_chat_settings_blacklist);
  }
}
