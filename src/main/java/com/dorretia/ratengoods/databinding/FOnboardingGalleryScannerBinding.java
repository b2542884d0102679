/*
 * Gives typed access to the views of the f_onboarding_gallery_scanner layout, and static entry
 * points that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins. Those twins hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass fills the four final view fields through the protected
 * constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class FOnboardingGalleryScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton galleryScanner;

  @NonNull
  public final ImageView scannerGoArrow;

  @NonNull
  public final Button skip;

  /**
   * Protected so only a subclass can build the binding; the four views must already be found in
   * the inflated hierarchy when they are passed in.
   */
  protected FOnboardingGalleryScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, ImageButton galleryScanner, ImageView scannerGoArrow,
      Button skip) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so
    // the count must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.galleryScanner = galleryScanner;
    this.scannerGoArrow = scannerGoArrow;
    this.skip = skip;
  }

  @NonNull
  public static FOnboardingGalleryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed process-wide through DataBindingUtil, and
    // may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingGalleryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<FOnboardingGalleryScannerBinding>inflateInternal(inflater, R.layout.f_onboarding_gallery_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FOnboardingGalleryScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingGalleryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached and gets no layout params from a container;
    // the caller must add it somewhere itself.
    return ViewDataBinding.<FOnboardingGalleryScannerBinding>inflateInternal(inflater, R.layout.f_onboarding_gallery_scanner, null, false, component);
  }

  public static FOnboardingGalleryScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FOnboardingGalleryScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of f_onboarding_gallery_scanner, because the binding is looked up
    // by that layout id and then cast to this type.
    return (FOnboardingGalleryScannerBinding)bind(component, view, R.layout.f_onboarding_gallery_scanner);
  }
}
