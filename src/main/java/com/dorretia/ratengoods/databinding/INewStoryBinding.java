/*
 * Typed binding for the i_new_story layout, whose single bound variable is a NewStoryViewHolder
 * held in mModel. Every static inflate and bind overload ends in that layout id. The overloads
 * without a component pass DataBindingUtil's default component. setModel is left to the subclass,
 * whose version in this package stores the value so getModel can return it.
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
import com.dorretia.ratengoods.main.stories.NewStoryViewHolder;

public abstract class INewStoryBinding extends ViewDataBinding {
  @Bindable
  protected NewStoryViewHolder mModel;

  protected INewStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NewStoryViewHolder model);

  @Nullable
  public NewStoryViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static INewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both calls inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static INewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<INewStoryBinding>inflateInternal(inflater, R.layout.i_new_story, root, attachToRoot, component);
  }

  @NonNull
  public static INewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument form below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static INewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<INewStoryBinding>inflateInternal(inflater, R.layout.i_new_story, null, false, component);
  }

  public static INewStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static INewStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an i_new_story layout, since bind resolves the binding
    // by that layout id.
    return (INewStoryBinding)bind(component, view, R.layout.i_new_story);
  }
}
