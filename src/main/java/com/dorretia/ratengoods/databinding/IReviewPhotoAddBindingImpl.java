/*
 * Wires clicks on the root FrameLayout to the model's add method. setModel stores the holder, ORs
 * in flag 0x1 and requests a rebind. When flag 0x1 or the full-rebind flag 0x2 is set,
 * executeBindings points one reused OnClickListenerImpl at the model and installs it. A null model
 * yields a null listener, which clears the click handler; a click passes the clicked view to
 * model.add.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class IReviewPhotoAddBindingImpl extends IReviewPhotoAddBinding {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created on the first non-null model and kept afterwards; later binds only change its target.
     */
    private OnClickListenerImpl mModelAddAndroidViewViewOnClickListener;

    public IReviewPhotoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: no view has an id, so only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IReviewPhotoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 mask, so the first pass sets the listener even before a
                // model exists.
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
        // Only BR.model is handled; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single model.
        com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder model = mModel;
        // For example, after setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl modelAddAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::add
                modelAddAndroidViewViewOnClickListener = (((mModelAddAndroidViewViewOnClickListener == null) ? (mModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAddAndroidViewViewOnClickListener).setValue(model));
            }
            this.mboundView0.setOnClickListener(modelAddAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.review.AddReviewPhotoViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so no listener is installed that could call add on
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set here because executeBindings calls setValue only with a non-null model.
            this.value.add(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
