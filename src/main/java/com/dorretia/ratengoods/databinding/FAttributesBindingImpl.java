/*
 * Holds the concrete binding for f_attributes. Its constructor maps the view tree into a six-slot
 * array and passes slots 1 to 5 to the superclass's view fields. It keeps slot 0, the root scroll
 * view, for itself. It has no variables or observed fields, so a binding pass only clears its
 * pending flag.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;

public class FAttributesBindingImpl extends FAttributesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root. These numbers must
   * match the indexes cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.attributes, 1);
    sViewsWithIds.put(R.id.manufacturer, 2);
    sViewsWithIds.put(R.id.manufacturer_image, 3);
    sViewsWithIds.put(R.id.manufacturer_name, 4);
    sViewsWithIds.put(R.id.add_attribute, 5);
  }

  // views
  @NonNull
  private final AdaptableNestedScrollView mboundView0;

  // Bits of bindings that still need to be re-evaluated
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FAttributesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields because nothing observable is registered.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag marks the root so that this binding can later be found from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used here; while it is set, hasPendingBindings reports true.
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

  /**
   * There are no variables to store, so every id is reported as set and the value is dropped.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock; nothing else is applied, so the pass only ends
    // the pending state.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
