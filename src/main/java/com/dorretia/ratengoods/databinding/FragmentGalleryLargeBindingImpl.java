/*
 * Concrete binding for fragment_gallery_large, where the ViewPager2 is the root view itself and no
 * variables are bound. invalidateAll sets one dirty bit and executeBindings clears it. Between
 * those calls hasPendingBindings reports true, and nothing else changes state.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentGalleryLargeBindingImpl extends FragmentGalleryLargeBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so bindings count as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // With no includes and no id table, mapBindings returns only the root at index 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentGalleryLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 1 is the size of the bindings array: only the root pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentGalleryLargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[0]
        );
    // Clears the layout tag on the pager so that setRootTag can record this binding on the root.
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with one bit and then schedules a rebind.
        mDirtyFlags = 0x1L;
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
      // Returns true for every variableId and stores nothing, since the layout has no variables.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view has a bound expression.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }
}
