/*
 * Declares the typed binding for the reviews filters layout, exposing the sort button, the stats
 * text view and the statsToggle FrameLayout, plus the bound review history view model. Static
 * inflate and bind factories resolve R.layout.v_xproduct_reviews_filters through the data binding
 * runtime, which returns the concrete subclass that implements setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXproductReviewsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton sort;

  @NonNull
  public final VectorCompatTextView stats;

  @NonNull
  public final FrameLayout statsToggle;

  /**
   * Set by the subclass's setModel and returned by getModel; null until a model is bound.
   */
  @Bindable
  protected ReviewHistoryViewModel mModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected VXproductReviewsFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton sort, VectorCompatTextView stats, FrameLayout statsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sort = sort;
    this.stats = stats;
    this.statsToggle = statsToggle;
  }

  public abstract void setModel(@Nullable ReviewHistoryViewModel model);

  @Nullable
  public ReviewHistoryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXproductReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default DataBindingComponent to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot controls whether the view is
    // added to root.
    return (VXproductReviewsFiltersBinding)ViewDataBinding.<VXproductReviewsFiltersBinding>inflateInternal(inflater, R.layout.v_xproduct_reviews_filters, root, attachToRoot, component);
  }

  @NonNull
  public static VXproductReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is returned detached.
    return (VXproductReviewsFiltersBinding)ViewDataBinding.<VXproductReviewsFiltersBinding>inflateInternal(inflater, R.layout.v_xproduct_reviews_filters, null, false, component);
  }

  public static VXproductReviewsFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXproductReviewsFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the runtime chooses the binding class by
    // layout id.
    return (VXproductReviewsFiltersBinding)bind(component, view, R.layout.v_xproduct_reviews_filters);
  }
}
