/*
 * Declares the binding type for the partner promo code card. The views that carry ids are exposed
 * as public final fields, and two variables, a Promocode model and a PromoPartnersBindings object,
 * are held for a subclass to apply. The static inflate and bind methods tie the type to the
 * i_promocode_partner_detailed layout, so a view bound through them must come from that layout.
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

/**
 * Data-binding base for the i_promocode_partner_detailed layout: a partner's promo code card,
 * bound to a Promocode, with its clicks handed to the PromoPartnersBindings.
 */
public abstract class IPromocodePartnerDetailedBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view that the subclass found for it,
   * and it cannot be reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final com.google.android.material.chip.Chip discountAmount;

  @NonNull
  public final com.google.android.material.button.MaterialButton getPromocode;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.RatioFrameLayout partnerLogo;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView promocode;

  @NonNull
  public final android.widget.TextView promocodeBody;

  @NonNull
  public final android.widget.TextView promocodeCost;

  @NonNull
  public final android.widget.TextView promocodeOrderLink;

  @NonNull
  public final android.widget.TextView promocodeTitle;

  /**
   * Stored by the subclass's setModel; getModel returns it, or null before a model is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.network.client.api.PromoClient.Promocode mModel;

  /**
   * Held in its own field, separate from the model, so either variable can be set without the
   * other.
   */
  @Bindable
  protected com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings mBindings;

  /**
   * After the local field count that the subclass passes for observed values, the constructor
   * takes the views in alphabetical order of their field names.
   */
  protected IPromocodePartnerDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout content,
      com.google.android.material.chip.Chip discountAmount,
      com.google.android.material.button.MaterialButton getPromocode,
      android.widget.ImageView image,
      com.dorretia.ratengoods.ui.common.views.RatioFrameLayout partnerLogo,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView promocode,
      android.widget.TextView promocodeBody,
      android.widget.TextView promocodeCost,
      android.widget.TextView promocodeOrderLink,
      android.widget.TextView promocodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.discountAmount = discountAmount;
    this.getPromocode = getPromocode;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.promocode = promocode;
    this.promocodeBody = promocodeBody;
    this.promocodeCost = promocodeCost;
    this.promocodeOrderLink = promocodeOrderLink;
    this.promocodeTitle = promocodeTitle;
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.network.client.api.PromoClient.Promocode model);

  @Nullable
  public com.dorretia.ratengoods.network.client.api.PromoClient.Promocode getModel() {
    return mModel;
  }

  public abstract void setBindings(@Nullable com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings bindings);

  @Nullable
  public com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings getBindings() {
    return mBindings;
  }

  @NonNull
  public static IPromocodePartnerDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; attachToRoot decides whether the inflated card is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPromocodePartnerDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPromocodePartnerDetailedBinding>inflateInternal(inflater, R.layout.i_promocode_partner_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static IPromocodePartnerDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPromocodePartnerDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the card is inflated detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<IPromocodePartnerDetailedBinding>inflateInternal(inflater, R.layout.i_promocode_partner_detailed, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated elsewhere, using the default component.
   */
  public static IPromocodePartnerDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPromocodePartnerDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from i_promocode_partner_detailed.
    return (IPromocodePartnerDetailedBinding)bind(component, view, R.layout.i_promocode_partner_detailed);
  }
}
