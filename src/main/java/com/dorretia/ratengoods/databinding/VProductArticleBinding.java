/*
 * Base binding for the product article layout. It exposes the article container and image views
 * and holds six bindable values (title, subtitle, name, date, likes and views) for a subclass to
 * apply to the layout. Each value has an abstract setter and a getter that returns the stored
 * field. The static inflate and bind methods create or attach a binding for v_product_article,
 * with the short forms passing the default DataBindingComponent on to the deprecated ones.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

import java.time.OffsetDateTime;

public abstract class VProductArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout articleContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * The bindable fields are written only by the subclass setters; the getters below just return
   * them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mName;

  @Bindable
  protected OffsetDateTime mDate;

  /**
   * likes and views are primitives, so before any setter runs they read 0 rather than null.
   */
  @Bindable
  protected int mLikes;

  @Bindable
  protected int mViews;

  /**
   * Stores the two view references once; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected VProductArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout articleContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContainer = articleContainer;
    this.imageView = imageView;
  }

  /**
   * Each setter is left to the subclass, which decides how a new value reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDate(@Nullable OffsetDateTime date);

  @Nullable
  public OffsetDateTime getDate() {
    return mDate;
  }

  public abstract void setLikes(int likes);

  public int getLikes() {
    return mLikes;
  }

  public abstract void setViews(int views);

  public int getViews() {
    return mViews;
  }

  @NonNull
  public static VProductArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VProductArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VProductArticleBinding>inflateInternal(inflater, R.layout.v_product_article, root, attachToRoot, component);
  }

  @NonNull
  public static VProductArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VProductArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<VProductArticleBinding>inflateInternal(inflater, R.layout.v_product_article, null, false, component);
  }

  @NonNull
  public static VProductArticleBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from v_product_article, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VProductArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (VProductArticleBinding)bind(component, view, R.layout.v_product_article);
  }
}
