/*
 * Holds typed, non-null references to the views of the promo code detail screen and creates
 * bindings for the activity_promo_detail layout. It binds no data itself. The caller fills the
 * image, texts and chip and wires the two buttons through these fields. The inflate and bind
 * overloads split into those that add the default component and deprecated ones that take one. All
 * of them pass the same layout id to ViewDataBinding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_promo_detail layout: one promo code offer with its image,
 * cost, discount, texts, the code once bought and the buttons to get it or report a mistake.
 */
public abstract class ActivityPromoDetailBinding extends ViewDataBinding {
  /**
   * Chip that displays the discount amount.
   */
  @NonNull
  public final com.google.android.material.chip.Chip discountAmount;

  /**
   * Button to get the promo code, paired on screen with reportMistake.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton getPromocode;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Typed to the app's own VectorCompatTextView. The subclass casts slot 4 to that class, so the
   * layout must declare a view of that type under this id.
   */
  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView promocode;

  @NonNull
  public final android.widget.TextView promocodeBody;

  @NonNull
  public final android.widget.TextView promocodeCost;

  /**
   * TextView for the promo code's order link.
   */
  @NonNull
  public final android.widget.TextView promocodeOrderLink;

  @NonNull
  public final android.widget.TextView promocodeTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton reportMistake;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the view ids, which is also the subclass's slot
   * order from 1 to 10. The TextView parameters share one type, so swapping two of them would
   * still compile and run.
   */
  protected ActivityPromoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip discountAmount,
      com.google.android.material.button.MaterialButton getPromocode,
      android.widget.ImageView image,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView promocode,
      android.widget.TextView promocodeBody,
      android.widget.TextView promocodeCost,
      android.widget.TextView promocodeOrderLink,
      android.widget.TextView promocodeTitle,
      com.google.android.material.button.MaterialButton reportMistake,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountAmount = discountAmount;
    this.getPromocode = getPromocode;
    this.image = image;
    this.promocode = promocode;
    this.promocodeBody = promocodeBody;
    this.promocodeCost = promocodeCost;
    this.promocodeOrderLink = promocodeOrderLink;
    this.promocodeTitle = promocodeTitle;
    this.reportMistake = reportMistake;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_promo_detail. When attachToRoot is true the new tree is added to root.
    // Otherwise root only shapes its layout parameters.
    return ViewDataBinding.<ActivityPromoDetailBinding>inflateInternal(inflater, R.layout.activity_promo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityPromoDetailBinding>inflateInternal(inflater, R.layout.activity_promo_detail, null, false, component);
  }

  public static ActivityPromoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_promo_detail. The cast matches the type of
    // that layout's binding.
    return (ActivityPromoDetailBinding)bind(component, view, R.layout.activity_promo_detail);
  }
}
