/*
 * Declares the data-binding base for the f_receipt_search layout: thirteen typed view references
 * and a bindable ReceiptSearchViewModel. Field values come in through the protected constructor.
 * setModel is abstract, so a subclass provides it along with the work of pushing model values into
 * the views. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil to
 * produce the concrete instance. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class FReceiptSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final VectorCompatTextView filter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final ScannerButton scanner;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final VectorCompatTextView sort;

  @NonNull
  public final VectorCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the current model for getModel; it is written only by the subclass's setModel and may be
   * null.
   */
  @Bindable
  protected ReceiptSearchViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding may register
   * listeners on.
   */
  protected FReceiptSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear, VectorCompatTextView filter, LinearLayout filterContainer,
      RecyclerView history, FrameLayout historyContainer, LinearLayout noResultsContainer,
      ProgressBar progress, RecyclerView results, ScannerButton scanner, SearchView searchView,
      VectorCompatTextView sort, VectorCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.filter = filter;
    this.filterContainer = filterContainer;
    this.history = history;
    this.historyContainer = historyContainer;
    this.noResultsContainer = noResultsContainer;
    this.progress = progress;
    this.results = results;
    this.scanner = scanner;
    this.searchView = searchView;
    this.sort = sort;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ReceiptSearchViewModel model);

  @Nullable
  public ReceiptSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FReceiptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that need no custom component can
    // skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FReceiptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and finds the matching binding class for the layout id,
    // giving the concrete subclass as this type.
    return ViewDataBinding.<FReceiptSearchBinding>inflateInternal(inflater, R.layout.f_receipt_search, root, attachToRoot, component);
  }

  @NonNull
  public static FReceiptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FReceiptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return ViewDataBinding.<FReceiptSearchBinding>inflateInternal(inflater, R.layout.f_receipt_search, null, false, component);
  }

  public static FReceiptSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FReceiptSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class registered for
    // R.layout.f_receipt_search, and the result is cast to this type.
    return (FReceiptSearchBinding)bind(component, view, R.layout.f_receipt_search);
  }
}
