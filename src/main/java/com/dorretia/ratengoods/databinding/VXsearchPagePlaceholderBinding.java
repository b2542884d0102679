/*
 * Declares the abstract data binding for the v_xsearch_page_placeholder layout, with a public
 * title view and two bindable CharSequence values, a title and a message. The setters are abstract
 * and implemented by the subclass, which stores each value and schedules a rebind; the getters
 * return the stored value, null until set. The static inflate and bind overloads create or attach
 * an instance for this layout.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXsearchPagePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView title;

  @Bindable
  protected CharSequence mEmptyTitle;

  @Bindable
  protected CharSequence mEmptyMessage;

  /**
   * Only title is exposed as a field; any other view the layout binds is held privately by the
   * subclass.
   */
  protected VXsearchPagePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setEmptyTitle(@Nullable CharSequence emptyTitle);

  @Nullable
  public CharSequence getEmptyTitle() {
    return mEmptyTitle;
  }

  public abstract void setEmptyMessage(@Nullable CharSequence emptyMessage);

  @Nullable
  public CharSequence getEmptyMessage() {
    return mEmptyMessage;
  }

  @NonNull
  public static VXsearchPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXsearchPagePlaceholderBinding>inflateInternal(inflater, R.layout.v_xsearch_page_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static VXsearchPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<VXsearchPagePlaceholderBinding>inflateInternal(inflater, R.layout.v_xsearch_page_placeholder, null, false, component);
  }

  public static VXsearchPagePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXsearchPagePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of v_xsearch_page_placeholder, since the layout id chooses the
    // binding that is returned and cast.
    return (VXsearchPagePlaceholderBinding)bind(component, view, R.layout.v_xsearch_page_placeholder);
  }
}
