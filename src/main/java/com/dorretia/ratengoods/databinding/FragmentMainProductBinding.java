/*
 * Gives typed access to the views of the fragment_main_product layout, plus one nested binding for
 * an included article layout, and holds a ProductViewModel slot. Callers get an instance from
 * inflate, which builds the tree from the layout, or from bind, which wraps a tree that was
 * already inflated. Both paths hand the layout id to ViewDataBinding, and a subclass fills every
 * field through the protected constructor. That subclass implements setModel and writes mModel,
 * which getModel reads back.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;
import com.dorretia.ratengoods.ui.common.views.RatioFrameLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

/**
 * Abstract because setModel has no body here. Everything else is shared by the inflate and bind
 * paths.
 */
public abstract class FragmentMainProductBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once by the constructor, so it keeps pointing
   * to the same view for the binding's lifetime.
   */
  @NonNull
  public final VectorCompatTextView addPhoto;

  @NonNull
  public final VectorCompatTextView addPrice;

  @NonNull
  public final VectorCompatTextView addReview;

  @NonNull
  public final VectorCompatTextView addToList;

  @NonNull
  public final MaterialButton allAttributes;

  /**
   * This class only holds the RecyclerView. It sets no adapter or layout manager, so the caller
   * must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView articles;

  @NonNull
  public final LinearLayout articlesLayout;

  @NonNull
  public final LinearLayout attributes;

  @NonNull
  public final TextView attributesTitle;

  /**
   * As with articles, no adapter is attached here. The list stays empty until the caller provides
   * one.
   */
  @NonNull
  public final RecyclerView badges;

  @NonNull
  public final LinearLayout badgesBlock;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lists;

  @NonNull
  public final LinearLayout listsLayout;

  @NonNull
  public final LinearLayout manufacturer;

  @NonNull
  public final AppCompatImageView manufacturerImage;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final MaterialCardView myRatingCard;

  @NonNull
  public final LinearLayout myRatingLayout;

  @NonNull
  public final TextView myRatingTitle;

  @NonNull
  public final Button productArticlesShow;

  @NonNull
  public final TextView productArticlesTitle;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final ImageView productInfoLottery;

  @NonNull
  public final RatioFrameLayout productInfoLotteryContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final MaterialButton reportMistake;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is not a view but a whole binding for an included layout. Its views are reached through
   * its own fields rather than through this class.
   */
  @NonNull
  public final VProductArticleBinding singleArticle;

  /**
   * Written by the subclass's setModel and returned by getModel. It stays null until something
   * assigns it.
   */
  @Bindable
  protected ProductViewModel mModel;

  /**
   * Arguments bind by position in this order. Several share a type: rating and ratingCount are
   * both TextView, and buy and reportMistake are both MaterialButton. Swapping either pair would
   * compile but wire the wrong views.
   */
  protected FragmentMainProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView addPhoto, VectorCompatTextView addPrice, VectorCompatTextView addReview,
      VectorCompatTextView addToList, MaterialButton allAttributes, RecyclerView articles,
      LinearLayout articlesLayout, LinearLayout attributes, TextView attributesTitle,
      RecyclerView badges, LinearLayout badgesBlock, MaterialButton buy, LinearLayout categories,
      LinearLayout categoriesLayout, TextView categoriesTitle, LinearLayout linearLayout,
      LinearLayout lists, LinearLayout listsLayout, LinearLayout manufacturer,
      AppCompatImageView manufacturerImage, TextView manufacturerName, TextView myRating,
      MaterialCardView myRatingCard, LinearLayout myRatingLayout, TextView myRatingTitle,
      Button productArticlesShow, TextView productArticlesTitle, LinearLayout productInfo,
      ImageView productInfoLottery, RatioFrameLayout productInfoLotteryContainer,
      ProgressBar progress, TextView rating, TextView ratingCount, MaterialButton reportMistake,
      NestedScrollView scrollView, VProductArticleBinding singleArticle) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.addPrice = addPrice;
    this.addReview = addReview;
    this.addToList = addToList;
    this.allAttributes = allAttributes;
    this.articles = articles;
    this.articlesLayout = articlesLayout;
    this.attributes = attributes;
    this.attributesTitle = attributesTitle;
    this.badges = badges;
    this.badgesBlock = badgesBlock;
    this.buy = buy;
    this.categories = categories;
    this.categoriesLayout = categoriesLayout;
    this.categoriesTitle = categoriesTitle;
    this.linearLayout = linearLayout;
    this.lists = lists;
    this.listsLayout = listsLayout;
    this.manufacturer = manufacturer;
    this.manufacturerImage = manufacturerImage;
    this.manufacturerName = manufacturerName;
    this.myRating = myRating;
    this.myRatingCard = myRatingCard;
    this.myRatingLayout = myRatingLayout;
    this.myRatingTitle = myRatingTitle;
    this.productArticlesShow = productArticlesShow;
    this.productArticlesTitle = productArticlesTitle;
    this.productInfo = productInfo;
    this.productInfoLottery = productInfoLottery;
    this.productInfoLotteryContainer = productInfoLotteryContainer;
    this.progress = progress;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.reportMistake = reportMistake;
    this.scrollView = scrollView;
    this.singleArticle = singleArticle;
  }

  /**
   * Implemented by the subclass, which is also responsible for writing mModel.
   */
  public abstract void setModel(@Nullable ProductViewModel model);

  /**
   * Returns the last stored model, or null when none has been set.
   */
  @Nullable
  public ProductViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, the root, if given, only supplies layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<FragmentMainProductBinding>inflateInternal(inflater, R.layout.fragment_main_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the tree is built without parent layout parameters and is
    // attached nowhere, which suits callers that add it themselves.
    return ViewDataBinding.<FragmentMainProductBinding>inflateInternal(inflater, R.layout.fragment_main_product, null, false, component);
  }

  public static FragmentMainProductBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout. Unlike inflate, it creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the product layout id and casts the result to this type.
    return (FragmentMainProductBinding)bind(component, view, R.layout.fragment_main_product);
  }
}
