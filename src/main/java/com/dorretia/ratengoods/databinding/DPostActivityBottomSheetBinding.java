/*
 * Exposes the two views of the post-activity bottom sheet, a RecyclerView and a title text. Static
 * factories inflate R.layout.d_post_activity_bottom_sheet or bind a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component forms, which call ViewDataBinding's inflateInternal or bind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;

public abstract class DPostActivityBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView postDialogTitle;

  /**
   * The list and title references are set once here and never reassigned.
   */
  protected DPostActivityBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogRecyclerView, TextView postDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRecyclerView = dialogRecyclerView;
    this.postDialogTitle = postDialogTitle;
  }

  @NonNull
  public static DPostActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot. A null root yields a view with no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPostActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the sheet, and the generic argument types the returned binding.
    return ViewDataBinding.<DPostActivityBottomSheetBinding>inflateInternal(inflater, R.layout.d_post_activity_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DPostActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the sheet detached, so adding the root view to a container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPostActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DPostActivityBottomSheetBinding>inflateInternal(inflater, R.layout.d_post_activity_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DPostActivityBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPostActivityBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a d_post_activity_bottom_sheet inflation, because the result
    // is cast to this type.
    return (DPostActivityBottomSheetBinding)bind(component, view, R.layout.d_post_activity_bottom_sheet);
  }
}
