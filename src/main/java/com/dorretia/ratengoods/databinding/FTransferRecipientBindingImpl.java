/*
 * Keeps a TransferViewModel as the model variable and drives the userName field from it. setModel
 * and changes to the selectedUser LiveData set bits in mDirtyFlags and ask for a rebind;
 * executeBindings then copies and clears the flags, re-registers the LiveData observer, writes the
 * name text and, when the model changed, swaps the click listener. One OnClickListenerImpl is
 * reused across binds and points at the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * Shows the name of model.selectedUser in the user name field; a click on the field calls
 * model.searchUser to pick a recipient.
 */
public class FTransferRecipientBindingImpl extends FTransferRecipientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 1);
        sViewsWithIds.put(R.id.user_name_layout, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Created on first need and retargeted by setValue on later binds.
     */
    private OnClickListenerImpl mModelSearchUserAndroidViewViewOnClickListener;

    public FTransferRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FTransferRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds the selectedUser LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside both masks 0x7 and 0x6, so the next
                // bind refreshes both the text and the listener.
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
        // Other ids return false and the value is ignored; a value that is not a TransferViewModel
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel Model) {
        // The field is written before the flag so the queued bind reads the new model; 0x2 matches
        // both masks, refreshing text and listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserContext>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserContext> ModelSelectedUser, int fieldId) {
        // Only the BR._all signal marks bit 0x1 dirty; returning true tells the base class to
        // schedule a rebind.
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
            // Changes arriving during the bind set fresh bits after this reset and trigger another
            // pass.
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model = mModel;
        // A selectedUser change alone gives 0x1: this block runs, while the 0x6 block below is
        // skipped since the listener depends only on the model.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserContext> modelSelectedUser = null;
            com.dorretia.ratengoods.network.models.user.UserContext modelSelectedUserGetValue = null;
            java.lang.String modelSelectedUserName = null;
            if (model != null) {
                // read model.selectedUser
                modelSelectedUser = model.getSelectedUser();
            }
            // Runs even for a null LiveData, so replacing or clearing the model drops the observer
            // on the old one.
            updateLiveDataRegistration(0, modelSelectedUser);
            if (modelSelectedUser != null) {
                modelSelectedUserGetValue = modelSelectedUser.getValue();
            }
            // A null model, LiveData or value leaves the name null, and the field is set with null
            // text.
            if (modelSelectedUserGetValue != null) {
                // read model.selectedUser.getValue().name
                modelSelectedUserName = modelSelectedUserGetValue.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelSelectedUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl modelSearchUserAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::searchUser
                modelSearchUserAndroidViewViewOnClickListener = (((mModelSearchUserAndroidViewViewOnClickListener == null) ? (mModelSearchUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSearchUserAndroidViewViewOnClickListener).setValue(model));
            }
            // A null model leaves the listener null, removing any click handler from the field.
            this.userName.setOnClickListener(modelSearchUserAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener directly with the
            // result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue only returns this listener, and so it is
            // only installed, for a non-null model.
            this.value.searchUser(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelSelectedUser
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
