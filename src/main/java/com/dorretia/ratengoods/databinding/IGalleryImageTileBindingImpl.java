/*
 * Binds a GalleryItemViewModel to a tile with a RatioFrameLayout root and an ImageView: taps on
 * the root are forwarded to the view model's action, and the image is loaded from the view model's
 * LiveData Uri. setVm and the LiveData change callback only set dirty bits under the object's lock
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * applies only the view updates they cover. The Uri LiveData is observed through local field slot
 * 0, so its changes come back through onFieldChange.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorretia.ratengoods.tools.utils.ImageBindingUtils;
import com.dorretia.ratengoods.ui.common.views.RatioFrameLayout;
import com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel;

public class IGalleryImageTileBindingImpl extends IGalleryImageTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: vm.uri changed, bit 1: vm changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private IGalleryImageTileBindingImpl.OnClickListenerImpl mVmActionAndroidViewViewOnClickListener;
    @NonNull
    private final RatioFrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public IGalleryImageTileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout into an array; the private constructor
        // reads indices 0 and 1 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IGalleryImageTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RatioFrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the listener and the image
        // even if no vm is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the initial -1 instead of ORing into it; bit 2 falls inside
            // both masks 7 and 6, so a full rebind runs the listener step and the image step.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any id other than 92, the same id setVm passes to notifyPropertyChanged, returns false
        // so the caller knows the variable was not taken.
        if (92 == variableId) {
            this.setVm((GalleryItemViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setVm(@Nullable GalleryItemViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // ORing keeps any pending uri or full-rebind bit.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the Uri LiveData, is the only observed local field; changes from any other slot
        // are ignored.
        return localFieldId != 0 ? false : this.onChangeVmUri((LiveData)object, fieldId);
    }

    private boolean onChangeVmUri(LiveData<Uri> vmUri, int fieldId) {
        // Only field id 0 marks the uri as dirty, and the true result tells the base class the
        // change needs a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GalleryItemViewModel vm = this.mVm;
        IGalleryImageTileBindingImpl.OnClickListenerImpl clickListener = null;
        // Mask 7 covers all three bits. For example, when only the uri changed (flags 1), vmFlags
        // is 1 but 1 & 6 is 0, so the image reloads and the listener is left alone.
        long vmFlags = 7L & dirtyFlags;
        Uri uri = null;
        LiveData uriLiveData;
        if (vmFlags != 0L) {
            IGalleryImageTileBindingImpl.OnClickListenerImpl boundListener;
            if ((dirtyFlags & 6L) != 0L && vm != null) {
                boundListener = this.mVmActionAndroidViewViewOnClickListener;
                clickListener = boundListener;
                if (boundListener == null) {
                    clickListener = new IGalleryImageTileBindingImpl.OnClickListenerImpl();
                    this.mVmActionAndroidViewViewOnClickListener = clickListener;
                }

                // vm is non-null here, so setValue returns this same instance.
                boundListener = clickListener.setValue(vm);
            } else {
                boundListener = clickListener;
            }

            if (vm != null) {
                uriLiveData = vm.getUri();
            } else {
                uriLiveData = null;
            }

            // Re-registering slot 0 moves observation to the current vm's LiveData, or drops it
            // when vm is null.
            this.updateLiveDataRegistration(0, uriLiveData);
            uri = null;
            if (uriLiveData != null) {
                // uri stays null when there is no vm or the LiveData has no value yet; that null
                // still goes to the image loader.
                uri = (Uri)uriLiveData.getValue();
            }

            clickListener = boundListener;
        } else {
            uriLiveData = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
        }

        if (vmFlags != 0L) {
            ImageBindingUtils.loadCenteredImageByUri(this.mboundView1, uri);
        }

    }

    /**
     * Holds the current view model and forwards each click, with the clicked view, to its action.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GalleryItemViewModel value;

        /**
         * Returns null for a null value, so the caller attaches no listener at all.
         */
        public OnClickListenerImpl setValue(GalleryItemViewModel value) {
            this.value = value;
            IGalleryImageTileBindingImpl.OnClickListenerImpl result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        public void onClick(View view) {
            this.value.action(view);
        }
    }
}
