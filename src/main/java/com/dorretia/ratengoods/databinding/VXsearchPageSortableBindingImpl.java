/*
 * Keeps the sort text view showing the value of the model's sort LiveData. setModel and LiveData
 * changes each set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads model.getSort(), registers it as observed field 0 and passes its value to
 * BindingUtils.setSort. A null model or a null LiveData reaches setSort as a null Integer.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VXsearchPageSortableBindingImpl extends VXsearchPageSortableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; both slots are filled from the views tagged in the layout
    // itself, with sort in slot 1.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public VXsearchPageSortableBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VXsearchPageSortableBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, used for the sort LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The sort view also carries a layout tag, cleared like the root's.
    this.sort.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all flag; any nonzero bit passes the 0x7 mask in executeBindings, so a
        // full pass follows.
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
    synchronized(this) {
        // OR-ing keeps bits already pending, such as a sort change, so none are lost before the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that property 47 changed, before the rebind is
    // queued.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only field this binding registers, so every other id falls through to
        // false.
        return onChangeModelSort((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSort(androidx.lifecycle.MutableLiveData<java.lang.Object> ModelSort, int fieldId) {
    // Only field id 0 sets the 0x1 bit; returning true makes the base class request a rebind, and
    // false ignores the call.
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
    // Taking the bits out under the lock means a change arriving mid-pass sets fresh bits and gets
    // its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Object> modelSort = null;
    java.lang.Object modelSortGetValue = null;

    // Mask 0x7 covers all three flags, so any pending change rereads the whole chain; a sort
    // change alone (0x1) still refetches model.getSort().
    if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.sort
                    modelSort = model.getSort();
                }
                // Called even when modelSort is null, so a listener left on an earlier LiveData is
                // removed when the model is replaced or cleared.
                updateLiveDataRegistration(0, modelSort);

                if (modelSort != null) {
                    // read model.sort.getValue()
                    modelSortGetValue = modelSort.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The value is cast to Integer, so the LiveData must hold an Integer or null; any other
        // type throws ClassCastException here.
        com.dorretia.ratengoods.profile.BindingUtils.setSort(this.sort, (java.lang.Integer) modelSortGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.sort
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
