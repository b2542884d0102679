/*
 * Binds the feed's article placeholder, whose only mapped view is the root, to three Boolean
 * flags: featured, shimmering and showing the user. Each setter stores its value, sets its own bit
 * (0x1, 0x2 or 0x4) under the lock and requests a rebind. invalidateAll sets 0x8. executeBindings
 * takes and clears all bits at once and reads the three values as they stand at that moment.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class IFeedContentArticlePlaceholderBindingImpl extends IFeedContentArticlePlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IFeedContentArticlePlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, since no child views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IFeedContentArticlePlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, one above the three variable bits.
                mDirtyFlags = 0x8L;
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
        // Each id routes to its setter. A non-Boolean value fails the cast, null is accepted, and
        // an unknown id returns false.
        if (BR.isFeatured == variableId) {
            setIsFeatured((java.lang.Boolean) variable);
        }
        else if (BR.isShimmering == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else if (BR.isShowingUser == variableId) {
            setIsShowingUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFeatured(@Nullable java.lang.Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            // Repeated calls before a rebind only OR the same bit again, so several changes
            // collapse into one pass that sees the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFeatured);
        super.requestRebind();
    }

    @Override
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShimmering);
        super.requestRebind();
    }

    @Override
    public void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowingUser);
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
            // Example: calling setIsFeatured and then setIsShowingUser leaves 0x5, which this step
            // reads and resets to 0.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFeatured = mIsFeatured;
        java.lang.Boolean isShimmering = mIsShimmering;
        java.lang.Boolean isShowingUser = mIsShowingUser;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFeatured
        flag 1 (0x2L): isShimmering
        flag 2 (0x4L): isShowingUser
        flag 3 (0x8L): null
    flag mapping end*/
}
