/*
 * Declares the view fields and the model variable for the bottom sheet navigation layout, and
 * offers static inflate and bind entry points that hand off to the androidx data binding library.
 * The overloads without a component pass DataBindingUtil's default component. Every entry point
 * uses R.layout.v_bottom_sheet_navigation, so the layout id decides which concrete binding comes
 * back. A subclass supplies setModel and the work of applying the model to the views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;

public abstract class VBottomSheetNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout auth;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lockCreatePost;

  @NonNull
  public final ImageView lockCreatePostLarge;

  @NonNull
  public final FrameLayout navCreatePostBottom;

  @NonNull
  public final FrameLayout navCreatePostBottomLarge;

  @NonNull
  public final TextView navCreatePostBottomLargeText;

  @NonNull
  public final TextView navCreatePostBottomText;

  @NonNull
  public final FrameLayout navFeedBottom;

  @NonNull
  public final FrameLayout navHistoryBottom;

  @NonNull
  public final FrameLayout navScannerBottomNavigation;

  @NonNull
  public final FrameLayout navSearchBottom;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final MaterialButton newsAction;

  @NonNull
  public final MaterialTextView newsBody;

  @NonNull
  public final MaterialTextView newsTitle;

  @NonNull
  public final View shadow;

  @Bindable
  protected NavigationViewModel mModel;

  protected VBottomSheetNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout auth, ImageView handle, ImageView image, ImageView lockCreatePost,
      ImageView lockCreatePostLarge, FrameLayout navCreatePostBottom,
      FrameLayout navCreatePostBottomLarge, TextView navCreatePostBottomLargeText,
      TextView navCreatePostBottomText, FrameLayout navFeedBottom, FrameLayout navHistoryBottom,
      FrameLayout navScannerBottomNavigation, FrameLayout navSearchBottom, LinearLayout news,
      MaterialButton newsAction, MaterialTextView newsBody, MaterialTextView newsTitle,
      View shadow) {
    // The views arrive already found and cast by the subclass; _localFieldCount, the number of
    // observable slots the subclass tracks, goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.handle = handle;
    this.image = image;
    this.lockCreatePost = lockCreatePost;
    this.lockCreatePostLarge = lockCreatePostLarge;
    this.navCreatePostBottom = navCreatePostBottom;
    this.navCreatePostBottomLarge = navCreatePostBottomLarge;
    this.navCreatePostBottomLargeText = navCreatePostBottomLargeText;
    this.navCreatePostBottomText = navCreatePostBottomText;
    this.navFeedBottom = navFeedBottom;
    this.navHistoryBottom = navHistoryBottom;
    this.navScannerBottomNavigation = navScannerBottomNavigation;
    this.navSearchBottom = navSearchBottom;
    this.news = news;
    this.newsAction = newsAction;
    this.newsBody = newsBody;
    this.newsTitle = newsTitle;
    this.shadow = shadow;
  }

  /**
   * The implementation below stores the model, null included, and schedules a rebind.
   */
  public abstract void setModel(@Nullable NavigationViewModel model);

  @Nullable
  public NavigationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root's layout params are used
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given component and casts the library's result to this type.
    return ViewDataBinding.<VBottomSheetNavigationBinding>inflateInternal(inflater, R.layout.v_bottom_sheet_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static VBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but passing null for the parent and false for attaching.
    return ViewDataBinding.<VBottomSheetNavigationBinding>inflateInternal(inflater, R.layout.v_bottom_sheet_navigation, null, false, component);
  }

  public static VBottomSheetNavigationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VBottomSheetNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using this layout's id and casts the result to this type.
    return (VBottomSheetNavigationBinding)bind(component, view, R.layout.v_bottom_sheet_navigation);
  }
}
