/*
 * Concrete binding for the cart placeholder layout, whose only bound view is a root
 * VectorCompatTextView. Pending work is tracked in one dirty-flag word guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. The
 * layout binds no expressions, so the model is stored but no view is updated from it.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public class VCartPlaceholderBindingImpl extends VCartPlaceholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final VectorCompatTextView mboundView0;

  public VCartPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the single tagged view into an array; index 0 is the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private VCartPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (VectorCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so hasPendingBindings is true right
    // after construction.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

    // 47 is the variable id this binding accepts for the model; any other id returns false so the
    // caller can tell it was ignored.
    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.purchase.viewmodel.CartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable CartViewModel Model) {
    // Only stores the reference: no dirty bit is set and no rebind requested, because
    // executeBindings reads nothing from the model.
    mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
          // Nothing to apply; resetting the flags is what makes hasPendingBindings report false
          // afterwards.
          mDirtyFlags = 0;
    }
  }

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
}
