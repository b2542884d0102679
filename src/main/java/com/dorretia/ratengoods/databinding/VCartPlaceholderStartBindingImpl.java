/*
 * Concrete binding for the start-cart placeholder: a LinearLayout root holding a MaterialButton
 * whose click is forwarded to CartViewModel.startCartClick. setModel sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both under
 * the instance lock and, when either is set, attaches a listener wrapping the current model, or a
 * null listener when the model is null. One OnClickListenerImpl is created lazily and reused by
 * swapping its model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel;

public class VCartPlaceholderStartBindingImpl extends VCartPlaceholderStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MaterialButton mboundView1;
  // cached click listener, reused across rebinds
  @Nullable
  private OnClickListenerImpl mModelStartCartClickAndroidViewViewOnClickListener;

  public VCartPlaceholderStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are collected: index 0 is the root LinearLayout and index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private VCartPlaceholderStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the button gets its listener state on the first pass
    // even before a model is set.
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

    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.purchase.viewmodel.CartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable CartViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 means the model changed; together with 0x2 from invalidateAll it is tested with
      // mask 0x3 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 47, the model, changed.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Copying then zeroing under the lock means a setModel arriving during this pass sets a
          // fresh bit and causes another pass instead of being lost.
          mDirtyFlags = 0;
    }
    final CartViewModel model = mModel;
    android.view.View.OnClickListener modelStartCartClickAndroidViewViewOnClickListener = null;

    // With a null model no listener is built, so the button receives a null click listener.
    if ((dirtyFlags & 0x3L) != 0
        && (model != null)) {
        // Lazily creates the single OnClickListenerImpl and points it at the current model;
        // setValue returns that same instance because the model is non-null here.
        modelStartCartClickAndroidViewViewOnClickListener = (((mModelStartCartClickAndroidViewViewOnClickListener == null) ? (mModelStartCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelStartCartClickAndroidViewViewOnClickListener).setValue((model)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs even when the model is null, so an earlier listener is replaced rather than left
        // pointing at an old model.
        this.mboundView1.setOnClickListener(modelStartCartClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * Listener whose target model can be replaced, so rebinding with a new model does not allocate a
   * new listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private CartViewModel value;
      public OnClickListenerImpl setValue(CartViewModel value) {
          this.value = value;
          // Returning null for a null model hands the caller a null listener instead of one whose
          // onClick would dereference null.
          return value == null ? null : this;
      }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the model stored by the last setValue, passing the clicked View through unchanged.
      this.value.startCartClick(arg0);
    }
  }

  /**
   * Every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
}
