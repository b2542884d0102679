/*
 * Drives the placeholder strip, whose only changing state is whether commentsWrapper is shown,
 * based on hasComments. setHasComments sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings consumes both bits under the lock and then writes the visibility. No
 * LiveData is observed, so onFieldChange has nothing to handle.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VUcSocialFeaturedPlaceholderBindingImpl extends VUcSocialFeaturedPlaceholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five views are found by id at indices 2–6; index 0 (root) and index 1 (commentsWrapper) are
   * found through tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.likes_wrapper, 2);
    sViewsWithIds.put(R.id.likes, 3);
    sViewsWithIds.put(R.id.comments, 4);
    sViewsWithIds.put(R.id.views_wrapper, 5);
    sViewsWithIds.put(R.id.views, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // umbrella flag for mapped fields
  private long mDirtyFlags = 0xffffffffffffffffL;

  public VUcSocialFeaturedPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: root, commentsWrapper, likes_wrapper, likes, comments, views_wrapper, views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VUcSocialFeaturedPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        );
    // Only the two views found through tags have their tags cleared.
    this.commentsWrapper.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit; the 0x3 mask in executeBindings covers it, so a full pass
        // always reapplies the visibility.
        mDirtyFlags = 0x2L;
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
    // Only id 28 belongs to this layout; any other id returns false.
    if (28 == variableId) {
      setHasComments((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasComments(@Nullable java.lang.Boolean HasComments) {
    this.mHasComments = HasComments;
    synchronized(this) {
      // Example: setHasComments(true) sets bit 0x1; then 0x1 & 0x3 is nonzero, so the next pass
      // makes commentsWrapper VISIBLE.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so every call falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasComments = mHasComments;
    boolean androidDatabindingViewGoneHasComments = false;

    // Unboxed on every pass; null becomes false, which maps to GONE.
    androidDatabindingViewGoneHasComments = androidx.databinding.ViewDataBinding.safeUnbox(hasComments);
    if((dirtyFlags & 0x3L) != 0) {
        if(androidDatabindingViewGoneHasComments) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

    // The visibility is written only when hasComments changed or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {
      this.commentsWrapper.setVisibility(((androidDatabindingViewGoneHasComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
  }
  /* flag mapping
      flag 0 (0x1L): hasComments
    flag mapping end*/
}
