/*
 * Implements the search placeholder binding over a ConstraintLayout root, the title view and a
 * message TextView. setEmptyTitle and setEmptyMessage store their value, set dirty bit 0x1 or 0x2
 * under the lock and request a rebind. executeBindings snapshots and clears the bits, then sets
 * the message text when bit 0x2 or 0x4 is set and the title text when bit 0x1 or 0x4 is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class VXsearchPagePlaceholderBindingImpl extends VXsearchPagePlaceholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public VXsearchPagePlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the title and 2 the message text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VXsearchPagePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: neither text is observable, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The all-ones initial flag value is replaced here by 0x4, which still triggers both text
    // updates on the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, and a value that is not a CharSequence throws ClassCastException
    // at the cast.
    if (20 == variableId) {
      setEmptyTitle((CharSequence) variable);
    } else if (17 == variableId) {
      setEmptyMessage((CharSequence) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyTitle(@Nullable CharSequence emptyTitle) {
    this.mEmptyTitle = emptyTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setEmptyMessage(@Nullable CharSequence emptyMessage) {
    this.mEmptyMessage = emptyMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock lets a setter that runs during this bind
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence emptyTitle = mEmptyTitle;
    java.lang.CharSequence emptyMessage = mEmptyMessage;

    // Example: setEmptyTitle alone leaves flags 0x1; 0x1 & 0x6 is 0, so the message is untouched,
    // while 0x1 & 0x5 is nonzero, so the title is updated.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emptyMessage);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, emptyTitle);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyTitle
      flag 1 (0x2L): emptyMessage
      flag 2 (0x4L): null
  flag mapping end*/
}
