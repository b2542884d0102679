/*
 * Declares the typed binding for the review editor layout: an action button, app bar, toolbar,
 * three content editors for body, pros and cons, a photo list, and five score images inside a
 * stars layout, plus the bindable ReviewEditorViewModel. Subclasses supply setModel. Static
 * inflate overloads create the views from a_uc_review_editor, and the bind overloads wrap a view
 * that is already inflated. The shorter overloads pass DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.review.ReviewEditorViewModel;
import com.dorretia.ratengoods.content.view.ContentEditText;

public abstract class AUcReviewEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ContentEditText bodyEditor;

  @NonNull
  public final ContentEditText consEditor;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ContentEditText prosEditor;

  /**
   * There are five score images, one field each, from score1 to score5.
   */
  @NonNull
  public final ImageView score1;

  @NonNull
  public final ImageView score2;

  @NonNull
  public final ImageView score3;

  @NonNull
  public final ImageView score4;

  @NonNull
  public final ImageView score5;

  @NonNull
  public final RelativeLayout stars;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setModel and read through getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ReviewEditorViewModel mModel;

  /**
   * Each view is assigned exactly once here; the fields are final, so a binding always refers to
   * the views it was built with.
   */
  protected AUcReviewEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, AppBarLayout appbar, ContentEditText bodyEditor,
      ContentEditText consEditor, RecyclerView photos, ContentEditText prosEditor, ImageView score1,
      ImageView score2, ImageView score3, ImageView score4, ImageView score5, RelativeLayout stars,
      Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.appbar = appbar;
    this.bodyEditor = bodyEditor;
    this.consEditor = consEditor;
    this.photos = photos;
    this.prosEditor = prosEditor;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.stars = stars;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ReviewEditorViewModel model);

  @Nullable
  public ReviewEditorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AUcReviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AUcReviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout resource fixes which views the new binding holds.
    return ViewDataBinding.<AUcReviewEditorBinding>inflateInternal(inflater, R.layout.a_uc_review_editor, root, attachToRoot, component);
  }

  @NonNull
  public static AUcReviewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AUcReviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and is not given layout parameters
    // from a parent.
    return ViewDataBinding.<AUcReviewEditorBinding>inflateInternal(inflater, R.layout.a_uc_review_editor, null, false, component);
  }

  public static AUcReviewEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AUcReviewEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made from the a_uc_review_editor layout.
    return (AUcReviewEditorBinding)bind(component, view, R.layout.a_uc_review_editor);
  }
}
