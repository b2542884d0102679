/*
 * Base binding for the top-tags feed layout. It holds the content RecyclerView and the model and
 * isShimmering fields that a subclass fills through its setters, and it offers static factories
 * that inflate or bind R.layout.v_feed_top_tags.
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
import com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel;

public abstract class VFeedTopTagsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected TopTagsViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  protected VFeedTopTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * VFeedTopTagsBindingImpl implements this by storing the model, marking dirty bit 0x2 and
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable TopTagsViewModel model);

  @Nullable
  public TopTagsViewModel getModel() {
    return mModel;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VFeedTopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the deprecated ones, which
    // do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedTopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates v_feed_top_tags into root, attaching only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<VFeedTopTagsBinding>inflateInternal(inflater, R.layout.v_feed_top_tags, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedTopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedTopTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<VFeedTopTagsBinding>inflateInternal(inflater, R.layout.v_feed_top_tags, null, false, component);
  }

  public static VFeedTopTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedTopTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id passed
    // along.
    return (VFeedTopTagsBinding)bind(component, view, R.layout.v_feed_top_tags);
  }
}
