/*
 * Binds the registration layout's toolbar title to the model's stepTitle LiveData. setModel and
 * the stepTitle observer set bits in mDirtyFlags under the object lock: 0x1 title changed, 0x2
 * model replaced, 0x4 full refresh. executeBindings takes and clears those bits, re-registers slot
 * 0 on the current stepTitle and writes its value to the toolbar.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VFtsRegistrationBindingImpl extends VFtsRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar and wizard_step have ids but no expressions, so they take fixed slots 2 and
        // 3. The toolbar sits in slot 1 because its title is bound.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.wizard_step, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public VFtsRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the toolbar, the app bar and the wizardStep frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VFtsRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single stepTitle registration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
        );
        // initialize
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's lookup tag is cleared because it is a bound view, like the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone passes the 0x7 mask, so a full refresh reruns the single title
                // update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 sets the model. Any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced, so the next pass reads stepTitle from it and
            // re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStepTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStepTitle(androidx.lifecycle.LiveData<java.lang.String> ModelStepTitle, int fieldId) {
        // Only the BR._all notification marks the title dirty and asks for a rebind.
        if (fieldId == BR._all) {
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
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStepTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelStepTitle = null;
        com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel modelObj = mModel;

        // All three bits lead to the same work because there is only one expression. A bare title
        // change (0x1) still reads stepTitle from the model and re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (modelObj != null) {
                    // read model.stepTitle
                    modelStepTitle = modelObj.getStepTitle();
                }
                // Points slot 0 at the current stepTitle, or unregisters it when there is no
                // model, so an old model's title stops triggering rebinds.
                updateLiveDataRegistration(0, modelStepTitle);


                if (modelStepTitle != null) {
                    // read model.stepTitle.getValue()
                    modelStepTitleGetValue = modelStepTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an unset LiveData value clears the title to null.
            this.toolbar.setTitle(modelStepTitleGetValue);
        }
    }
}
