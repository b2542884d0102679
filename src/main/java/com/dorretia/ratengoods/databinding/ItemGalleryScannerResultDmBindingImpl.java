/*
 * Writes a ScanResult's data into the layout's single TextView. setResult sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears the
 * bits under the lock and, if either is set, copies result.getData() into the TextView.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult;

public class ItemGalleryScannerResultDmBindingImpl extends ItemGalleryScannerResultDmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ids need keeping, so mapBindings returns a 2-element array: the LinearLayout root and the
    // TextView.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemGalleryScannerResultDmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemGalleryScannerResultDmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues an initial bind so the TextView is set even before any result arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is within the 0x3 mask, so a full refresh rewrites the text.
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
    // 73 is the generated id of the "result" variable
    if (73 == variableId) {
      setResult((ScanResult) variable);
    }
    else {
      // Returns false for any other id so the caller knows this layout lacks that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResult(@Nullable ScanResult Result) {
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 73 are told before the rebind is queued.
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setResult during the bind sets a new bit after this reset, so another pass follows.
      mDirtyFlags = 0;
    }
    ScanResult result = mResult;
    java.lang.String resultData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null result leaves resultData null, and the TextView is given null text.
        if (result != null) {
          // read result.data
          resultData = result.getData();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, resultData);
    }
  }
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): null
    flag mapping end*/
}
