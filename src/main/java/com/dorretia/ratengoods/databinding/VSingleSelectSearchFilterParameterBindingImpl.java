/*
 * Concrete binding for the single-select filter row. The constructor maps the layout's three views
 * into an array, hands the label and chip to the base class, creates a click callback, and
 * schedules the first binding pass. The setters store the variable and set a dirty bit.
 * executeBindings takes and clears the bits under the object lock, and when the full-invalidate
 * bit is set it attaches the click listener to the label. A click then calls select on the model
 * with the current NavController, but only if a model is set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VSingleSelectSearchFilterParameterBindingImpl extends VSingleSelectSearchFilterParameterBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are listed here. Only the chip is
        // listed, at array index 2.
        sViewsWithIds.put(R.id.selected_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    public VSingleSelectSearchFilterParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root
        // LinearLayout, 1 the label and 2 the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VSingleSelectSearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // leaves the tag free for other use.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first executeBindings pass wires the label's
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, leaves only bit 0x4 set. That is the bit
                // executeBindings checks before setting the listener.
                mDirtyFlags = 0x4L;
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
        // Id 47 routes to setModel and id 50 to setNavController. Any other id returns false,
        // telling the caller this binding has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter) variable);
        }
        else if (50 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter call made during this
        // pass marks a new rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter model = mModel;
        androidx.navigation.NavController navController = mNavController;

        // Only the full-invalidate bit installs the listener. For example, setModel alone sets
        // 0x1, and 0x1 & 0x4 is 0, so the existing listener stays. The listener reads the model at
        // click time, so it never needs reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.label.setOnClickListener(mCallback34);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter model = mModel;
        // model
        com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter model1 = null;
        // navController
        androidx.navigation.NavController navController = mNavController;



        // The fields are read at click time, so the latest model and NavController are used. With
        // no model the click is ignored; a null NavController is passed through as it is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model1 = model;
            model1.select(navController);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): navController
        flag 2 (0x4L): null
    flag mapping end*/
}
