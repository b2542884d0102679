/*
 * Concrete binding for the suggestions layout. The root view is the AdaptableRecyclerView itself,
 * and the layout binds no variables or expressions. A single dirty bit is all that invalidateAll
 * sets and all that executeBindings clears, so hasPendingBindings is true only between those two
 * calls.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FXuserSubscriptionSuggestionsBindingImpl extends FXuserSubscriptionSuggestionsBinding {

  /**
   * With no included layouts and no extra view ids, mapBindings returns only the root at index 0.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so bindings count as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FXuserSubscriptionSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 1 is the size of the bindings array: only the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FXuserSubscriptionSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields; bindings[0] is the root and becomes list.
    super(bindingComponent, root, 0
        , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[0]
        );
    // Clears the layout tag on the view so that setRootTag can record this binding on the root.
    this.list.setTag(null);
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
      // Returns true for every variableId and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view has a bound expression.
      mDirtyFlags = 0;
    }
  }
}
