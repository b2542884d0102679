/*
 * Binds a transaction notification row to a TransactionNotificationViewModel. Four LiveData
 * values, userName, updated, amount and userAvatar, fill the name, time, amount and avatar views,
 * and a click on the inner RelativeLayout calls showTransaction. Each LiveData has its own dirty
 * bit (0x1 to 0x8), while the model has 0x10 and invalidateAll has 0x20. Every step's mask
 * combines its own bit with 0x30, so a new model or a full invalidate redoes everything, while one
 * LiveData change redoes one view. For example, a userName change sets 0x1: mask 0x31 matches and
 * 0x38, 0x32 and 0x34 do not, so only transactionName is updated.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class ITransactionMessageBindingImpl extends ITransactionMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // transaction_name_prefix is found by its id rather than a binding tag and goes into slot
        // 6. It is passed to the super constructor, but no value is ever bound to it.
        sViewsWithIds.put(R.id.transaction_name_prefix, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelShowTransactionAndroidViewViewOnClickListener;
    // status bits
    private long mDirtyFlags = -1L;

    public ITransactionMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are the two layouts kept here, 2 to 5 are the bound views, and 6 is
        // the prefix view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ITransactionMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, one per LiveData. The indexes must match those used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This RelativeLayout is the click target for showTransaction.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeTime.setTag(null);
        this.transactionAmount.setTag(null);
        this.transactionLogo.setTag(null);
        this.transactionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces pending bits. Since every mask below includes 0x20
                // (0x30, 0x31 to 0x38, 0x3f), all steps run on the next pass.
                mDirtyFlags = 0x20L;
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
        // Id 47 is the model, the same id passed to notifyPropertyChanged. Other ids return false
        // and leave the binding unchanged.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of every step mask, so a new model rereads all four LiveData values and
            // rewires the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 userName, 1 updated, 2
        // amount, 3 userAvatar.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelUserAvatar((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelUserName, int fieldId) {
        // Only BR._all marks the bit and returns true. Any other field id is ignored.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAmount, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAvatar(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelUserAvatar, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes during binding set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelUserName = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelUserAvatar = null;
        android.view.View.OnClickListener modelShowTransactionAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAmount = null;
        java.lang.CharSequence modelUserNameGetValue = null;
        android.net.Uri modelUserAvatarGetValue = null;
        java.lang.String modelUpdatedGetValue = null;
        java.lang.CharSequence modelAmountGetValue = null;

        // 0x3f covers all six bits. With none set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // Observation in slot 0 moves to the current userName LiveData, or is dropped
                    // when it is null. LiveData changes only reach onFieldChange once the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, modelUserName);


                    // A null model or a LiveData with no value leaves the text as null, and
                    // setText then shows empty text.
                    if (modelUserName != null) {
                        // read model.userName.getValue()
                        modelUserNameGetValue = modelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.userAvatar
                        modelUserAvatar = model.getUserAvatar();
                    }
                    // Slot 3 follows the avatar LiveData, and a null avatar Uri is still passed on
                    // to setUserAvatar.
                    updateLiveDataRegistration(3, modelUserAvatar);


                    if (modelUserAvatar != null) {
                        // read model.userAvatar.getValue()
                        modelUserAvatarGetValue = modelUserAvatar.getValue();
                    }
            }
            // The listener depends only on the model and invalidate-all (0x30), not on any
            // LiveData bit.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null model the listener stays null, so the click handler is cleared
                    // below.
                    if (model != null) {
                        // read model::showTransaction(android.view.View)
                        modelShowTransactionAndroidViewViewOnClickListener = (((mModelShowTransactionAndroidViewViewOnClickListener == null) ? (mModelShowTransactionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowTransactionAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.updated
                        modelUpdated = model.getUpdated();
                    }
                    // Slot 1 follows the updated LiveData. Its value is a String, unlike the
                    // CharSequence name and amount.
                    updateLiveDataRegistration(1, modelUpdated);


                    if (modelUpdated != null) {
                        // read model.updated.getValue()
                        modelUpdatedGetValue = modelUpdated.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.getAmount();
                    }
                    // Slot 2 follows the amount LiveData, and its value goes into
                    // transactionAmount as is.
                    updateLiveDataRegistration(2, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.getValue()
                        modelAmountGetValue = modelAmount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener removes any click handler left from an earlier model.
            this.mboundView1.setOnClickListener(modelShowTransactionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmount, modelAmountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The avatar goes through the profile BindingUtils setUserAvatar, which receives a Uri
            // that may be null.
            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.transactionLogo, modelUserAvatarGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionName, modelUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel value) {
            this.value = value;
            // A null model yields null, so the binding sets no listener instead of one that calls
            // a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model stored by the last setValue. The binding only installs this
            // listener after a non-null model.
            this.value.showTransaction(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.updated
        flag 2 (0x4L): model.amount
        flag 3 (0x8L): model.userAvatar
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
