/*
 * Holds typed references to the six views of the a_xreceipts_list layout and offers static
 * factories that either inflate that layout or wrap a hierarchy already inflated from it. The
 * short factories pass DataBindingUtil's default component to the longer overloads, which hand the
 * layout id to ViewDataBinding's inflateInternal or bind. The class has no variable setters, so
 * callers work with the views directly.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.view.XReceiptsHeader;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class AXreceiptsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final VectorCompatTextView banner;

  @NonNull
  public final XReceiptsHeader header;

  @NonNull
  public final ViewPager monthsPager;

  @NonNull
  public final ScannerButton scanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the view
   * references are stored after super and stay fixed for the binding's life.
   */
  protected AXreceiptsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, VectorCompatTextView banner, XReceiptsHeader header,
      ViewPager monthsPager, ScannerButton scanner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.header = header;
    this.monthsPager = monthsPager;
    this.scanner = scanner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AXreceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container; use the overload that takes a root when they matter.
    return ViewDataBinding.<AXreceiptsListBinding>inflateInternal(inflater, R.layout.a_xreceipts_list, null, false, component);
  }

  @NonNull
  public static AXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXreceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root, so root must then be
    // non-null, as with LayoutInflater.
    return ViewDataBinding.<AXreceiptsListBinding>inflateInternal(inflater, R.layout.a_xreceipts_list, root, attachToRoot, component);
  }

  @NonNull
  public static AXreceiptsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXreceiptsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from a_xreceipts_list; the cast ties the
    // returned binding to this class.
    return (AXreceiptsListBinding)bind(component, view, R.layout.a_xreceipts_list);
  }
}
