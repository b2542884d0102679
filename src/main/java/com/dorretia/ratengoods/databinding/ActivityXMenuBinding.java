/*
 * Abstract data binding for the activity_x_menu layout. It exposes a bindable NavigationViewModel
 * plus final references to an avatar and a chevron image, a counter Chip, a profile
 * RelativeLayout, the toolbar and thirteen MaterialTextView navigation entries. Static inflate and
 * bind overloads build or look up the binding for that layout through ViewDataBinding, using the
 * default DataBindingUtil component when none is given. The view references are fixed at
 * construction, while the model can be replaced at any time through the abstract setModel.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;

public abstract class ActivityXMenuBinding extends ViewDataBinding {
  @Bindable
  protected NavigationViewModel mModel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final Chip counter;

  @NonNull
  public final MaterialTextView navBalance;

  @NonNull
  public final MaterialTextView navBookmarks;

  @NonNull
  public final MaterialTextView navCards;

  @NonNull
  public final MaterialTextView navCashback;

  @NonNull
  public final MaterialTextView navChat;

  @NonNull
  public final MaterialTextView navInvite;

  @NonNull
  public final MaterialTextView navLikes;

  @NonNull
  public final MaterialTextView navLists;

  @NonNull
  public final MaterialTextView navMyPurchases;

  @NonNull
  public final MaterialTextView navPromos;

  @NonNull
  public final MaterialTextView navReceipts;

  @NonNull
  public final MaterialTextView navSettings;

  @NonNull
  public final MaterialTextView navSupport;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical field order, not layout position. A subclass must pass each
   * view in exactly this order, because swapping two MaterialTextView arguments would still
   * compile and silently bind the wrong view.
   */
  protected ActivityXMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView chevron, Chip counter, MaterialTextView navBalance,
      MaterialTextView navBookmarks, MaterialTextView navCards, MaterialTextView navCashback,
      MaterialTextView navChat, MaterialTextView navInvite, MaterialTextView navLikes,
      MaterialTextView navLists, MaterialTextView navMyPurchases, MaterialTextView navPromos,
      MaterialTextView navReceipts, MaterialTextView navSettings, MaterialTextView navSupport,
      RelativeLayout profile, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the parent tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chevron = chevron;
    this.counter = counter;
    this.navBalance = navBalance;
    this.navBookmarks = navBookmarks;
    this.navCards = navCards;
    this.navCashback = navCashback;
    this.navChat = navChat;
    this.navInvite = navInvite;
    this.navLikes = navLikes;
    this.navLists = navLists;
    this.navMyPurchases = navMyPurchases;
    this.navPromos = navPromos;
    this.navReceipts = navReceipts;
    this.navSettings = navSettings;
    this.navSupport = navSupport;
    this.profile = profile;
    this.toolbar = toolbar;
  }

  public NavigationViewModel getModel() {
    return mModel;
  }

  /**
   * getModel reads mModel directly, so an implementation must store the model in that field for
   * getModel to return it.
   */
  public abstract void setModel(@Nullable NavigationViewModel model);

  @NonNull
  public static ActivityXMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding type registered for R.layout.activity_x_menu, which is
    // why the cast holds.
    return (ActivityXMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_menu,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached.
    return (ActivityXMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_menu,
        null, false, component);
  }

  @NonNull
  public static ActivityXMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_x_menu for the cast to this type to succeed.
    return (ActivityXMenuBinding)bind(component, view, R.layout.activity_x_menu);
  }
}
