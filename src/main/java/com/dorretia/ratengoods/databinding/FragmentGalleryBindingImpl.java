/*
 * Concrete binding for fragment_gallery. The static id table places gallery at index 1 and add at
 * index 2, and mapBindings fills those slots with the CoordinatorLayout root at 0. setVariable
 * routes the two known variable ids to setVm and setGvm, which only store the models.
 * executeBindings reads neither model and only clears the dirty flags that invalidateAll set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel;
import com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

  /**
   * No included layouts in this layout.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so bindings count as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root CoordinatorLayout, kept to clear its tag in the constructor.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gallery, 1);
    sViewsWithIds.put(R.id.add, 2);
  }

  public FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 3 is the bindings array size: root, gallery and add.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields. add comes from slot 2 and gallery from slot 1, matching the id
    // table.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root so that setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with a single bit and then schedules a rebind, so hasPendingBindings
        // is true until executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // variable ids of "vm" (92) and "gvm" (25)
    if (92 == variableId) {
      setVm((com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel) variable);
    }
    else if (25 == variableId) {
      setGvm((com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel) variable);
    }
    else {
      // Unknown ids leave both models unchanged and return false, so a caller can tell the
      // variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable GalleryItemViewModel Vm) {
    // Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads it.
    this.mVm = Vm;
  }

  @Override
  public void setGvm(@Nullable GalleryViewModel Gvm) {
    // Same as setVm: the model is stored but nothing is invalidated.
    this.mGvm = Gvm;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view expression uses either model.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }
}
