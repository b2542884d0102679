/*
 * Drives a single SwitchCompat from a FlagSearchFilterParameter. Its checked state follows the
 * model's Boolean LiveData, while its text and start drawable come from the model's label and
 * icon. setModel and LiveData emissions set separate dirty bits. executeBindings checks them
 * against two masks, so an emission only re-sets the checked state while a new model or
 * invalidateAll refreshes everything.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VFlagSearchFilterParameterBindingImpl extends VFlagSearchFilterParameterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. The
     * bits are 0x1 for a value LiveData emission, 0x2 for a new model and 0x4 for full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public VFlagSearchFilterParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VFlagSearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which observes model.getValue().
        super(bindingComponent, root, 1
        );
        // The switch at bindings[0] is the root and the only bound view.
        this.mboundView0 = (androidx.appcompat.widget.SwitchCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.FlagSearchFilterParameter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.search.FlagSearchFilterParameter Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelValue, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1; returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the setters' lock, so a later change keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.FlagSearchFilterParameter model = mModel;
        int modelLabel = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelValueInt0Get = null;
        java.lang.Integer modelGetIcon = null;
        java.lang.Boolean modelValueGetInt0 = null;
        boolean modelValueGetInt0UnboxModelValueGetInt0 = false;

        // The mask 0x7 covers all three bits, so the checked state is recomputed on any change. A
        // null model, null LiveData or null value unboxes to false, leaving the switch unchecked.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getValue()
                    modelValueInt0Get = model.getValue();
                }
                // Re-registers slot 0 on each pass, so a new model's LiveData replaces the old
                // observer; a null model passes null.
                updateLiveDataRegistration(0, modelValueInt0Get);


                if (modelValueInt0Get != null) {
                    // read model.getValue().getValue()
                    modelValueGetInt0 = modelValueInt0Get.getValue();
                }


                // read safeUnbox(model.getValue().getValue())
                modelValueGetInt0UnboxModelValueGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelValueGetInt0);
        }
            // The mask 0x6 means only a new model or invalidation. For example, when the LiveData
            // emits true, the dirty value is 0x1: 0x1&0x7 is nonzero but 0x1&0x6 is zero, so only
            // setChecked runs and the label and icon are left alone.
            if ((dirtyFlags & 0x6L) != 0) {



                    // With a null model, the label stays 0 and the icon null, and both are still
                    // applied below.
                    if (model != null) {
                        // read model.getLabel()
                        modelLabel = model.getLabel();
                        // read model.getIcon()
                        modelGetIcon = model.getIcon();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelValueGetInt0UnboxModelValueGetInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label is an int, so setText treats it as a string resource id.
            this.mboundView0.setText(modelLabel);
            // The icon Integer, which is null when the model is null, goes with the switch to
            // BindingUtils.setDrawableStart24.
            com.dorretia.ratengoods.search.BindingUtils.setDrawableStart24(this.mboundView0, modelGetIcon);
        }
    }
}
