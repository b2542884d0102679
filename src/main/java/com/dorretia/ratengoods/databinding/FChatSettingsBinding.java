/*
 * Declares the typed binding for the f_chat_settings layout. It exposes the three black-list views
 * and the ChatSettingsViewModel variable, and a subclass decides how the model reaches the views.
 * Each static inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.f_chat_settings. The shorter overloads supply DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel;

public abstract class FChatSettingsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView blackListChevron;

  @NonNull
  public final TextView blackListSubtitle;

  @NonNull
  public final TextView blackListTitle;

  // variables
  @Bindable
  protected ChatSettingsViewModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
   * slot per LiveData it watches.
   */
  protected FChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackListChevron, TextView blackListSubtitle, TextView blackListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackListChevron = blackListChevron;
    this.blackListSubtitle = blackListSubtitle;
    this.blackListTitle = blackListTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. getModel returns whatever was last set,
   * or null before the first call.
   */
  public abstract void setModel(@Nullable ChatSettingsViewModel model);

  @Nullable
  public ChatSettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FChatSettingsBinding>inflateInternal(inflater, R.layout.f_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FChatSettingsBinding>inflateInternal(inflater, R.layout.f_chat_settings, null, false, component);
  }

  @NonNull
  public static FChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from f_chat_settings.
    return (FChatSettingsBinding)bind(component, view, R.layout.f_chat_settings);
  }
}
