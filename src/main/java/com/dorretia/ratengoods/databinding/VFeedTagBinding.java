/*
 * Declares the binding type for the v_feed_tag layout. It exposes the content RecyclerView and
 * holds a TaggedContentViewModel and an isShimmering flag behind abstract setters. Its inflate and
 * bind factories all delegate to ViewDataBinding, using either the default or a given component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel;

public abstract class VFeedTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected TaggedContentViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  protected VFeedTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    // _localFieldCount is the number of observable slots the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(@Nullable TaggedContentViewModel model);

  @Nullable
  public TaggedContentViewModel getModel() {
    return mModel;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VFeedTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VFeedTagBinding>inflateInternal(inflater, R.layout.v_feed_tag, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the layout params to whatever code
    // later adds the root view.
    return ViewDataBinding.<VFeedTagBinding>inflateInternal(inflater, R.layout.v_feed_tag, null, false, component);
  }

  @NonNull
  public static VFeedTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.v_feed_tag and casts the result to this type.
    return (VFeedTagBinding)bind(component, view, R.layout.v_feed_tag);
  }
}
