/*
 * Binds the f_shop_company layout, exposing its rating texts and rating view, a my-rating card,
 * attribute and representative sections, the employee button, an image view and the scroll
 * container as final fields. Inflation goes through ViewDataBinding.inflateInternal and binding of
 * an existing tree through ViewDataBinding.bind, both keyed to that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so they reach the same library calls as
 * the component-taking forms.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;
import com.dorretia.ratengoods.ui.common.views.XRatingViewF;
import com.dorretia.ratengoods.ui.main.views.FixedHeightImageView;

@SuppressWarnings("unchecked")
public abstract class FShopCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton allAttributes;

  @NonNull
  public final LinearLayout attributes;

  @NonNull
  public final MaterialButton isEmployeeButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final MaterialCardView myRatingCard;

  @NonNull
  public final TextView myRatingTitle;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView partnersTitle;

  @NonNull
  public final FixedHeightImageView pricer;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final XRatingViewF ratingF;

  @NonNull
  public final AdaptableNestedScrollView scrollView;

  @NonNull
  public final TextView shopAttributesTitle;

  @NonNull
  public final LinearLayout shopRepresentatives;

  @NonNull
  public final TextView shopRepresentativesTitle;

  /**
   * Seventeen views follow the three base arguments; _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, which uses the field count to size its per-variable observer
   * slots.
   */
  protected FShopCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton allAttributes, LinearLayout attributes, MaterialButton isEmployeeButton,
      LinearLayout linearLayout, TextView myRating, MaterialCardView myRatingCard,
      TextView myRatingTitle, TextView note, TextView partnersTitle, FixedHeightImageView pricer,
      TextView rating, TextView ratingCount, XRatingViewF ratingF,
      AdaptableNestedScrollView scrollView, TextView shopAttributesTitle,
      LinearLayout shopRepresentatives, TextView shopRepresentativesTitle) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAttributes = allAttributes;
    this.attributes = attributes;
    this.isEmployeeButton = isEmployeeButton;
    this.linearLayout = linearLayout;
    this.myRating = myRating;
    this.myRatingCard = myRatingCard;
    this.myRatingTitle = myRatingTitle;
    this.note = note;
    this.partnersTitle = partnersTitle;
    this.pricer = pricer;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.ratingF = ratingF;
    this.scrollView = scrollView;
    this.shopAttributesTitle = shopAttributesTitle;
    this.shopRepresentatives = shopRepresentatives;
    this.shopRepresentativesTitle = shopRepresentativesTitle;
  }

  @NonNull
  public static FShopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding still covers the inflated
    // layout rather than root itself.
    return ViewDataBinding.<FShopCompanyBinding>inflateInternal(inflater, R.layout.f_shop_company, root, attachToRoot, component);
  }

  @NonNull
  public static FShopCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return ViewDataBinding.<FShopCompanyBinding>inflateInternal(inflater, R.layout.f_shop_company, null, false, component);
  }

  public static FShopCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FShopCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for view; the cast holds only when view is the root of an
    // f_shop_company tree.
    return (FShopCompanyBinding)bind(component, view, R.layout.f_shop_company);
  }
}
