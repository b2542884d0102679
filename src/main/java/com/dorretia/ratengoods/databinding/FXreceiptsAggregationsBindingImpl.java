/*
 * Binds the aggregations layout: a root frame that is also the include point for a placeholder
 * layout, plus a list found by id. The message and drawable each have a dirty bit (0x2, 0x4), a
 * change in the placeholder binding sets 0x1, and a full invalidate sets 0x8. executeBindings
 * takes and clears the bits under the lock and forwards each value to the placeholder only when
 * its own bit or the full-invalidate bit is set. It then flushes the placeholder's pending
 * bindings.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FXreceiptsAggregationsBindingImpl extends FXreceiptsAggregationsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root frame at 0 holds the include, which is stored at 1; the list is at
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_xreceipts_placeholder"},
            new int[] {1},
            new int[] {com.dorretia.ratengoods.R.layout.v_xreceipts_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filters_list, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FXreceiptsAggregationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FXreceiptsAggregationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[2]
            , (com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the placeholder binding a child, so it is rebound together with this one.
        setContainedBinding(this.placeholder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xa and 0xc masks, so a full invalidate pushes both
                // placeholder values.
                mDirtyFlags = 0x8L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id for the message and 58 for the drawable; any other id returns false with no
        // effect.
        if (59 == variableId) {
            setPlaceholderMessage((java.lang.CharSequence) variable);
        }
        else if (58 == variableId) {
            setPlaceholderDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceholderMessage(@Nullable java.lang.CharSequence PlaceholderMessage) {
        this.mPlaceholderMessage = PlaceholderMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled; the drawable setter below follows
        // the same order with bit 0x4.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderDrawable(@Nullable android.graphics.drawable.Drawable PlaceholderDrawable) {
        this.mPlaceholderDrawable = PlaceholderDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholder((com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholder(com.dorretia.ratengoods.databinding.VXreceiptsPlaceholderBinding Placeholder, int fieldId) {
        // fieldId 0 means any property of the placeholder changed; this sets bit 0x1, which
        // neither mask below tests, so only the final flush reacts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence placeholderMessage = mPlaceholderMessage;
        android.graphics.drawable.Drawable placeholderDrawable = mPlaceholderDrawable;

        // 0xa is 0x2 | 0x8. After setPlaceholderMessage alone, dirtyFlags is 0x2: 0x2 & 0xa is
        // nonzero, so the message is pushed, while 0x2 & 0xc is 0, so the drawable is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.placeholder.setPlaceholderMessage(placeholderMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.placeholder.setPlaceholderDrawable(placeholderDrawable);
        }
        // Runs last so the placeholder binds with the values just set on it.
        executeBindingsOn(placeholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
