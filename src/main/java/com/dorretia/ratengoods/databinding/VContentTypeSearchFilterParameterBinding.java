/*
 * Abstract data binding for the v_content_type_search_filter_parameter layout: a LinearLayout of
 * four TextView options (default, articles, posts, reviews) bound to a
 * ContentTypeSearchFilterParam. The constructor receives view references already resolved by the
 * concrete binding and keeps them as public final fields. Static inflate and bind overloads all
 * target the same layout id and return the concrete instance. setModel is left to the subclass,
 * which observes the model's selected value and marks the matching option.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.ContentTypeSearchFilterParam;

@SuppressWarnings("unused")
public abstract class VContentTypeSearchFilterParameterBinding extends ViewDataBinding {
  /**
   * Marked with the end icon when the selected value equals ARTICLE's ordinal.
   */
  @NonNull
  public final TextView contentTypeArticles;

  /**
   * Marked with the end icon when the selected value is null.
   */
  @NonNull
  public final TextView contentTypeDefault;

  /**
   * Marked with the end icon when the selected value equals POST's ordinal.
   */
  @NonNull
  public final TextView contentTypePosts;

  /**
   * Marked with the end icon when the selected value equals REVIEW's ordinal.
   */
  @NonNull
  public final TextView contentTypeReviews;

  /**
   * Root container of the four options, bound at index 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout items;

  /**
   * Read by executeBindings in the subclass; a null model is handled the same way as a model whose
   * selected value is null.
   */
  @Bindable
  protected ContentTypeSearchFilterParam mModel;

  /**
   * _localFieldCount is 1 in the concrete class: one observable slot, used for the model's
   * selected value.
   */
  protected VContentTypeSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTypeArticles, TextView contentTypeDefault,
      TextView contentTypePosts, TextView contentTypeReviews, LinearLayout items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTypeArticles = contentTypeArticles;
    this.contentTypeDefault = contentTypeDefault;
    this.contentTypePosts = contentTypePosts;
    this.contentTypeReviews = contentTypeReviews;
    this.items = items;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setModel(@Nullable ContentTypeSearchFilterParam Model);

  @Nullable
  public ContentTypeSearchFilterParam getModel() {
    return mModel;
  }

  @NonNull
  public static VContentTypeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VContentTypeSearchFilterParameterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VContentTypeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_content_type_search_filter_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static VContentTypeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VContentTypeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VContentTypeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_content_type_search_filter_parameter, null, false, component);
  }

  @NonNull
  public static VContentTypeSearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VContentTypeSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (VContentTypeSearchFilterParameterBinding)bind(component, view, R.layout.v_content_type_search_filter_parameter);
  }
}
