/*
 * Concrete binding for the manufacturer layout. It locates the views by id, passes them to the
 * parent constructor and tracks pending work in a single dirty-flag field. Nothing here reads the
 * model, so executeBindings only clears the flags and setModel just stores the reference.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FragmentMainManufacturerBindingImpl extends FragmentMainManufacturerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id the slot where mapBindings puts its view in the bindings array. Slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manufacturer_representatives_title, 1);
        sViewsWithIds.put(R.id.manufacturer_representatives, 2);
        sViewsWithIds.put(R.id.attributes_title, 3);
        sViewsWithIds.put(R.id.attributes, 4);
        sViewsWithIds.put(R.id.note, 5);
    }

    public FragmentMainManufacturerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids mapped above. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainManufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field it fills. For example, R.id.attributes was mapped to 4,
        // so bindings[4] becomes the attributes LinearLayout, and the root in slot 0 becomes the
        // scroll view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[0]
            );
        // Clears the tag that the layout put on the scroll view. setRootTag then stores this
        // binding on the root, so the view can later be mapped back to it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that a first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending. From here, hasPendingBindings reports
                // true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later pass rather than binding at once.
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
        // 47 is the generated id of the "model" variable
        if (47 == variableId) {
            // The cast throws ClassCastException for any other type, but null passes through and
            // clears the model.
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
