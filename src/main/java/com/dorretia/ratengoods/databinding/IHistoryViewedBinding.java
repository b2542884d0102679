/*
 * Base binding for the i_history_viewed layout. It exposes four views, the averagePrice, rating
 * and title TextViews and the photo CircleImageView, as final fields fixed at construction, plus a
 * HistoryViewedPage.HistoryViewedViewModel in mModel. Static inflate and bind overloads fill in
 * the default component when none is given and resolve the layout through i_history_viewed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.history.page.HistoryViewedPage;
import com.dorretia.ratengoods.ui.views.CircleImageView;

public abstract class IHistoryViewedBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView title;

  /**
   * The model is held for the subclass's setModel and returned by getModel. It is null until a
   * model is set.
   */
  @Bindable
  protected HistoryViewedPage.HistoryViewedViewModel mModel;

  /**
   * The subclass passes the views it mapped from the layout, and they are stored once and never
   * reassigned.
   */
  protected IHistoryViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagePrice, CircleImageView photo, TextView rating, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagePrice = averagePrice;
    this.photo = photo;
    this.rating = rating;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind of the four views.
   */
  public abstract void setModel(@Nullable HistoryViewedPage.HistoryViewedViewModel model);

  @Nullable
  public HistoryViewedPage.HistoryViewedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IHistoryViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IHistoryViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<IHistoryViewedBinding>inflateInternal(inflater, R.layout.i_history_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static IHistoryViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IHistoryViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<IHistoryViewedBinding>inflateInternal(inflater, R.layout.i_history_viewed, null, false, component);
  }

  public static IHistoryViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IHistoryViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from i_history_viewed.
    return (IHistoryViewedBinding)bind(component, view, R.layout.i_history_viewed);
  }
}
