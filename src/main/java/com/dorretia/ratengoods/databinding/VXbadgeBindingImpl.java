/*
 * Implements the badge binding. setVm stores the view model and requests a pass, and
 * executeBindings reads its image LiveData, observes it as local field 0, shows its drawable and
 * puts a click listener on the root that forwards to the view model. When the drawable in that
 * LiveData changes, onFieldChange sets a bit that redraws the image without touching the click
 * listener.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VXbadgeBindingImpl extends VXbadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view lands in slot 1 of the bindings array; the root frame in slot 0 is found
        // by tag.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Cached listener, created on the first pass that has a view model and reused afterwards, with
     * only its target replaced.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public VXbadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VXbadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit and is part of both pass masks, so this rebinds the
                // image and the listener.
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
        if (BR.vm == variableId) {
            setVm((com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmImage, int fieldId) {
        // Only BR._all marks the image dirty; true tells the base class to schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel vm = mVm;
        // 0x7 covers an image change (0x1), a new view model (0x2) and the first pass (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmImage = null;
            android.graphics.drawable.Drawable vmImageGetValue = null;
            if (vm != null) {
                // read vm.image
                vmImage = vm.getImage();
            }
            // Registers the current LiveData in observer slot 0, so a later change of its value
            // reaches onFieldChange; with no view model the drawable below is null.
            updateLiveDataRegistration(0, vmImage);
            if (vmImage != null) {
                vmImageGetValue = vmImage.getValue();
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, vmImageGetValue);
        }
        // 0x6 leaves out the image bit, so an image change alone does not reset the click
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
            if (vm != null) {
                // read vm::onClick
                vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
            }
            // With a null view model the listener is null, which removes any earlier click handler
            // from the root.
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the view model set last. setValue returns null for a null view model, so
     * the listener is only installed with a non-null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
