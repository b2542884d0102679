/*
 * Drives the empty state of the bookmarks list. Each setter stores its value, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings then updates only the views whose bits
 * are set. The bits are 0x1 isEmpty, 0x2 title, 0x4 logo, 0x8 subtitle, 0x10 adapter and 0x20 for
 * everything, and each update mask also includes 0x20. isEmpty is also watched as local field 0,
 * so changes to its value set bit 0x1 even when setIsEmpty is not called.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FBookmarksPageBindingImpl extends FBookmarksPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, all six views are found by their binding tags, and their slots are the
   * indexes 0 to 5 cast below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout emptyContainer;
  @NonNull
  private final ImageView emptyImage;
  @NonNull
  private final TextView emptySubtitle;
  @NonNull
  private final TextView emptyTitle;

  // Bits of bindings that still need to be re-evaluated
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FBookmarksPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FBookmarksPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the observed isEmpty value.
    super(bindingComponent, root, 1
      , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      );
    this.items.setTag(null);
    this.emptyContainer = (android.widget.LinearLayout) bindings[2];
    this.emptyContainer.setTag(null);
    this.emptyImage = (android.widget.ImageView) bindings[3];
    this.emptyImage.setTag(null);
    this.emptyTitle = (android.widget.TextView) bindings[4];
    this.emptyTitle.setTag(null);
    this.emptySubtitle = (android.widget.TextView) bindings[5];
    this.emptySubtitle.setTag(null);
    this.swipeRefresh.setTag(null);
    // Marks the root so this binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask checked in executeBindings, so a full invalidate reapplies
        // every view.
        mDirtyFlags = 0x20L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The numeric ids match those passed to notifyPropertyChanged in the setters. An unknown id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (19 == variableId) {
      setEmptyMessageTitle((CharSequence) variable);
    }
    else if (16 == variableId) {
      setEmptyLogo((Integer) variable);
    }
    else if (35 == variableId) {
      setIsEmpty((ObservableBoolean) variable);
    }
    else if (18 == variableId) {
      setEmptyMessageSubtitle((CharSequence) variable);
    }
    else if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setEmptyMessageTitle(@Nullable CharSequence EmptyMessageTitle) {
    this.mEmptyMessageTitle = EmptyMessageTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setEmptyLogo(@Nullable Integer EmptyLogo) {
    this.mEmptyLogo = EmptyLogo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public void setIsEmpty(@Nullable ObservableBoolean IsEmpty) {
    // Moves the listener from the previous ObservableBoolean to the new one, or drops it for null,
    // before the field changes, so slot 0 always tracks the current object.
    updateRegistration(0, IsEmpty);
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setEmptyMessageSubtitle(@Nullable CharSequence EmptyMessageSubtitle) {
    this.mEmptyMessageSubtitle = EmptyMessageSubtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case 0 is the slot registered in setIsEmpty.
        return onChangeIsEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
    // ObservableBoolean.set reports field id 0. Returning true after marking 0x1 asks for a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags, so setters called during this pass mark bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields into locals so one pass uses one consistent set of values.
    java.lang.CharSequence emptyMessageTitle = mEmptyMessageTitle;
    java.lang.Integer emptyLogo = mEmptyLogo;
    androidx.databinding.ObservableBoolean isEmpty = mIsEmpty;
    java.lang.CharSequence emptyMessageSubtitle = mEmptyMessageSubtitle;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    int emptyTitleVisibility = 0;
    boolean emptyMessageTitleIsNull = false;
    int emptyContainerVisibility = 0;
    int itemsVisibility = 0;
    boolean isEmptyGet = false;
    int emptySubtitleVisibility = 0;
    boolean emptyMessageSubtitleIsNull = false;

    // 0x22 covers a new title or a full invalidate.
    if ((dirtyFlags & 0x22L) != 0) {
      // read emptyMessageTitle == null
      emptyMessageTitleIsNull = emptyMessageTitle == null;
      if((dirtyFlags & 0x22L) != 0) {
        if(emptyMessageTitleIsNull) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
        // Only null hides the title. An empty string is non-null, so the title stays VISIBLE with
        // no text.
        emptyTitleVisibility = ((emptyMessageTitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // A null isEmpty counts as false, so the list is shown and the empty container is hidden.
        if (isEmpty != null) {
            // read isEmpty.get()
            isEmptyGet = isEmpty.get();
        }
        else {
            isEmptyGet = false;
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isEmptyGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // The two visibilities are always opposite; for example, true gives container VISIBLE and
        // items GONE.
        emptyContainerVisibility = ((isEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        itemsVisibility = ((isEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read emptyMessageSubtitle == null
      emptyMessageSubtitleIsNull = emptyMessageSubtitle == null;
      if((dirtyFlags & 0x28L) != 0) {
        if(emptyMessageSubtitleIsNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // The same null check as the title, applied to the subtitle.
        emptySubtitleVisibility = ((emptyMessageSubtitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x30 means a new adapter or a full invalidate; the app's BindingUtils helper applies it to
    // the list.
    if ((dirtyFlags & 0x30L) != 0) {
      com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.items, adapter);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // A null emptyLogo is passed straight to the helper.
      com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.emptyImage, emptyLogo);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.emptyTitle.setVisibility(emptyTitleVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitle, emptyMessageTitle);
    }
    // Applies the empty-state swap computed above to both views together.
    if ((dirtyFlags & 0x21L) != 0) {
      this.emptyContainer.setVisibility(emptyContainerVisibility);
      this.items.setVisibility(itemsVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.emptySubtitle.setVisibility(emptySubtitleVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptySubtitle, emptyMessageSubtitle);
    }
  }
}
