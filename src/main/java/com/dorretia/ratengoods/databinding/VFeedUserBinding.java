/*
 * Declares the binding for the v_feed_user layout, holding the bindable UsersContentViewModel and
 * a nullable shimmer flag and exposing the layout's RecyclerView as content. The static methods
 * either inflate the layout or attach to a view that is already inflated, and both return a
 * subclass instance. Subclasses implement the two setters; the getters return only the last values
 * stored in mModel and mIsShimmering.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel;

public abstract class VFeedUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected UsersContentViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * _localFieldCount is passed on unchanged and sets how many observable fields the subclass can
   * watch.
   */
  protected VFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(UsersContentViewModel Model);

  public abstract void setIsShimmering(Boolean IsShimmering);

  public UsersContentViewModel getModel() {
    return mModel;
  }

  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static VFeedUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VFeedUserBinding>inflateInternal(inflater, R.layout.v_feed_user, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot false, so the result
   * is left detached.
   */
  public static VFeedUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<VFeedUserBinding>inflateInternal(inflater, R.layout.v_feed_user, null, false, component);
  }

  /**
   * Attaches to a view whose layout must be R.layout.v_feed_user and casts the result to this
   * type.
   */
  public static VFeedUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserBinding bind(View view, Object component) {
    return (VFeedUserBinding)bind(component, view, R.layout.v_feed_user);
  }
}
