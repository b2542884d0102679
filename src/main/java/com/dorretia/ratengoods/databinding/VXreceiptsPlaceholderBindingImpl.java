/*
 * Implements the receipts placeholder binding: the container, image and text views are taken from
 * the mapped bindings array, and the message and drawable setters record dirty bits and request a
 * rebind. executeBindings applies the drawable through BindingUtils.setSrcRes and the message
 * through TextViewBindingAdapter.setText, each only when its own bit or the full-invalidate bit is
 * set. Neither variable is observable, so onFieldChange never asks for a rebind.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class VXreceiptsPlaceholderBindingImpl extends VXreceiptsPlaceholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VXreceiptsPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 is the container (the root), 1 the image and 2 the text, in the order
    // the constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VXreceiptsPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: neither variable is observed, so changes arrive only through the setters.
    super(bindingComponent, root, 0
        , (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.placeholderContainer.setTag(null);
    this.placeholderImage.setTag(null);
    this.placeholderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x6 and 0x5 tests, so the first bind sets both image and text.
      mDirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, letting the caller know the variable does not exist in this
    // layout.
    if (59 == variableId) {
      setPlaceholderMessage((CharSequence) variable);
    } else if (58 == variableId) {
      setPlaceholderDrawable((Drawable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaceholderMessage(@Nullable CharSequence PlaceholderMessage) {
    this.mPlaceholderMessage = PlaceholderMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setPlaceholderDrawable(@Nullable Drawable PlaceholderDrawable) {
    this.mPlaceholderDrawable = PlaceholderDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock lets a setter that runs mid-bind schedule a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence placeholderMessage = mPlaceholderMessage;
    android.graphics.drawable.Drawable placeholderDrawable = mPlaceholderDrawable;

    // Example: after setPlaceholderDrawable alone the flags are 0x2; 0x2 & 0x6 is nonzero but 0x2
    // & 0x5 is 0, so only the image is updated.
    if ((dirtyFlags & 0x6L) != 0) {

      com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.placeholderImage, placeholderDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderText, placeholderMessage);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): placeholderMessage
      flag 1 (0x2L): placeholderDrawable
      flag 2 (0x4L): null
  flag mapping end*/
}
