/*
 * Declares the binding for the budget_header_item layout: thirty-one final view references, three
 * bindable variables, and the static inflate and bind entry points. The variables are a
 * click-action holder, a live balance value and a header type string. Their setters are abstract;
 * BudgetHeaderItemBindingImpl implements them by storing the value, marking it dirty and
 * requesting a rebind, after which its executeBindings pushes the values into the views held here.
 * The getters only return the stored fields, so each yields null until its setter has run.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;
import com.dorretia.ratengoods.tools.BalanceLiveData;
import com.dorretia.ratengoods.ui.common.views.AuthSensitiveOverlay;
import com.dorretia.ratengoods.ui.common.views.FeedContainerItem;
import com.dorretia.ratengoods.ui.common.views.LockableFilterView;

public abstract class BudgetHeaderItemBinding extends ViewDataBinding {
  /**
   * The five FeedContainerItem fields (cards, cashback, profit, promocode and showReceipts) each
   * get the ActionsHolder action of the same name as their click listener once a model is bound.
   */
  @NonNull
  public final FeedContainerItem cardsButton;

  @NonNull
  public final LockableFilterView cardsImage;

  @NonNull
  public final AuthSensitiveOverlay cardsImageOverlay;

  @NonNull
  public final TextView cardsTextPrimary;

  @NonNull
  public final TextView cardsTextSecondary;

  @NonNull
  public final FeedContainerItem cashbackButton;

  @NonNull
  public final ImageFilterView cashbackImage;

  @NonNull
  public final TextView cashbackTextPrimary;

  @NonNull
  public final TextView cashbackTextSecondary;

  @NonNull
  public final ImageView chevron;

  /**
   * Receives the header type through BindingUtils.setLogClick in the Impl whenever the header type
   * changes.
   */
  @NonNull
  public final TextView feedHeader;

  /**
   * The five numbered click containers repeat the buttons' actions: in the Impl, first through
   * fifth open receipts, cards, promocodes, cashback and profits, in that order.
   */
  @NonNull
  public final View fifthClickContainer;

  @NonNull
  public final View firstClickContainer;

  @NonNull
  public final View fourthClickContainer;

  @NonNull
  public final Guideline guideline;

  /**
   * Root view of the layout, held at binding index 0 in the Impl.
   */
  @NonNull
  public final MotionLayout headerConstraint;

  @NonNull
  public final View mock;

  @NonNull
  public final FeedContainerItem profitButton;

  @NonNull
  public final LockableFilterView profitImage;

  @NonNull
  public final TextView profitTextPrimary;

  /**
   * The only secondary text view the Impl binds; it shows the balance formatted through the
   * profit_header string.
   */
  @NonNull
  public final TextView profitTextSecondary;

  @NonNull
  public final FeedContainerItem promocodeButton;

  @NonNull
  public final ImageFilterView promocodeImage;

  @NonNull
  public final TextView promocodeTextPrimary;

  @NonNull
  public final TextView promocodeTextSecondary;

  @NonNull
  public final LockableFilterView receiptsImage;

  @NonNull
  public final TextView receiptsTextPrimary;

  @NonNull
  public final TextView receiptsTextSecondary;

  @NonNull
  public final View secondClickContainer;

  @NonNull
  public final FeedContainerItem showReceiptsButton;

  @NonNull
  public final View thirdClickContainer;

  /**
   * Only the Impl's setters write these fields, and each setter also calls notifyPropertyChanged,
   * so observers of this binding see the change.
   */
  @Bindable
  protected ActionsHolder mModel;

  /**
   * Observed as live data: the Impl registers it at local field 0, so a change to its value
   * rebuilds the profit text without calling setBalance again.
   */
  @Bindable
  protected BalanceLiveData mBalance;

  /**
   * Passed unchanged to the feed header's click logging, including when it is null.
   */
  @Bindable
  protected String mHeaderType;

  protected BudgetHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedContainerItem cardsButton, LockableFilterView cardsImage,
      AuthSensitiveOverlay cardsImageOverlay, TextView cardsTextPrimary, TextView cardsTextSecondary,
      FeedContainerItem cashbackButton, ImageFilterView cashbackImage, TextView cashbackTextPrimary,
      TextView cashbackTextSecondary, ImageView chevron, TextView feedHeader,
      View fifthClickContainer, View firstClickContainer, View fourthClickContainer,
      Guideline guideline, MotionLayout headerConstraint, View mock,
      FeedContainerItem profitButton, LockableFilterView profitImage, TextView profitTextPrimary,
      TextView profitTextSecondary, FeedContainerItem promocodeButton,
      ImageFilterView promocodeImage, TextView promocodeTextPrimary,
      TextView promocodeTextSecondary, LockableFilterView receiptsImage,
      TextView receiptsTextPrimary, TextView receiptsTextSecondary, View secondClickContainer,
      FeedContainerItem showReceiptsButton, View thirdClickContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsButton = cardsButton;
    this.cardsImage = cardsImage;
    this.cardsImageOverlay = cardsImageOverlay;
    this.cardsTextPrimary = cardsTextPrimary;
    this.cardsTextSecondary = cardsTextSecondary;
    this.cashbackButton = cashbackButton;
    this.cashbackImage = cashbackImage;
    this.cashbackTextPrimary = cashbackTextPrimary;
    this.cashbackTextSecondary = cashbackTextSecondary;
    this.chevron = chevron;
    this.feedHeader = feedHeader;
    this.fifthClickContainer = fifthClickContainer;
    this.firstClickContainer = firstClickContainer;
    this.fourthClickContainer = fourthClickContainer;
    this.guideline = guideline;
    this.headerConstraint = headerConstraint;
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
    this.secondClickContainer = secondClickContainer;
    this.showReceiptsButton = showReceiptsButton;
    this.thirdClickContainer = thirdClickContainer;
  }

  /**
   * A null model leaves all ten click targets without a listener after the next binding pass.
   */
  public abstract void setModel(@Nullable ActionsHolder Model);

  @Nullable
  public ActionsHolder getModel() {
    return mModel;
  }

  /**
   * Replacing the balance also moves the live-data observation to the new object; with null,
   * observation stops and the profit text formats a null value.
   */
  public abstract void setBalance(@Nullable BalanceLiveData Balance);

  @Nullable
  public BalanceLiveData getBalance() {
    return mBalance;
  }

  public abstract void setHeaderType(@Nullable String HeaderType);

  @Nullable
  public String getHeaderType() {
    return mHeaderType;
  }

  /**
   * Uses the default component and, like the other inflate overloads, ends in inflateInternal with
   * R.layout.budget_header_item.
   */
  @NonNull
  public static BudgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BudgetHeaderItemBinding>inflateInternal(inflater, R.layout.budget_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static BudgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller is responsible for attaching the returned
    // root view.
    return ViewDataBinding.<BudgetHeaderItemBinding>inflateInternal(inflater, R.layout.budget_header_item, null, false, component);
  }

  public static BudgetHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from budget_header_item, whose layout id is passed so bind
    // can match it.
    return (BudgetHeaderItemBinding)bind(component, view, R.layout.budget_header_item);
  }
}
