/*
 * Declares the typed binding for the gallery scanner's product result row. It exposes two rating
 * TextViews as public fields and holds four bindable variables (a rate average string, a scan
 * result, a product and a rate colour) in protected fields that the concrete subclass fills
 * through its abstract setters. The static inflate helpers build the
 * item_gallery_scanner_result_product layout, and the bind helpers wrap a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component. Each getter
 * returns the last value stored by its setter, or null before that setter runs.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult;

public abstract class ItemGalleryScannerResultProductBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the rating text view directly; it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingCount;

  /**
   * Bindable backing fields are written only by the subclass setters and read back by the getters
   * below.
   */
  @Bindable
  protected String mRateAverage;

  @Bindable
  protected ScanResult mResult;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected Integer mRateColor;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two text views are kept as final
   * fields.
   */
  protected ItemGalleryScannerResultProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rating, TextView ratingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.ratingCount = ratingCount;
  }

  public abstract void setRateAverage(@Nullable String rateAverage);

  @Nullable
  public String getRateAverage() {
    return mRateAverage;
  }

  public abstract void setResult(@Nullable ScanResult result);

  @Nullable
  public ScanResult getResult() {
    return mResult;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setRateColor(@Nullable Integer rateColor);

  @Nullable
  public Integer getRateColor() {
    return mRateColor;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view itself.
   */
  @NonNull
  public static ItemGalleryScannerResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultProductBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent to size against until it is added somewhere.
   */
  @NonNull
  public static ItemGalleryScannerResultProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultProductBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_product, null, false, component);
  }

  /**
   * Creates no views; the given view must have been inflated from
   * item_gallery_scanner_result_product for the cast in the next overload to hold.
   */
  public static ItemGalleryScannerResultProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryScannerResultProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGalleryScannerResultProductBinding)bind(component, view, R.layout.item_gallery_scanner_result_product);
  }
}
