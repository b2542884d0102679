/*
 * Declares the abstract binding for the title of the profile editor dialog: one bindable string,
 * its getter, and static factories that inflate or bind the v_user_info_edit_title layout and
 * return the runtime's binding for it, cast to this type. The title view is not exposed as a
 * field, so callers change the text only through setTitle.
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

/**
 * Data-binding base for the v_user_info_edit_title layout: the title of the profile information
 * editor dialog.
 */
public abstract class VUserInfoEditTitleBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  /**
   * The subclass passes 0 local fields, as the title is a plain string with nothing to observe.
   */
  protected VUserInfoEditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark the title dirty and schedule a rebind; the getter returns
   * the stored value.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static VUserInfoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUserInfoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component; the other inflate overloads pass the default component
    // here.
    return ViewDataBinding.<VUserInfoEditTitleBinding>inflateInternal(inflater, R.layout.v_user_info_edit_title, root, attachToRoot, component);
  }

  @NonNull
  public static VUserInfoEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUserInfoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUserInfoEditTitleBinding>inflateInternal(inflater, R.layout.v_user_info_edit_title, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static VUserInfoEditTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VUserInfoEditTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUserInfoEditTitleBinding)bind(component, view, R.layout.v_user_info_edit_title);
  }
}
