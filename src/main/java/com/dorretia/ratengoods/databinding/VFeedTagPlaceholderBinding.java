/*
 * Declares the binding type for the feed tag placeholder layout, holding one bindable isShimmering
 * value whose setter subclasses implement. The static inflate and bind helpers all pass
 * R.layout.v_feed_tag_placeholder. They fill in DataBindingUtil's default component when the
 * caller gives none.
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

public abstract class VFeedTagPlaceholderBinding extends ViewDataBinding {
  /**
   * Null until setIsShimmering is called; getIsShimmering returns it unchanged.
   */
  @Bindable
  protected Boolean mIsShimmering;

  protected VFeedTagPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  /**
   * Implementations store the value and schedule a rebind that applies it to the views.
   */
  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @NonNull
  public static VFeedTagPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VFeedTagPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the optional parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<VFeedTagPlaceholderBinding>inflateInternal(inflater, R.layout.v_feed_tag_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedTagPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VFeedTagPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<VFeedTagPlaceholderBinding>inflateInternal(inflater, R.layout.v_feed_tag_placeholder, null, false, component);
  }

  public static VFeedTagPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VFeedTagPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (VFeedTagPlaceholderBinding)bind(component, view, R.layout.v_feed_tag_placeholder);
  }
}
