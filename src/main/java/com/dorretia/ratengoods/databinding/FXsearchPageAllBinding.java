/*
 * Gives typed access to every view of the f_xsearch_page_all layout. That layout has a page root,
 * a title, a progress bar, and seven result sections: articles, manufacturers, posts, products,
 * reviews, tags and users. Each section has a block container, a title row and three nested item
 * bindings, and the users section also has two filter chips. The static inflate and bind methods
 * all go through ViewDataBinding with either the default binding component or one the caller
 * supplies. A subclass implements setModel, and getModel returns the stored
 * XSearchPageAllViewModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel;
import com.dorretia.ratengoods.ui.common.views.AdaptableLinearLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

/**
 * Abstract because setModel has no body here; inflateInternal and bind return the concrete
 * subclass tied to R.layout.f_xsearch_page_all.
 */
public abstract class FXsearchPageAllBinding extends ViewDataBinding {
  /**
   * First of three fixed article slots. Each slot is a separate included binding rather than a
   * list entry, so a section shows at most as many items as it has slots.
   */
  @NonNull
  public final IFeedContentArticleBinding article1;

  @NonNull
  public final IFeedContentArticleBinding article2;

  @NonNull
  public final IFeedContentArticleBinding article3;

  /**
   * Container for the whole article section, including its title row and the three article slots.
   */
  @NonNull
  public final LinearLayout articlesBlock;

  /**
   * Header row of the article section, kept separate from the block.
   */
  @NonNull
  public final LinearLayout articlesTitle;

  /**
   * Manufacturer results use their own item binding type, which differs from the feed-content
   * types used by articles, posts and reviews.
   */
  @NonNull
  public final IXsearchManufacturerBinding manufacturer1;

  @NonNull
  public final IXsearchManufacturerBinding manufacturer2;

  @NonNull
  public final IXsearchManufacturerBinding manufacturer3;

  @NonNull
  public final LinearLayout manufacturersBlock;

  @NonNull
  public final LinearLayout manufacturersTitle;

  /**
   * Outermost layout of the page, an AdaptableLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  public final AdaptableLinearLayout pageRoot;

  @NonNull
  public final IFeedContentPostBinding post1;

  @NonNull
  public final IFeedContentPostBinding post2;

  @NonNull
  public final IFeedContentPostBinding post3;

  @NonNull
  public final LinearLayout postsBlock;

  @NonNull
  public final LinearLayout postsTitle;

  @NonNull
  public final IXsearchProductBinding product1;

  @NonNull
  public final IXsearchProductBinding product2;

  @NonNull
  public final IXsearchProductBinding product3;

  @NonNull
  public final LinearLayout productsBlock;

  @NonNull
  public final LinearLayout productsTitle;

  /**
   * Progress indicator shown next to the sections.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IFeedContentReviewBinding review1;

  @NonNull
  public final IFeedContentReviewBinding review2;

  @NonNull
  public final IFeedContentReviewBinding review3;

  @NonNull
  public final LinearLayout reviewsBlock;

  @NonNull
  public final LinearLayout reviewsTitle;

  /**
   * Tag results reuse the tag subscription item binding, not an item type specific to search.
   */
  @NonNull
  public final ItemTagSubscriptionBinding tag1;

  @NonNull
  public final ItemTagSubscriptionBinding tag2;

  @NonNull
  public final ItemTagSubscriptionBinding tag3;

  @NonNull
  public final LinearLayout tagsBlock;

  @NonNull
  public final LinearLayout tagsTitle;

  /**
   * Page heading, a VectorCompatTextView.
   */
  @NonNull
  public final VectorCompatTextView title;

  @NonNull
  public final IXuserBinding user1;

  @NonNull
  public final IXuserBinding user2;

  @NonNull
  public final IXuserBinding user3;

  @NonNull
  public final LinearLayout usersBlock;

  /**
   * One of two chips in the users section; the other is usersFilterManufacturers.
   */
  @NonNull
  public final Chip usersFilterExperts;

  @NonNull
  public final Chip usersFilterManufacturers;

