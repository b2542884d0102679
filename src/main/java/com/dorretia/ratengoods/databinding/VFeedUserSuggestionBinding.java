/*
 * Declares the binding for the v_feed_user_suggestion layout. It holds the bindable
 * UserSuggestionsViewModel and a nullable shimmer flag, and exposes the layout's RecyclerView as
 * content. Its static factories inflate R.layout.v_feed_user_suggestion, either under a given
 * parent or detached, or attach to a view already inflated from it, and return a subclass
 * instance. Subclasses implement setModel and setIsShimmering; the getters hand back only the last
 * stored values.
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
import com.dorretia.ratengoods.main.users.UserSuggestionsViewModel;

public abstract class VFeedUserSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected UserSuggestionsViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * The subclass passes its count of watched observable fields through _localFieldCount and the
   * RecyclerView located in the layout through content.
   */
  protected VFeedUserSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(UserSuggestionsViewModel Model);

  public abstract void setIsShimmering(Boolean IsShimmering);

  public UserSuggestionsViewModel getModel() {
    return mModel;
  }

  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  public static VFeedUserSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VFeedUserSuggestionBinding>inflateInternal(inflater, R.layout.v_feed_user_suggestion, root, attachToRoot, component);
  }

  /**
   * Without a parent the layout is inflated with a null root and is not attached.
   */
  public static VFeedUserSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserSuggestionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<VFeedUserSuggestionBinding>inflateInternal(inflater, R.layout.v_feed_user_suggestion, null, false, component);
  }

  /**
   * The view must come from R.layout.v_feed_user_suggestion, because the result is cast to this
   * type.
   */
  public static VFeedUserSuggestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedUserSuggestionBinding bind(View view, Object component) {
    return (VFeedUserSuggestionBinding)bind(component, view, R.layout.v_feed_user_suggestion);
  }
}
