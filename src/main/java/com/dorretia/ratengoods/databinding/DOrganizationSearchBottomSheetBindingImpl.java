/*
 * Implements the organization search binding. Its views are collected into an array, handed to the
 * parent's fields, and pending work is tracked in a dirty-flag word. sViewsWithIds gives each view
 * id an array slot, leaving slot 0 for the root container. The constructor clears the root's tag,
 * registers this binding on the root and marks it dirty. executeBindings later clears the flags
 * without writing to any view, and setVm only stores the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class DOrganizationSearchBottomSheetBindingImpl extends DOrganizationSearchBottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These slot numbers are the array indexes read in the private constructor, for example the
    // toolbar at index 1 and the title at 5.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.organizations, 3);
    sViewsWithIds.put(R.id.no_results_container, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  public DOrganizationSearchBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root in slot 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DOrganizationSearchBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.dorretia.ratengoods.ui.common.views.SearchView) bindings[2]
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.container.setTag(null);
    // The root's tag is cleared first, then this binding is stored on the root so the view can
    // lead back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets the
        // word to 0.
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
    // Only the matching id is routed to setVm. Any other id returns false, signalling that this
    // layout has no such variable.
    if (92 == variableId) {
      setVm((com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The field initializer runs before the constructor body, so
   * invalidateAll then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
