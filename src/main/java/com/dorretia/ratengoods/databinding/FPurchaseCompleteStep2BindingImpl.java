/*
 * Connects a PurchaseCompleteViewModel to a CoordinatorLayout screen whose only bound behaviour is
 * the click handler of one MaterialButton. A RecyclerView is also passed up to the base class.
 * Setting the view model through setVm or setVariable raises a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under a lock and, when either bit is set,
 * installs a reused OnClickListenerImpl that forwards clicks to the view model's finishOrAuth. The
 * mDirtyFlags field is the shared state, and every read or write of it synchronizes on this.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FPurchaseCompleteStep2BindingImpl extends FPurchaseCompleteStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The items view has an ID but no binding expression, so it is registered here to land in
        // slot 2 of the bindings array, where the constructor reads it.
        sViewsWithIds.put(R.id.items, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mVmFinishOrAuthAndroidViewViewOnClickListener;

    public FPurchaseCompleteStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree. The private constructor reads slot
        // 0 as the CoordinatorLayout root, slot 1 as the button and slot 2 as the items view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FPurchaseCompleteStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes the click listener even if no
        // view model has been assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask that
                // guards every binding below.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 92 is accepted, and it routes to setVm. Any other ID changes nothing
        // and returns false.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel Vm) {
        // The field is written before the dirty bit is raised, so the rebind that follows sees the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
            // Clearing inside the same lock the setters use means a change made after this copy
            // sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm = mVm;
        android.view.View.OnClickListener vmFinishOrAuthAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the vm bit and the invalidate-all bit. For example, after setVm
        // only 0x1 is set, and 0x1 & 0x3 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // The cached OnClickListenerImpl is created once and retargeted on later passes.
                // With a null view model the local listener stays null, so the button's click
                // listener is cleared.
                if (vm != null) {
                    // read vm::finishOrAuth(android.view.View)
                    vmFinishOrAuthAndroidViewViewOnClickListener = (((mVmFinishOrAuthAndroidViewViewOnClickListener == null) ? (mVmFinishOrAuthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmFinishOrAuthAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmFinishOrAuthAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener that would
         * dereference null in onClick. Otherwise it returns itself.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls whatever view model the last setValue stored. Because the instance is shared, a
         * later setValue retargets a listener that is already installed.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.finishOrAuth(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
