/*
 * Declares the holder for the organizing header layout: each view the layout names is a public
 * final field, and three bindable variables, an ActionsHolder model, a BalanceLiveData balance and
 * a String header type, sit in protected fields whose setters a subclass must supply. The getters
 * only return what those setters stored. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.organizing_header_item, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;
import com.dorretia.ratengoods.tools.BalanceLiveData;
import com.dorretia.ratengoods.ui.common.views.FeedContainerItem;
import com.dorretia.ratengoods.ui.common.views.LockableFilterView;

public abstract class OrganizingHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final FeedContainerItem cardsButton;

  @NonNull
  public final LockableFilterView cardsImage;

  @NonNull
  public final TextView cardsTextPrimary;

  @NonNull
  public final TextView cardsTextSecondary;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View fakeContainer1;

  @NonNull
  public final View fakeContainer2;

  @NonNull
  public final View firstClickContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MotionLayout headerConstraint;

  @NonNull
  public final FeedContainerItem mainIdeasButton;

  @NonNull
  public final View mock;

  @NonNull
  public final TextView organizingHeader;

  @NonNull
  public final FeedContainerItem promocodeButton;

  @NonNull
  public final LockableFilterView promocodeImage;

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
  public final View thirdClickContainer;

  /**
   * Bindable variables: written by the subclass setters and read back by the getters below; each
   * may be null.
   */
  @Bindable
  protected ActionsHolder mModel;

  @Bindable
  protected BalanceLiveData mBalance;

  @Bindable
  protected String mHeaderType;

  /**
   * The base call registers _localFieldCount observable slots for change tracking; each view
   * argument is stored as given, so a subclass must pass them in exactly this parameter order or
   * views land in the wrong fields.
   */
  protected OrganizingHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedContainerItem cardsButton, LockableFilterView cardsImage, TextView cardsTextPrimary,
      TextView cardsTextSecondary, ImageView chevron, View fakeContainer1, View fakeContainer2,
      View firstClickContainer, Guideline guideline, MotionLayout headerConstraint,
      FeedContainerItem mainIdeasButton, View mock, TextView organizingHeader,
      FeedContainerItem promocodeButton, LockableFilterView promocodeImage,
      TextView promocodeTextPrimary, TextView promocodeTextSecondary,
      LockableFilterView receiptsImage, TextView receiptsTextPrimary, TextView receiptsTextSecondary,
      View secondClickContainer, View thirdClickContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsButton = cardsButton;
    this.cardsImage = cardsImage;
    this.cardsTextPrimary = cardsTextPrimary;
    this.cardsTextSecondary = cardsTextSecondary;
    this.chevron = chevron;
    this.fakeContainer1 = fakeContainer1;
    this.fakeContainer2 = fakeContainer2;
    this.firstClickContainer = firstClickContainer;
    this.guideline = guideline;
    this.headerConstraint = headerConstraint;
    this.mainIdeasButton = mainIdeasButton;
    this.mock = mock;
    this.organizingHeader = organizingHeader;
    this.promocodeButton = promocodeButton;
    this.promocodeImage = promocodeImage;
    this.promocodeTextPrimary = promocodeTextPrimary;
    this.promocodeTextSecondary = promocodeTextSecondary;
    this.receiptsImage = receiptsImage;
    this.receiptsTextPrimary = receiptsTextPrimary;
    this.receiptsTextSecondary = receiptsTextSecondary;
    this.secondClickContainer = secondClickContainer;
    this.thirdClickContainer = thirdClickContainer;
  }

  /**
   * Abstract: the subclass stores the value and decides whether it triggers a rebind.
   */
  public abstract void setModel(@Nullable ActionsHolder model);

  @Nullable
  public ActionsHolder getModel() {
    return mModel;
  }

  /**
   * As with setModel, storing the value and any rebind are left to the subclass.
   */
  public abstract void setBalance(@Nullable BalanceLiveData balance);

  @Nullable
  public BalanceLiveData getBalance() {
    return mBalance;
  }

  public abstract void setHeaderType(@Nullable String headerType);

  @Nullable
  public String getHeaderType() {
    return mHeaderType;
  }

  @NonNull
  public static OrganizingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the inflated root.
    return ViewDataBinding.<OrganizingHeaderItemBinding>inflateInternal(inflater, R.layout.organizing_header_item, null, false, component);
  }

  @NonNull
  public static OrganizingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding holds the
    // views either way.
    return ViewDataBinding.<OrganizingHeaderItemBinding>inflateInternal(inflater, R.layout.organizing_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizingHeaderItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizingHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view as the organizing header layout and casts the result
    // to this type.
    return (OrganizingHeaderItemBinding)bind(component, view, R.layout.organizing_header_item);
  }
}
