/*
 * Declares the typed view holder for the v_xreview layout. It keeps seventeen of the layout's
 * views as public final fields, and holds four bindable variables, three flags and a review model,
 * that a concrete subclass binds into those views. Callers get an instance through the inflate
 * overloads, or attach one to an already inflated view through bind. Every path uses
 * R.layout.v_xreview and, when no component is given, the default component from DataBindingUtil.
 * The getters read the protected fields directly, while setting a variable is left to the
 * subclass, which decides how the layout reacts.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase;
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actions;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentRole;

  @NonNull
  public final ExpandableTextLayout commentText;

  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final TextView created;

  @NonNull
  public final VectorCompatTextView likes;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView updated;

  /**
   * These bindable fields hold only storage for the subclass setters; the getters below return
   * whatever was last stored, false or null until then.
   */
  @Bindable
  protected boolean mIsPreview;

  @Bindable
  protected boolean mHasProduct;

  @Bindable
  protected boolean mHasManufacturerComment;

  @Bindable
  protected ReviewViewModelBase mModel;

  /**
   * Stores each view handed over by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected VXreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actions, TextView author, ImageView avatar, ImageView bullet1, ImageView bullet2,
      ImageView bullet3, ImageView chevron, ImageView commentAvatar, TextView commentRole,
      ExpandableTextLayout commentText, VectorCompatTextView comments, TextView created,
      VectorCompatTextView likes, ImageView productPhoto, LinearLayout rating, TextView tags,
      TextView updated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.author = author;
    this.avatar = avatar;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.chevron = chevron;
    this.commentAvatar = commentAvatar;
    this.commentRole = commentRole;
    this.commentText = commentText;
    this.comments = comments;
    this.created = created;
    this.likes = likes;
    this.productPhoto = productPhoto;
    this.rating = rating;
    this.tags = tags;
    this.updated = updated;
  }

  /**
   * No setter has a body here, so how a new value reaches the views is decided entirely by the
   * concrete subclass.
   */
  public abstract void setIsPreview(boolean isPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setHasProduct(boolean hasProduct);

  public boolean getHasProduct() {
    return mHasProduct;
  }

  public abstract void setHasManufacturerComment(boolean hasManufacturerComment);

  public boolean getHasManufacturerComment() {
    return mHasManufacturerComment;
  }

  public abstract void setModel(@Nullable ReviewViewModelBase model);

  @Nullable
  public ReviewViewModelBase getModel() {
    return mModel;
  }

  @NonNull
  public static VXreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VXreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<VXreviewBinding>inflateInternal(inflater, R.layout.v_xreview, root, attachToRoot, component);
  }

  @NonNull
  public static VXreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VXreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<VXreviewBinding>inflateInternal(inflater, R.layout.v_xreview, null, false, component);
  }

  public static VXreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VXreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared bind returns for v_xreview; the view is expected to be the
    // root of that layout.
    return (VXreviewBinding)bind(component, view, R.layout.v_xreview);
  }
}
