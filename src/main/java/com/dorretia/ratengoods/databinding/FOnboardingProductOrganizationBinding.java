/*
 * Gives typed access to the views of the f_onboarding_product_organization layout, plus one data
 * variable, a BadgeViewModel held in mVm. The layout includes a badge sub-layout, which is exposed
 * as its own VXbadgeBinding rather than as a plain view. Static inflate and bind overloads resolve
 * the component through DataBindingUtil and delegate to ViewDataBinding with this layout id. The
 * concrete setVm is left to a subclass, which must store the model and schedule a rebind.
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
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;
import com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel;

public abstract class FOnboardingProductOrganizationBinding extends ViewDataBinding {
  /**
   * Binding of the included badge layout; the vm set on this binding is forwarded to it when
   * bindings execute.
   */
  @NonNull
  public final VXbadgeBinding badge;

  @NonNull
  public final TextView noteDescription;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final LinearLayout notes;

  /**
   * The overlay is the root of the layout, so it is both a field here and the view returned as the
   * binding root.
   */
  @NonNull
  public final OnboardingOverlay onboardingOverlay;

  @Bindable
  protected BadgeViewModel mVm;

  protected FOnboardingProductOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VXbadgeBinding badge, TextView noteDescription, TextView noteTitle,
      LinearLayout notes, OnboardingOverlay onboardingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.noteDescription = noteDescription;
    this.noteTitle = noteTitle;
    this.notes = notes;
    this.onboardingOverlay = onboardingOverlay;
  }

  /**
   * Implementations must assign mVm and mark the binding dirty; assigning the field alone would
   * not update the included badge.
   */
  public abstract void setVm(BadgeViewModel vm);

  public BadgeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FOnboardingProductOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingProductOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f_onboarding_product_organization under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FOnboardingProductOrganizationBinding>inflateInternal(inflater, R.layout.f_onboarding_product_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FOnboardingProductOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingProductOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and carries no container layout
    // params.
    return ViewDataBinding.<FOnboardingProductOrganizationBinding>inflateInternal(inflater, R.layout.f_onboarding_product_organization, null, false, component);
  }

  public static FOnboardingProductOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FOnboardingProductOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding found for that layout id is cast
    // to this type.
    return (FOnboardingProductOrganizationBinding)bind(component, view, R.layout.f_onboarding_product_organization);
  }
}
