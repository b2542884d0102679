/*
 * Provides the typed handle for the review card layout v_xreview_main: eight directly usable
 * views, three bindable inputs (model, preview height, card-stack flag), and static inflate and
 * bind entry points. The setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters only return the last stored value. Callers get an instance from inflate
 * or bind and then call the setters.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase;
import com.dorretia.ratengoods.ui.common.views.FadeableLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXreviewMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actions;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final VectorCompatTextView comments;

  @NonNull
  public final FadeableLayout fadeContainer;

  @NonNull
  public final VectorCompatTextView likes;

  /**
   * Last value passed to setModel, read by getModel and by the subclass on each rebind; null until
   * a model is set.
   */
  @Bindable
  protected ReviewViewModelBase mModel;

  @Bindable
  protected int mPreviewHeight;

  @Bindable
  protected boolean mIsCardStack;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected VXreviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actions, ImageView avatar, ImageView bullet1, ImageView bullet2, ImageView bullet3,
      VectorCompatTextView comments, FadeableLayout fadeContainer, VectorCompatTextView likes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.avatar = avatar;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.comments = comments;
    this.fadeContainer = fadeContainer;
    this.likes = likes;
  }

  /**
   * In the subclass shown, a null model leaves the review texts null and removes the click
   * listeners on the next rebind.
   */
  public abstract void setModel(@Nullable ReviewViewModelBase model);

  @Nullable
  public ReviewViewModelBase getModel() {
    return mModel;
  }

  public abstract void setPreviewHeight(int previewHeight);

  public int getPreviewHeight() {
    return mPreviewHeight;
  }

  public abstract void setIsCardStack(boolean isCardStack);

  public boolean getIsCardStack() {
    return mIsCardStack;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static VXreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXreviewMainBinding>inflateInternal(inflater, R.layout.v_xreview_main, root, attachToRoot, component);
  }

  @NonNull
  public static VXreviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the four-argument form, always naming v_xreview_main as the
   * layout to inflate.
   */
  @Deprecated
  @NonNull
  public static VXreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXreviewMainBinding>inflateInternal(inflater, R.layout.v_xreview_main, null, false, component);
  }

  public static VXreviewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from v_xreview_main, the layout id passed along with it.
   */
  @Deprecated
  public static VXreviewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (VXreviewMainBinding)bind(component, view, R.layout.v_xreview_main);
  }
}
