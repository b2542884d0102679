/*
 * Declares the binding for a story item, exposing one bindable variable, a StoryViewHolder model,
 * whose setter subclasses implement. The static inflate and bind methods create an instance from
 * the i_story layout, falling back to DataBindingUtil's default component when none is supplied.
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
import com.dorretia.ratengoods.main.stories.StoryViewHolder;

public abstract class IStoryBinding extends ViewDataBinding {
  @Bindable
  protected StoryViewHolder mModel;

  protected IStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * IStoryBindingImpl stores the argument here, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable StoryViewHolder Model);

  @Nullable
  public StoryViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static IStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IStoryBinding>inflateInternal(inflater, R.layout.i_story, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IStoryBinding>inflateInternal(inflater, R.layout.i_story, null, false, bindingComponent);
  }

  public static IStoryBinding bind(@NonNull View view) {
    // Uses the default binding component, so a caller needing a custom one must go through the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IStoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IStoryBinding)bind(bindingComponent, view, R.layout.i_story);
  }
}
