/*
 * Binds an XUserInfoAdapter.ItemHolder.AddItemHolder to a layout whose root LinearLayout is the
 * whole clickable item; a click calls the holder's add method with the clicked view. No LiveData
 * is observed, so mDirtyFlags carries only two bits: 0x1, set by setModel, and 0x2, set by
 * invalidateAll. executeBindings reapplies the listener whenever either bit is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.profile.info.XUserInfoAdapter;

public class IUserInfoItemAddBindingImpl extends IUserInfoItemAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the only view used is the root, which is found as slot 0 of a one-element
        // bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull private final LinearLayout mboundView0;

    // variables
    @Nullable private IUserInfoItemAddBindingImpl.OnClickListenerImpl mModelAddAndroidViewViewOnClickListener;

    // dirty flags
    private long mDirtyFlags = -1;

    public IUserInfoItemAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        1,
                        sIncludes,
                        sViewsWithIds));
    }

    private IUserInfoItemAddBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent,
                root,
                0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh; mask 3 in executeBindings covers it together with the
            // model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingSet = true;

        // 47 is the only accepted variable id; any other id returns false.
        if (47 == variableId) {
            setModel((XUserInfoAdapter.ItemHolder.AddItemHolder) variable);
        } else {
            bindingSet = false;
        }

        return bindingSet;
    }

    @Override
    public void setModel(@Nullable XUserInfoAdapter.ItemHolder.AddItemHolder model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // region ViewBinding
        final long dirtyFlags;
        // Snapshot and clear under the lock, so a setModel that races with this pass marks the
        // binding dirty again rather than losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // endregion

        // region Local
        XUserInfoAdapter.ItemHolder.AddItemHolder model = mModel;
        IUserInfoItemAddBindingImpl.OnClickListenerImpl androidViewViewModelAddAndroidViewViewOnClickListenerRef = null;
        // endregion

        if ((dirtyFlags & 3L) != 0 && model != null) {
            // The listener is created on first use and kept; each pass only points it at the
            // current holder.
            IUserInfoItemAddBindingImpl.OnClickListenerImpl viewModelAddAndroidViewViewOnClickListener = mModelAddAndroidViewViewOnClickListener;
            if (viewModelAddAndroidViewViewOnClickListener == null) {
                viewModelAddAndroidViewViewOnClickListener = new IUserInfoItemAddBindingImpl.OnClickListenerImpl();
                mModelAddAndroidViewViewOnClickListener = viewModelAddAndroidViewViewOnClickListener;
            }
            androidViewViewModelAddAndroidViewViewOnClickListenerRef = viewModelAddAndroidViewViewOnClickListener.setValue(model);
        }

        // region Value
        if ((dirtyFlags & 3L) != 0) {
            // This runs even when the model is null. Example: setModel(null) sets 0x1, 1 & 3 = 1,
            // the model block above is skipped, and null is installed, which removes the root's
            // listener.
            this.mboundView0.setOnClickListener(androidViewViewModelAddAndroidViewViewOnClickListenerRef);
        }
        // endregion
    }

    // region Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private XUserInfoAdapter.ItemHolder.AddItemHolder value;


        @Override
        public void onClick(android.view.View arg0) {
            value.add(arg0);
        }

        public OnClickListenerImpl setValue(XUserInfoAdapter.ItemHolder.AddItemHolder value) {
            this.value = value;
            // Returns null for a null holder, so executeBindings never installs a listener whose
            // target is null.
            return value == null ? null : this;
        }
    }
    // endregion
}
