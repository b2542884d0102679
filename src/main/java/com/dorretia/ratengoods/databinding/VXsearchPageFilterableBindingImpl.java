/*
 * Implements the filterable search page binding with a FrameLayout root and the filter view found
 * by id. The model setter only stores the reference: it sets no dirty bit and requests no rebind.
 * executeBindings reads no variable, so a rebind just clears the pending flags. Views are reached
 * through the typed fields, and the model is only held.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public class VXsearchPageFilterableBindingImpl extends VXsearchPageFilterableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The filter view has an id but no binding expression, so mapBindings finds it by id and
    // places it at index 1; the root is index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public VXsearchPageFilterableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the FrameLayout root and the filter view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private VXsearchPageFilterableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit; it keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x2l;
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
    // Id 47 is the only id accepted; any other returns false.
    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
