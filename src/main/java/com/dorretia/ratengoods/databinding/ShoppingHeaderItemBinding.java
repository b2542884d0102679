/*
 * Declares the binding contract for the shopping_header_item layout. Each view with an id is
 * exposed as a public final field, filled once by the constructor. Three bindable variables are
 * held for a subclass that implements the setters: an ActionsHolder model, a BalanceLiveData
 * balance and a header type string. The static inflate and bind overloads route to ViewDataBinding
 * with that layout id, using the default component when none is given.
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
import com.dorretia.ratengoods.ui.common.views.FeedContainerItem;

public abstract class ShoppingHeaderItemBinding extends ViewDataBinding {
  /**
   * These view fields are never reassigned after construction, so a reference taken once stays
   * valid for the life of the binding.
   */
  @NonNull
  public final FeedContainerItem fakeContainer1;

  @NonNull
  public final FeedContainerItem fakeContainer2;

  @NonNull
  public final FeedContainerItem fakeContainer3;

  @NonNull
  public final View firstClickContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View mock1;

  @NonNull
  public final FeedContainerItem offlineShoppingButton;

  @NonNull
  public final ImageFilterView offlineShoppingImage;

  @NonNull
  public final TextView offlineShoppingTextPrimary;

  @NonNull
  public final TextView offlineShoppingTextSecondary;

  @NonNull
  public final FeedContainerItem onlineShoppingButton;

  @NonNull
  public final ImageFilterView onlineShoppingImage;

  @NonNull
  public final TextView onlineShoppingTextPrimary;

  @NonNull
  public final TextView onlineShoppingTextSecondary;

  @NonNull
  public final View secondClickContainer;

  @NonNull
  public final ImageView shoppingChevron;

  @NonNull
  public final MotionLayout shoppingConstraint;

  @NonNull
  public final TextView shoppingHeader;

  /**
   * The three bindable fields start null and change only through the subclass setters; the getters
   * just return them.
   */
  @Bindable
  protected ActionsHolder mModel;

  @Bindable
  protected BalanceLiveData mBalance;

  @Bindable
  protected String mHeaderType;

  /**
   * Receives views that are already resolved, and passes localFieldCount to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected ShoppingHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedContainerItem fakeContainer1, FeedContainerItem fakeContainer2,
      FeedContainerItem fakeContainer3, View firstClickContainer, Guideline guideline2, View mock1,
      FeedContainerItem offlineShoppingButton, ImageFilterView offlineShoppingImage,
      TextView offlineShoppingTextPrimary, TextView offlineShoppingTextSecondary,
      FeedContainerItem onlineShoppingButton, ImageFilterView onlineShoppingImage,
      TextView onlineShoppingTextPrimary, TextView onlineShoppingTextSecondary,
      View secondClickContainer, ImageView shoppingChevron, MotionLayout shoppingConstraint,
      TextView shoppingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeContainer1 = fakeContainer1;
    this.fakeContainer2 = fakeContainer2;
    this.fakeContainer3 = fakeContainer3;
    this.firstClickContainer = firstClickContainer;
    this.guideline2 = guideline2;
    this.mock1 = mock1;
    this.offlineShoppingButton = offlineShoppingButton;
    this.offlineShoppingImage = offlineShoppingImage;
    this.offlineShoppingTextPrimary = offlineShoppingTextPrimary;
    this.offlineShoppingTextSecondary = offlineShoppingTextSecondary;
    this.onlineShoppingButton = onlineShoppingButton;
    this.onlineShoppingImage = onlineShoppingImage;
    this.onlineShoppingTextPrimary = onlineShoppingTextPrimary;
    this.onlineShoppingTextSecondary = onlineShoppingTextSecondary;
    this.secondClickContainer = secondClickContainer;
    this.shoppingChevron = shoppingChevron;
    this.shoppingConstraint = shoppingConstraint;
    this.shoppingHeader = shoppingHeader;
  }

  public abstract void setModel(@Nullable ActionsHolder Model);

  @Nullable
  public ActionsHolder getModel() {
    return mModel;
  }

  /**
   * Nullable like the other setters, so getBalance may return null both before any set and after
   * one with null.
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

  @NonNull
  public static ShoppingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a non-null root and attachToRoot true, the view is added to
    // that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call depends on shopping_header_item producing a binding of this
    // type.
    return ViewDataBinding.<ShoppingHeaderItemBinding>inflateInternal(inflater, R.layout.shopping_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view and supply any
    // layout params.
    return ViewDataBinding.<ShoppingHeaderItemBinding>inflateInternal(inflater, R.layout.shopping_header_item, null, false, component);
  }

  @NonNull
  public static ShoppingHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from shopping_header_item; a view from another layout fails
    // this cast.
    return (ShoppingHeaderItemBinding)bind(component, view, R.layout.shopping_header_item);
  }
}
