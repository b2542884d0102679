/*
 * Concrete binding for the placeholder card, mapping the root card and a shimmer frame layout.
 * Setting isShimmering, or invalidating everything, marks the flags and requests a rebind;
 * executeBindings then passes the value to BindingUtils.setShimmering on the shimmer layout. No
 * LiveData is observed, so those two calls are the only things that start a rebind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IFeedUserSuggestionPlaceholderBindingImpl extends IFeedUserSuggestionPlaceholderBinding {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public IFeedUserSuggestionPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two bound views, the card at index 0 and the shimmer layout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IFeedUserSuggestionPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange is never reached with a real field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first rebind after both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is in the 0x3 mask that executeBindings tests, so a full invalidate
            // re-applies the shimmer state.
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
        // Only id 41 is accepted, the same id that setIsShimmering passes to
        // notifyPropertyChanged; any other id returns false.
        if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShimmering(@Nullable Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Bit 0x1 marks isShimmering dirty so the next pass re-applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a value set during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;

        // Example: setIsShimmering(true) sets 0x1, and this block passes true to setShimmering.
        // Before any value is set, a full refresh passes null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView1, isShimmering);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShimmering
        flag 1 (0x2L): null
    flag mapping end*/
}
