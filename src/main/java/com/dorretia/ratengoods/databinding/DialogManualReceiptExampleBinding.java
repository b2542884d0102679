/*
 * Declares the data binding type for the manual receipt example dialog, exposing nine child views
 * as final fields that a subclass constructor such as DialogManualReceiptExampleBindingImpl
 * supplies. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.receipt.view.FramedTextView;

public abstract class DialogManualReceiptExampleBinding extends ViewDataBinding {
  @NonNull
  public final FramedTextView date;

  @NonNull
  public final FramedTextView fd;

  @NonNull
  public final FramedTextView fn;

  @NonNull
  public final FramedTextView fp;

  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final FramedTextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final FramedTextView total;

  @NonNull
  public final FramedTextView type;

  /**
   * Protected so only subclasses build it. They pass the already located child views in parameter
   * order, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogManualReceiptExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FramedTextView date, FramedTextView fd, FramedTextView fn,
      FramedTextView fp, MaterialButton gotIt, FramedTextView time, TextView title,
      FramedTextView total, FramedTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.fd = fd;
    this.fn = fn;
    this.fp = fp;
    this.gotIt = gotIt;
    this.time = time;
    this.title = title;
    this.total = total;
    this.type = type;
  }

  @NonNull
  public static DialogManualReceiptExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualReceiptExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding in one step; with attachToRoot true, the root
    // ViewGroup receives the inflated view.
    return ViewDataBinding.<DialogManualReceiptExampleBinding>inflateInternal(inflater, R.layout.dialog_manual_receipt_example, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManualReceiptExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualReceiptExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the layout's own layout params are not applied
    // until a caller adds the view somewhere.
    return ViewDataBinding.<DialogManualReceiptExampleBinding>inflateInternal(inflater, R.layout.dialog_manual_receipt_example, null, false, component);
  }

  @NonNull
  public static DialogManualReceiptExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManualReceiptExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_manual_receipt_example; the layout ID
    // lets the base class pick the matching binding class.
    return (DialogManualReceiptExampleBinding)bind(component, view, R.layout.dialog_manual_receipt_example);
  }
}
