/*
 * Connects one full-screen gallery page to a GalleryItemViewModel. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those
 * bits and refreshes only the views whose inputs changed. The image and the author text come from
 * two LiveData fields of the item model, observed in local slots 0 and 1, and their changes come
 * back through onFieldChange. Clicks go through two cached listener objects that forward to the
 * item model, and the gallery model passed to setGvm is stored and flagged beside it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * A click on the page goes to vm.action, a click on the author block to vm.showAuthor; the page shows
 * vm.uri's photo and vm.author's name.
 */
public class IGalleryImageFullBindingImpl extends IGalleryImageFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the author block has an id; it lands in slot 1 and becomes the base class's author
        // field, while the root, image and text (slots 0, 2 and 3) are found by mapBindings
        // through their binding tags.
        sViewsWithIds.put(R.id.author, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener is created the first time it is needed and reused for every later item model,
     * so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mVmActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmShowAuthorAndroidViewViewOnClickListener;

    public IGalleryImageFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IGalleryImageFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots for the LiveData values observed through
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask that executeBindings tests, so this forces the listeners,
                // the image and the author text to refresh.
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
        // Returns false for any id other than gvm and vm, so a caller can tell that the variable
        // does not belong to this layout.
        if (BR.gvm == variableId) {
            setGvm((com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGvm(@Nullable com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel Gvm) {
        this.mGvm = Gvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gvm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in all three masks in executeBindings, so a new item model refreshes the
            // listeners, the image and the author text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeVmAuthor((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the uri as dirty; 0x8 is matched by the 0xe mask
     * alone, so only the image reloads.
     */
    private boolean onChangeVmUri(androidx.lifecycle.LiveData<android.net.Uri> VmUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeVmUri for the author; 0x10 falls only in the 0x16 mask (0x2 | 0x4 |
     * 0x10), so only the author text is set again.
     */
    private boolean onChangeVmAuthor(androidx.lifecycle.LiveData<java.lang.CharSequence> VmAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel gvm = mGvm;
        com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel vm = mVm;
        // Mask 0x6 is vm or invalidate-all. For example, after setVm the flags hold 0x2, and 0x2 &
        // 0x6 = 0x2, so the listeners are rebuilt; a uri-only change (0x8) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl vmActionAndroidViewViewOnClickListener = null;
            if (vm != null) {
                // read vm::action
                vmActionAndroidViewViewOnClickListener = (((mVmActionAndroidViewViewOnClickListener == null) ? (mVmActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmActionAndroidViewViewOnClickListener).setValue(vm));
            }
            // With a null item model the listener stays null, which removes any earlier click
            // handler from the page.
            this.mboundView0.setOnClickListener(vmActionAndroidViewViewOnClickListener);
            OnClickListenerImpl1 vmShowAuthorAndroidViewViewOnClickListener = null;
            if (vm != null) {
                // read vm::showAuthor
                vmShowAuthorAndroidViewViewOnClickListener = (((mVmShowAuthorAndroidViewViewOnClickListener == null) ? (mVmShowAuthorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShowAuthorAndroidViewViewOnClickListener).setValue(vm));
            }
            this.author.setOnClickListener(vmShowAuthorAndroidViewViewOnClickListener);
        }
        // Mask 0xe = 0x2 | 0x4 | 0x8, so the image reloads on a new item model, on a full
        // invalidate or on a change of vm.uri.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<android.net.Uri> vmUri = null;
            android.net.Uri vmUriGetValue = null;
            if (vm != null) {
                // read vm.uri
                vmUri = vm.getUri();
            }
            // Moves the observation in slot 0 to the current uri LiveData, or drops it when there
            // is none, so later uri changes arrive through onFieldChange with id 0.
            updateLiveDataRegistration(0, vmUri);
            if (vmUri != null) {
                // read vm.uri.getValue()
                vmUriGetValue = vmUri.getValue();
            }
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadImageByUri(this.mboundView2, vmUriGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.lifecycle.LiveData<java.lang.CharSequence> vmAuthor = null;
            java.lang.CharSequence vmAuthorGetValue = null;
            if (vm != null) {
                // read vm.author
                vmAuthor = vm.getAuthor();
            }
            updateLiveDataRegistration(1, vmAuthor);
            if (vmAuthor != null) {
                // read vm.author.getValue()
                vmAuthorGetValue = vmAuthor.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAuthorGetValue);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.action(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAuthor(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gvm
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.uri
        flag 4 (0x10L): vm.author
    flag mapping end*/
}
