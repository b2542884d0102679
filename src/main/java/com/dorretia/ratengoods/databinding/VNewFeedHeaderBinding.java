/*
 * Exposes the views of the v_new_feed_header layout as final fields and holds two bindable inputs:
 * a HeaderViewHolder model and a BalanceLiveData balance. The setters for both inputs are
 * abstract, so a concrete subclass must implement them. Callers get an instance through the static
 * inflate or bind methods, which pass the layout id to the data binding library. The library
 * builds the matching implementation and passes every view into the protected constructor. A
 * caller then supplies the model and the balance, and the implementation turns them into click
 * handlers and text.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.HeaderViewHolder;
import com.dorretia.ratengoods.tools.BalanceLiveData;
import com.dorretia.ratengoods.ui.common.views.FeedContainerItem;

public abstract class VNewFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FeedContainerItem cardsButton;

  @NonNull
  public final ImageView cardsImage;

  @NonNull
  public final TextView cardsTextPrimary;

  @NonNull
  public final TextView cardsTextSecondary;

  @NonNull
  public final FeedContainerItem cashbackButton;

  @NonNull
  public final ImageView cashbackImage;

  @NonNull
  public final TextView cashbackTextPrimary;

  @NonNull
  public final TextView cashbackTextSecondary;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final TextView feedHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View mock;

  @NonNull
  public final FeedContainerItem profitButton;

  @NonNull
  public final ImageView profitImage;

  @NonNull
  public final TextView profitTextPrimary;

  @NonNull
  public final TextView profitTextSecondary;

  @NonNull
  public final FeedContainerItem promocodeButton;

  @NonNull
  public final ImageView promocodeImage;

  @NonNull
  public final TextView promocodeTextPrimary;

  @NonNull
  public final TextView promocodeTextSecondary;

  @NonNull
  public final ImageView receiptsImage;

  @NonNull
  public final TextView receiptsTextPrimary;

  @NonNull
  public final TextView receiptsTextSecondary;

  @NonNull
  public final FeedContainerItem showReceiptsButton;

  @NonNull
  public final RecyclerView stories;

  /**
   * Holds the value last given to setModel; an implementation must store it here, because getModel
   * reads only this field.
   */
  @Bindable
  protected HeaderViewHolder mModel;

  /**
   * Holds the LiveData last given to setBalance; the implementation observes it so that later
   * value changes reach the views.
   */
  @Bindable
  protected BalanceLiveData mBalance;

  /**
   * Assigns each view to its field in parameter order, so a subclass must pass the views in
   * exactly this sequence. _localFieldCount sizes how many observable inputs the base class can
   * track.
   */
  protected VNewFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedContainerItem cardsButton, ImageView cardsImage, TextView cardsTextPrimary,
      TextView cardsTextSecondary, FeedContainerItem cashbackButton, ImageView cashbackImage,
      TextView cashbackTextPrimary, TextView cashbackTextSecondary, ImageView chevron,
      MotionLayout constraintLayout, TextView feedHeader, Guideline guideline, View mock,
      FeedContainerItem profitButton, ImageView profitImage, TextView profitTextPrimary,
      TextView profitTextSecondary, FeedContainerItem promocodeButton, ImageView promocodeImage,
      TextView promocodeTextPrimary, TextView promocodeTextSecondary, ImageView receiptsImage,
      TextView receiptsTextPrimary, TextView receiptsTextSecondary,
      FeedContainerItem showReceiptsButton, RecyclerView stories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsButton = cardsButton;
    this.cardsImage = cardsImage;
    this.cardsTextPrimary = cardsTextPrimary;
    this.cardsTextSecondary = cardsTextSecondary;
    this.cashbackButton = cashbackButton;
    this.cashbackImage = cashbackImage;
    this.cashbackTextPrimary = cashbackTextPrimary;
    this.cashbackTextSecondary = cashbackTextSecondary;
    this.chevron = chevron;
    this.constraintLayout = constraintLayout;
    this.feedHeader = feedHeader;
    this.guideline = guideline;
    this.mock = mock;
    this.profitButton = profitButton;
    this.profitImage = profitImage;
    this.profitTextPrimary = profitTextPrimary;
    this.profitTextSecondary = profitTextSecondary;
    this.promocodeButton = promocodeButton;
    this.promocodeImage = promocodeImage;
    this.promocodeTextPrimary = promocodeTextPrimary;
    this.promocodeTextSecondary = promocodeTextSecondary;
    this.receiptsImage = receiptsImage;
    this.receiptsTextPrimary = receiptsTextPrimary;
    this.receiptsTextSecondary = receiptsTextSecondary;
    this.showReceiptsButton = showReceiptsButton;
    this.stories = stories;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable HeaderViewHolder model);

  @Nullable
  public HeaderViewHolder getModel() {
    return mModel;
  }

  public abstract void setBalance(@Nullable BalanceLiveData balance);

  @Nullable
  public BalanceLiveData getBalance() {
    return mBalance;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater semantics for adding
   * the inflated view to root.
   */
  @NonNull
  public static VNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v_new_feed_header and returns the binding the library creates for it; the
    // result is typed as this class, so that layout must map to a subclass of it.
    return ViewDataBinding.<VNewFeedHeaderBinding>inflateInternal(inflater, R.layout.v_new_feed_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static VNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VNewFeedHeaderBinding>inflateInternal(inflater, R.layout.v_new_feed_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static VNewFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VNewFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps v_new_feed_header to a subclass of this type.
    return (VNewFeedHeaderBinding) bind(component, view, R.layout.v_new_feed_header);
  }
}
