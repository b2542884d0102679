/*
 * Holds references to the bound views of the v_reviews_card_header layout, among them a histogram
 * table built from five ProgressBar and TextView pairs, along with a BaseReviewViewModel variable
 * whose setModel a concrete subclass supplies. The constructor stores every view in a final field
 * in one step. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.v_reviews_card_header, and they use DataBindingUtil's default component when
 * none is given.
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

public abstract class VReviewsCardHeaderBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton action;

  @NonNull
  public final android.widget.LinearLayout card;

  @NonNull
  public final android.widget.TableLayout histogram;

  @NonNull
  public final android.widget.LinearLayout histogramHeader;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.PeriodAverageView periodAverage;

  /**
   * progress1 to progress5 each pair with the TextView of the same number; the shared number is
   * the only link the code gives between a bar and its text.
   */
  @NonNull
  public final android.widget.ProgressBar progress1;

  @NonNull
  public final android.widget.TextView progress1Text;

  @NonNull
  public final android.widget.ProgressBar progress2;

  @NonNull
  public final android.widget.TextView progress2Text;

  @NonNull
  public final android.widget.ProgressBar progress3;

  @NonNull
  public final android.widget.TextView progress3Text;

  @NonNull
  public final android.widget.ProgressBar progress4;

  @NonNull
  public final android.widget.TextView progress4Text;

  @NonNull
  public final android.widget.ProgressBar progress5;

  @NonNull
  public final android.widget.TextView progress5Text;

  @NonNull
  public final android.widget.TextView rating;

  @NonNull
  public final android.widget.TextView ratingCount;

  @NonNull
  public final android.widget.ImageView toggle;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.XRatingView xRatingView;

  /**
   * getModel returns this field, which stays null until the subclass's setModel stores a model.
   */
  @Bindable
  protected com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel mModel;

  protected VReviewsCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton action, android.widget.LinearLayout card,
      android.widget.TableLayout histogram, android.widget.LinearLayout histogramHeader,
      com.dorretia.ratengoods.ui.common.views.PeriodAverageView periodAverage,
      android.widget.ProgressBar progress1, android.widget.TextView progress1Text,
      android.widget.ProgressBar progress2, android.widget.TextView progress2Text,
      android.widget.ProgressBar progress3, android.widget.TextView progress3Text,
      android.widget.ProgressBar progress4, android.widget.TextView progress4Text,
      android.widget.ProgressBar progress5, android.widget.TextView progress5Text,
      android.widget.TextView rating, android.widget.TextView ratingCount,
      android.widget.ImageView toggle,
      com.dorretia.ratengoods.ui.common.views.XRatingView xRatingView) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.card = card;
    this.histogram = histogram;
    this.histogramHeader = histogramHeader;
    this.periodAverage = periodAverage;
    this.progress1 = progress1;
    this.progress1Text = progress1Text;
    this.progress2 = progress2;
    this.progress2Text = progress2Text;
    this.progress3 = progress3;
    this.progress3Text = progress3Text;
    this.progress4 = progress4;
    this.progress4Text = progress4Text;
    this.progress5 = progress5;
    this.progress5Text = progress5Text;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.toggle = toggle;
    this.xRatingView = xRatingView;
  }

  /**
   * Null is accepted; how a model change reaches the views is decided by the concrete subclass.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel Model);

  @Nullable
  public com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the parent's layout parameters apply while the
    // returned layout stays unattached.
    return ViewDataBinding.<VReviewsCardHeaderBinding>inflateInternal(inflater, R.layout.v_reviews_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static VReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<VReviewsCardHeaderBinding>inflateInternal(inflater, R.layout.v_reviews_card_header, null, false, component);
  }

  public static VReviewsCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VReviewsCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated v_reviews_card_header layout.
    return (VReviewsCardHeaderBinding)bind(component, view, R.layout.v_reviews_card_header);
  }
}
