/*
 * Binds a LiveData<Boolean> sign-in state to the checked state of a single SwitchCompat. The
 * switch is re-applied whenever the LiveData is replaced or emits a new value. In mDirtyFlags, bit
 * 0x1 marks the variable as changed and bit 0x2 marks a full invalidation. Setters and change
 * callbacks set these bits under the object lock and then call requestRebind. executeBindings
 * takes the bits, clears them, and pushes the value to the switch. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FGoogleSignInToggleBindingImpl extends FGoogleSignInToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FGoogleSignInToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one bound view; with no includes and no id table, only the root fills index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FGoogleSignInToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        // The switch is also the root (index 0); its tag is cleared before setRootTag marks the
        // root for this binding.
        this.googleSignInToggle.setTag(null);
        setRootTag(root);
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
        // 80 is the same id that setSignInState passes to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (80 == variableId) {
            setSignInState((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInState(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> SignInState) {
        // Registers the LiveData in local field slot 0, so its emissions reach onFieldChange with
        // localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) SignInState);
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
                return onChangeSignInState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInState(androidx.lifecycle.LiveData<java.lang.Boolean> SignInState, int fieldId) {
        // fieldId 0 means the observed value itself changed; only then is bit 0x1 set and true
        // returned, which asks the base class for a rebind.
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
            // Copy-and-clear under the lock, so a change arriving during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> signInState = mSignInState;
        java.lang.Boolean signInStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSignInStateGetValue = false;

        // 0x3 covers the variable bit (0x1) and the invalidate bit (0x2); for example, right after
        // construction dirtyFlags is 0x2, so the value is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value leaves signInStateGetValue null, and safeUnbox
                // turns that into false, so the switch ends up unchecked.
                if (signInState != null) {
                    // read signInState.getValue()
                    signInStateGetValue = signInState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(signInState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSignInStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(signInStateGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.googleSignInToggle, androidxDatabindingViewDataBindingSafeUnboxSignInStateGetValue);
        }
    }
}
