/*
 * Binds one LiveData<Boolean> sign-in state to the checked state of a single SwitchCompat.
 * setSignInState observes the LiveData in slot 0 and sets bit 0x1. Later value changes arrive
 * through onFieldChange and onChangeSignInState, which set the same bit. executeBindings takes and
 * clears the bits under the lock, reads the value, turns null into false and applies it to the
 * switch. Bit 0x2 is set only by invalidateAll and forces a full pass.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FFacebookSignInToggleBindingImpl extends FFacebookSignInToggleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FFacebookSignInToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings fills a one-element array whose only entry,
        // bindings[0], is the root view itself, the SwitchCompat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FFacebookSignInToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching slot 0 used for signInState.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        this.facebookSignInToggle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the switch is set even before any state is given; with no
        // LiveData it shows unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x2;
                // that bit alone still passes the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the id for signInState, the same id that notifyPropertyChanged uses below; any
        // other id returns false so the caller knows nothing was set.
        if (80 == variableId) {
            setSignInState((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignInState(@Nullable LiveData<Boolean> SignInState) {
        // Swaps the observed LiveData in slot 0 before storing it, so change events come from the
        // new source only.
        updateLiveDataRegistration(0, (LiveData<?>) SignInState);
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
                return onChangeSignInState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInState(LiveData<Boolean> SignInState, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other id is ignored and returns false.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // LiveData<Boolean> signInState
        LiveData<Boolean> SignInState = mSignInState;
        // LiveData<Boolean> signInState.getValue()
        java.lang.Boolean SignInStateGetValue = null;
        // signInState.getValue(), unboxed to false when null
        boolean SignInStateGetValue1 = false;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so
        // the value is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null LiveData leaves the value null, and safeUnbox turns that into false, so
                // the switch ends up unchecked.
                if (SignInState != null) {
                    // read signInState.getValue()
                    SignInStateGetValue = SignInState.getValue();
                }


                // read safeUnbox(signInState.getValue())
                SignInStateGetValue1 = ViewDataBinding.safeUnbox(SignInStateGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.facebookSignInToggle, SignInStateGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInState
        flag 1 (0x2L): null
    flag mapping end*/
}
