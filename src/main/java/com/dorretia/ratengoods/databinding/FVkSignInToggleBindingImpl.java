/*
 * Drives a single SwitchCompat from a LiveData<Boolean>, so the switch's checked state follows the
 * live value. setSignInState registers the LiveData as observed local field 0 and sets dirty bit
 * 0x1. Later value changes come back through onFieldChange and set the same bit. invalidateAll
 * sets bit 0x2, which stands for a full rebind. executeBindings takes and clears the bits under
 * the lock, then pushes the unboxed value into the switch. setVariable routes the variable id 80
 * to setSignInState.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

public class FVkSignInToggleBindingImpl extends FVkSignInToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // state
    private long mDirtyFlags = -1L;

    public FVkSignInToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array. With no id table and no includes, slot 0 holds the
        // tagged root view, which the private constructor casts to the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FVkSignInToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // updateLiveDataRegistration uses in setSignInState.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[0]
            );
        this.vkSignInToggle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with bit 0x2, so the first executeBindings applies
        // a value even if setSignInState is never called.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     * <br>
     * <b>Note:</b> Binding objects should always be bound to the UI soon after creation.  Not
     * doing so could delay the UI update, introduce visual lag, and invalidate changes during
     * the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if this {@link androidx.databinding.ViewDataBinding} has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a new variable, a LiveData
            // change or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the id of the signInState variable
        if (80 == variableId) {
            setSignInState((LiveData<Boolean>) variable);
        }
        else {
            // Ids other than 80 are reported back as false so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInState(@Nullable LiveData<Boolean> SignInState) {
        // Registers the LiveData as local field 0, so its later value changes are delivered to
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, SignInState);

        this.mSignInState = SignInState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, because the constructor declared a field
                // count of 1.
                return onChangeSignInState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInState(LiveData<Boolean> SignInState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true after setting bit 0x1 tells the base class that the change
                // matters and a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> signInState = mSignInState;
        boolean signInStateValue = false;

        // Mask 0x3 covers both the variable bit and the full-invalidate bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the switch is set. With
        // nothing dirty, the switch is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a missing LiveData or a null value into false, so either case shows
            // the switch unchecked.
            signInStateValue = ViewDataBinding.safeUnbox(signInState != null ? signInState.getValue() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
             CompoundButtonBindingAdapter.setChecked(this.vkSignInToggle, signInStateValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signInState
        flag 1 (0x2L): null
        flag mapping end*/
}
