/*
 * Abstract data binding for the match bottom sheet. It exposes the remove and rescan text views
 * and one bindable variable, a ReceiptClient.ReceiptItem. setReceiptItem is abstract, so a
 * concrete subclass decides how the item reaches the views; getReceiptItem just returns the stored
 * field. The inflate and bind overloads route through R.layout.f_match_bottom_sheet, substituting
 * DataBindingUtil's default component when none is passed.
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
import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class FMatchBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView remove;

  @NonNull
  public final VectorCompatTextView rescan;

  /**
   * Stays null until setReceiptItem is called; this field alone carries no change observation.
   */
  @Bindable
  protected ReceiptClient.ReceiptItem mReceiptItem;

  protected FMatchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView remove, VectorCompatTextView rescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remove = remove;
    this.rescan = rescan;
  }

  public abstract void setReceiptItem(@Nullable ReceiptClient.ReceiptItem receiptItem);

  @Nullable
  public ReceiptClient.ReceiptItem getReceiptItem() {
    return mReceiptItem;
  }

  @NonNull
  public static FMatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<FMatchBottomSheetBinding>inflateInternal(inflater, R.layout.f_match_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FMatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMatchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<FMatchBottomSheetBinding>inflateInternal(inflater, R.layout.f_match_bottom_sheet, null, false, component);
  }

  public static FMatchBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMatchBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for this view.
    return (FMatchBottomSheetBinding)bind(component, view, R.layout.f_match_bottom_sheet);
  }
}