  @NonNull
  public final LinearLayout usersTitle;

  @Bindable
  protected XSearchPageAllViewModel mModel;

  /**
   * Views arrive in alphabetical order of their field names. Many parameters share a type, such as
   * the LinearLayout blocks and titles, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  protected FXsearchPageAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IFeedContentArticleBinding article1, IFeedContentArticleBinding article2,
      IFeedContentArticleBinding article3, LinearLayout articlesBlock,
      LinearLayout articlesTitle, IXsearchManufacturerBinding manufacturer1,
      IXsearchManufacturerBinding manufacturer2, IXsearchManufacturerBinding manufacturer3,
      LinearLayout manufacturersBlock, LinearLayout manufacturersTitle,
      AdaptableLinearLayout pageRoot, IFeedContentPostBinding post1, IFeedContentPostBinding post2,
      IFeedContentPostBinding post3, LinearLayout postsBlock, LinearLayout postsTitle,
      IXsearchProductBinding product1, IXsearchProductBinding product2,
      IXsearchProductBinding product3, LinearLayout productsBlock, LinearLayout productsTitle,
      ProgressBar progress, IFeedContentReviewBinding review1, IFeedContentReviewBinding review2,
      IFeedContentReviewBinding review3, LinearLayout reviewsBlock, LinearLayout reviewsTitle,
      ItemTagSubscriptionBinding tag1, ItemTagSubscriptionBinding tag2,
      ItemTagSubscriptionBinding tag3, LinearLayout tagsBlock, LinearLayout tagsTitle,
      VectorCompatTextView title, IXuserBinding user1, IXuserBinding user2, IXuserBinding user3,
      LinearLayout usersBlock, Chip usersFilterExperts, Chip usersFilterManufacturers,
      LinearLayout usersTitle) {
    // The base class receives the binding component, the root view and the number of local
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.article1 = article1;
    this.article2 = article2;
    this.article3 = article3;
    this.articlesBlock = articlesBlock;
    this.articlesTitle = articlesTitle;
    this.manufacturer1 = manufacturer1;
    this.manufacturer2 = manufacturer2;
    this.manufacturer3 = manufacturer3;
    this.manufacturersBlock = manufacturersBlock;
    this.manufacturersTitle = manufacturersTitle;
    this.pageRoot = pageRoot;
    this.post1 = post1;
    this.post2 = post2;
    this.post3 = post3;
    this.postsBlock = postsBlock;
    this.postsTitle = postsTitle;
    this.product1 = product1;
    this.product2 = product2;
    this.product3 = product3;
    this.productsBlock = productsBlock;
    this.productsTitle = productsTitle;
    this.progress = progress;
    this.review1 = review1;
    this.review2 = review2;
    this.review3 = review3;
    this.reviewsBlock = reviewsBlock;
    this.reviewsTitle = reviewsTitle;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagsBlock = tagsBlock;
    this.tagsTitle = tagsTitle;
    this.title = title;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.usersBlock = usersBlock;
    this.usersFilterExperts = usersFilterExperts;
    this.usersFilterManufacturers = usersFilterManufacturers;
    this.usersTitle = usersTitle;
  }

  /**
   * Stores the model for the layout's expressions; the implementing subclass decides what to
   * rebind.
   */
  public abstract void setModel(@Nullable XSearchPageAllViewModel model);

  @Nullable
  public XSearchPageAllViewModel getModel() {
    return mModel;
  }

  /**
   * Non-deprecated entry point that uses the default binding component set through
   * DataBindingUtil.
   */
  @NonNull
  public static FXsearchPageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXsearchPageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f_xsearch_page_all under root. When attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<FXsearchPageAllBinding>inflateInternal(inflater, R.layout.f_xsearch_page_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FXsearchPageAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXsearchPageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FXsearchPageAllBinding>inflateInternal(inflater, R.layout.f_xsearch_page_all, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from f_xsearch_page_all instead of inflating a new
   * one.
   */
  public static FXsearchPageAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXsearchPageAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FXsearchPageAllBinding)bind(component, view, R.layout.f_xsearch_page_all);
  }
}
