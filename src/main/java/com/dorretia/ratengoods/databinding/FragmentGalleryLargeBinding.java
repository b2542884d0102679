/*
 * Binds the fragment_gallery_large layout, whose only referenced view is a ViewPager2 held in
 * pager. The layout has no variables, so there are no setters or getters. The inflate overloads
 * use the default DataBindingUtil component or one the caller passes, and bind wraps a view
 * already inflated from this layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorretia.ratengoods.R;

public abstract class FragmentGalleryLargeBinding extends ViewDataBinding {
  /**
   * Pager that shows gallery items one per page.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Protected, because instances come from inflateInternal or bind, which create the concrete
   * subclass.
   */
  protected FragmentGalleryLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentGalleryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gallery_large under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentGalleryLargeBinding>inflateInternal(inflater, R.layout.fragment_gallery_large, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentGalleryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryLargeBinding>inflateInternal(inflater, R.layout.fragment_gallery_large, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_gallery_large.
   */
  public static FragmentGalleryLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns.
    return (FragmentGalleryLargeBinding)bind(component, view, R.layout.fragment_gallery_large);
  }
}
