/*
 * Holds references to the views of the v_uc_review layout together with four bindable inputs: a
 * shimmering flag, a preview flag, a has-product flag and a ReviewViewModelBase model. Callers get
 * an instance from one of the static inflate or bind methods, all of which end in ViewDataBinding
 * with the R.layout.v_uc_review id, and then pass state in through the abstract setters. A
 * concrete subclass implements those setters, and the getters here only read back the protected
 * fields.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.review.ReviewViewModelBase;

public abstract class VUcReviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it names the same view for
   * the binding's whole life. Eight views (author, avatar, the three bullets, chevron,
   * productPhoto and rating) have a matching ...Placeholder field of the same type.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorPlaceholder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet1Placeholder;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet2Placeholder;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final ImageView bullet3Placeholder;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView chevronPlaceholder;

  @NonNull
  public final TextView created;

  @NonNull
  public final ImageView manufacturerAvatar;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final ChipGroup manufacturerUserRole;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final ImageView productPhotoPlaceholder;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final LinearLayout ratingPlaceholder;

  @NonNull
  public final TextView updated;

  @NonNull
  public final ChipGroup userRole;

  /**
   * A boxed Boolean, unlike the two primitive flags below, so it can hold null. Before any set it
   * is null, and a caller that unboxes getIsShimmering() must check for that first.
   */
  @Bindable
  protected Boolean mIsShimmering;

  /**
   * Primitive flags default to false, so getIsPreview() and getHasProduct() return false before
   * their setters are called.
   */
  @Bindable
  protected boolean mIsPreview;

  @Bindable
  protected boolean mHasProduct;

  /**
   * Starts as null and may be set back to null, so getModel() can return null.
   */
  @Bindable
  protected ReviewViewModelBase mModel;

  /**
   * Every argument is positional and many share a type (fourteen ImageViews), so swapping two of
   * them still compiles but wires a field to the wrong view.
   */
  protected VUcReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView authorPlaceholder, ImageView avatar,
      ImageView avatarPlaceholder, ImageView bullet1, ImageView bullet1Placeholder,
      ImageView bullet2, ImageView bullet2Placeholder, ImageView bullet3,
      ImageView bullet3Placeholder, ImageView chevron, ImageView chevronPlaceholder,
      TextView created, ImageView manufacturerAvatar, TextView manufacturerName,
      ChipGroup manufacturerUserRole, ImageView productPhoto, ImageView productPhotoPlaceholder,
      LinearLayout rating, LinearLayout ratingPlaceholder, TextView updated,
      ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorPlaceholder = authorPlaceholder;
    this.avatar = avatar;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bullet1 = bullet1;
    this.bullet1Placeholder = bullet1Placeholder;
    this.bullet2 = bullet2;
    this.bullet2Placeholder = bullet2Placeholder;
    this.bullet3 = bullet3;
    this.bullet3Placeholder = bullet3Placeholder;
    this.chevron = chevron;
    this.chevronPlaceholder = chevronPlaceholder;
    this.created = created;
    this.manufacturerAvatar = manufacturerAvatar;
    this.manufacturerName = manufacturerName;
    this.manufacturerUserRole = manufacturerUserRole;
    this.productPhoto = productPhoto;
    this.productPhotoPlaceholder = productPhotoPlaceholder;
    this.rating = rating;
    this.ratingPlaceholder = ratingPlaceholder;
    this.updated = updated;
    this.userRole = userRole;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and applied. The getter
   * below returns mIsShimmering unchanged.
   */
  public abstract void setIsShimmering(@Nullable Boolean IsShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  public abstract void setIsPreview(boolean IsPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setHasProduct(boolean HasProduct);

  public boolean getHasProduct() {
    return mHasProduct;
  }

  public abstract void setModel(@Nullable ReviewViewModelBase Model);

  @Nullable
  public ReviewViewModelBase getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component taken from DataBindingUtil.
   */
  @NonNull
  public static VUcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.v_uc_review as the layout to inflate. If attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static VUcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUcReviewBinding>inflateInternal(inflater, R.layout.v_uc_review, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static VUcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VUcReviewBinding>inflateInternal(inflater, R.layout.v_uc_review, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast below expects
   * that view to come from v_uc_review.
   */
  @NonNull
  public static VUcReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VUcReviewBinding)bind(component, view, R.layout.v_uc_review);
  }
}
