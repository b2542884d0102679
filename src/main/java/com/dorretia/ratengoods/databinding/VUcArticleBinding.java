/*
 * Declares the data-binding contract for the v_uc_article layout: seven views exposed as final
 * fields and three bindable variables, an ArticlePreviewViewModel and two Boolean flags for
 * preview and shimmering. Each variable has a concrete getter that reads its protected field and
 * an abstract setter, so how a change reaches the views is up to the concrete class. All static
 * inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with the
 * v_uc_article layout id. Those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.ArticlePreviewViewModel;

public abstract class VUcArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorPlaceholder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final TextView created;

  @NonNull
  public final TextView updated;

  @NonNull
  public final ChipGroup userRole;

  @Bindable
  protected ArticlePreviewViewModel mModel;

  /**
   * The flag is a boxed Boolean, so an unset value stays null, distinct from false, and
   * getIsPreview can return null.
   */
  @Bindable
  protected Boolean mIsPreview;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * The constructor only stores the view references. _localFieldCount is passed up so that
   * ViewDataBinding can size its tracking of observable fields.
   */
  protected VUcArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView authorPlaceholder, ImageView avatar, ImageView avatarPlaceholder,
      TextView created, TextView updated, ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorPlaceholder = authorPlaceholder;
    this.avatar = avatar;
    this.avatarPlaceholder = avatarPlaceholder;
    this.created = created;
    this.updated = updated;
    this.userRole = userRole;
  }

  public abstract void setModel(@Nullable ArticlePreviewViewModel model);

  @Nullable
  public ArticlePreviewViewModel getModel() {
    return mModel;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VUcArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUcArticleBinding>inflateInternal(inflater, R.layout.v_uc_article, root, attachToRoot, component);
  }

  @NonNull
  public static VUcArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<VUcArticleBinding>inflateInternal(inflater, R.layout.v_uc_article, null, false, component);
  }

  @NonNull
  public static VUcArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast of the generic result holds only for a view built from v_uc_article.
    return (VUcArticleBinding)bind(component, view, R.layout.v_uc_article);
  }
}
