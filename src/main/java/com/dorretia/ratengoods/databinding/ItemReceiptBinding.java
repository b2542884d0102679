/*
 * Declares the typed binding for a receipt list row. It exposes one public avatar ImageView and
 * holds eight bindable variables: avatar drawables for the normal and selected states, a selected
 * flag, a title, a sum, a receipt amount string, an ActionMode observer and a cashback
 * availability value. Each variable lives in a protected field that only the subclass's setter
 * writes, and its getter returns the last stored value or null. The inflate overloads build
 * item_receipt fresh, while the bind overloads wrap an existing view inflated from it. Both use
 * DataBindingUtil's default component unless one is given.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReceiptClient;

import java.math.BigDecimal;

public abstract class ItemReceiptBinding extends ViewDataBinding {
  /**
   * This is the only view handed out publicly, and it is set once in the constructor.
   */
  @NonNull
  public final ImageView avatarView;

  /**
   * There are separate drawables for the normal and the selected state; mSelected is a boxed
   * Boolean and may be null.
   */
  @Bindable
  protected Drawable mAvatar;

  @Bindable
  protected Drawable mAvatarSelected;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mTitle;

  /**
   * The amount is held as a BigDecimal, separate from the receiptAmount string.
   */
  @Bindable
  protected BigDecimal mSum;

  @Bindable
  protected String mReceiptAmount;

  /**
   * Bindable like the others, so a layout expression can reference the observer; the field keeps a
   * reference to it until it is replaced.
   */
  @Bindable
  protected Observer<ActionMode> mObserver;

  @Bindable
  protected ReceiptClient.CashbackAvailability mCashback;

  /**
   * Only the avatar view is passed up, and the local field count goes straight to ViewDataBinding.
   */
  protected ItemReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setAvatar(@Nullable Drawable avatar);

  @Nullable
  public Drawable getAvatar() {
    return mAvatar;
  }

  public abstract void setAvatarSelected(@Nullable Drawable avatarSelected);

  @Nullable
  public Drawable getAvatarSelected() {
    return mAvatarSelected;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSum(@Nullable BigDecimal sum);

  @Nullable
  public BigDecimal getSum() {
    return mSum;
  }

  public abstract void setReceiptAmount(@Nullable String receiptAmount);

  @Nullable
  public String getReceiptAmount() {
    return mReceiptAmount;
  }

  public abstract void setObserver(@Nullable Observer<ActionMode> observer);

  @Nullable
  public Observer<ActionMode> getObserver() {
    return mObserver;
  }

  public abstract void setCashback(@Nullable ReceiptClient.CashbackAvailability cashback);

  @Nullable
  public ReceiptClient.CashbackAvailability getCashback() {
    return mCashback;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to the parent itself.
   */
  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, R.layout.item_receipt, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row has nothing to size against until it is added.
   */
  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, R.layout.item_receipt, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; the view must come from item_receipt for the cast below
   * to hold.
   */
  public static ItemReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiptBinding)bind(component, view, R.layout.item_receipt);
  }
}
