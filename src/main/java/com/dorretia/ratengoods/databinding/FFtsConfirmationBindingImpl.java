/*
 * Connects an FtsRegistrationViewModel to the confirmation screen. model.phone is formatted into
 * the motto TextView, model.code is shown in the EditText and written back on every edit, and the
 * button's click calls model.next. Phone is observed in slot 0 (bit 0x1) and code in slot 1 (bit
 * 0x2); setModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits
 * and recomputes only the groups whose masks match: 0xd for the motto, 0xe for the code text, 0xc
 * for the click listener and 0x8 for the text watcher.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel;

public class FFtsConfirmationBindingImpl extends FFtsConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container has an id entry. Index 4 follows the four tagged views 0 to 3, which
        // is why mapBindings sizes the array at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fts_registration_code_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mModelNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of mboundView2. If the model or its code LiveData is null, the edit
        // is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into model.code
            java.lang.String mboundView2Text = TextViewBindingAdapter.getTextString(mboundView2);
            FtsRegistrationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelCode = model.getCode();
                if (modelCode != null) {
                    // LiveData.setValue must be called on the main thread; the change then reaches
                    // slot 1, which marks bit 0x2.
                    modelCode.setValue(mboundView2Text);
                }
            }
        }
    };

    public FFtsConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FFtsConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one for model.phone and one for model.code.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask contains 0x8 (0xd, 0xe and 0xc), so this runs all groups; it is
                // also the only path that installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // 47 is the model's id, the same one passed to notifyPropertyChanged in setModel.
        if (47 == variableId) {
            setModel((FtsRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FtsRegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new model refreshes the motto, the
            // code text and the click listener, but does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: 0 is phone and 1 is code, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String modelPhoneValue = null;
        com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelCodeGetValue = null;
        java.lang.String mboundView1AndroidStringFtsConfirmationMottoModelPhoneValue = null;
        OnClickListenerImpl modelNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the motto is rebuilt on full invalidation, on a new model
            // or on a phone change, but not when only the code changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // Re-registers slot 0 on every pass, so it always follows the current model's
                    // phone, or nothing when the model is null.
                    updateLiveDataRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneValue = modelPhone.getValue();
                    }


                    // read @string/fts_confirmation_motto
                    mboundView1AndroidStringFtsConfirmationMottoModelPhoneValue = mboundView1.getResources().getString(R.string.fts_confirmation_motto, modelPhoneValue);
            }

                if ((dirtyFlags & 0xcL) != 0) {



                    // Reuses one listener instance across passes. When the model is null this
                    // block is skipped, so the listener stays null.
                    if (model != null) {
                        // read model::next
                        modelNextAndroidViewViewOnClickListener = (mModelNextAndroidViewViewOnClickListener == null) ? (mModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelNextAndroidViewViewOnClickListener;
                        modelNextAndroidViewViewOnClickListener = mModelNextAndroidViewViewOnClickListener.setValue(model);
                    }
                }

                // For example, a code edit alone gives 0x2 & 0xe = 0x2, so only this group and the
                // matching setText run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.code
                            modelCode = model.getCode();
                        }
                        updateLiveDataRegistration(1, modelCode);


                        if (modelCode != null) {
                            // read model.code.getValue()
                            modelCodeGetValue = modelCode.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringFtsConfirmationMottoModelPhoneValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the attr-changed listener is wired; the three null callbacks mean no before,
            // during or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener, as happens when the model is null, removes click handling from the
            // button.
            this.mboundView3.setOnClickListener(modelNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that the next click is sent to; it is replaced on each bind that has a model.
         */
        private FtsRegistrationViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all, instead of
         * one that would call next on null.
         */
        public OnClickListenerImpl setValue(FtsRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view that was clicked is passed on to next.
            this.value.next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
