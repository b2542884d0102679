/*
 * Gives typed access to the views of the f_onboarding_product_price layout, with no data variables
 * declared on this type. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking twins. Those twins
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass
 * supplies the found views through the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public abstract class FOnboardingProductPriceBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView addPriceOverlay;

  @NonNull
  public final TextView description;

  /**
   * The root of the layout; it is also the view ViewDataBinding reports as the binding root.
   */
  @NonNull
  public final OnboardingOverlay onboardingOverlay;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView textView;

  protected FOnboardingProductPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView addPriceOverlay, TextView description,
      OnboardingOverlay onboardingOverlay, LinearLayout text, TextView textView) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the
    // subclass here passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPriceOverlay = addPriceOverlay;
    this.description = description;
    this.onboardingOverlay = onboardingOverlay;
    this.text = text;
    this.textView = textView;
  }

  @NonNull
  public static FOnboardingProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed process-wide through DataBindingUtil, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the price layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FOnboardingProductPriceBinding>inflateInternal(inflater, R.layout.f_onboarding_product_price, root, attachToRoot, component);
  }

  @NonNull
  public static FOnboardingProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container layout params; the caller attaches the root itself.
    return ViewDataBinding.<FOnboardingProductPriceBinding>inflateInternal(inflater, R.layout.f_onboarding_product_price, null, false, component);
  }

  public static FOnboardingProductPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FOnboardingProductPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of f_onboarding_product_price, because the binding found for that
    // id is cast to this type.
    return (FOnboardingProductPriceBinding)bind(component, view, R.layout.f_onboarding_product_price);
  }
}
