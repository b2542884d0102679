/*
 * Abstract data-binding base for the promo-detail screen, exposing thirteen views: toolbar, image
 * and partner logo, discount chip, title, body, cost, duration, tag scroller, category chips,
 * promocode, order link and report-mistake text. ActivityAdmitadPromoDetailBindingImpl extends it
 * and supplies the views in constructor order from its indexed bindings array. The inflate and
 * bind overloads follow a single pattern: the short forms add DataBindingUtil's default component
 * and forward to deprecated Object-typed forms, which call ViewDataBinding with the
 * activity_admitad_promo_detail layout id. Inflating wires every field at once, so none of the
 * fields is ever reassigned afterwards.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.RatioFrameLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

@SuppressWarnings("PMD")
public abstract class ActivityAdmitadPromoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup categories;

  /**
   * A Material Chip rather than a plain TextView, so it can carry chip styling.
   */
  @NonNull
  public final Chip discountAmount;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  /**
   * Declared as RatioFrameLayout, so any cast of it elsewhere must match this type.
   */
  @NonNull
  public final RatioFrameLayout partnerLogo;

  @NonNull
  public final VectorCompatTextView promocode;

  @NonNull
  public final TextView promocodeBody;

  @NonNull
  public final TextView promocodeCost;

  @NonNull
  public final TextView promocodeOrderLink;

  @NonNull
  public final TextView promocodeTitle;

  @NonNull
  public final TextView reportMistake;

  /**
   * The HorizontalScrollView holding the tag row; it is separate from categories, the ChipGroup
   * that appears in the Impl as slot 10 next to this one's slot 9.
   */
  @NonNull
  public final HorizontalScrollView tags;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order must match the order in which the subclass casts entries of its bindings
   * array. Several TextView parameters sit next to each other, so swapping two of them would still
   * compile but would wire the wrong views.
   */
  protected ActivityAdmitadPromoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup categories, Chip discountAmount, TextView duration,
      ImageView image, RatioFrameLayout partnerLogo, VectorCompatTextView promocode,
      TextView promocodeBody, TextView promocodeCost, TextView promocodeOrderLink,
      TextView promocodeTitle, TextView reportMistake, HorizontalScrollView tags,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.discountAmount = discountAmount;
    this.duration = duration;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.promocode = promocode;
    this.promocodeBody = promocodeBody;
    this.promocodeCost = promocodeCost;
    this.promocodeOrderLink = promocodeOrderLink;
    this.promocodeTitle = promocodeTitle;
    this.reportMistake = reportMistake;
    this.tags = tags;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdmitadPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdmitadPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout and binds it in one step; the tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAdmitadPromoDetailBinding>inflateInternal(inflater, R.layout.activity_admitad_promo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmitadPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdmitadPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAdmitadPromoDetailBinding>inflateInternal(inflater, R.layout.activity_admitad_promo_detail, null, false, component);
  }

  public static ActivityAdmitadPromoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAdmitadPromoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from activity_admitad_promo_detail.
    return (ActivityAdmitadPromoDetailBinding)bind(component, view, R.layout.activity_admitad_promo_detail);
  }
}
