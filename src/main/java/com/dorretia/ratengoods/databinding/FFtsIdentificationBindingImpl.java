/*
 * Keeps three text inputs and a model's three MutableLiveData strings in step in both directions,
 * and routes a click to the model. Model to view: setModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings then tests each field's mask, re-registers that LiveData in
 * its observer slot (0 phone, 1 name, 2 email) and writes its value into the editor. A later
 * LiveData change comes back through onFieldChange, which sets just that field's bit. View to
 * model: the three InverseBindingListeners copy the edited text into the LiveData. These
 * listeners, and the click handler, are installed only on a pass triggered by invalidateAll.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * Two-way binds the identification form to a FtsRegistrationViewModel: the phone editor to
 * model.phone, and the EditTexts inside the name and e-mail containers to model.name and
 * model.email; the forward button (binding_5) calls model.next.
 */
public class FFtsIdentificationBindingImpl extends FFtsIdentificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids take slots 1 to 4. Slot 0 is the root, and slot 5, mboundView5, has no entry in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fts_registration_email_container, 1);
        sViewsWithIds.put(R.id.fts_registration_name_container, 2);
        sViewsWithIds.put(R.id.fts_registration_phone_container, 3);
        sViewsWithIds.put(R.id.fts_registration_phone_editor, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Bindings slot 5; it is the view that receives the click listener in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Registered on the phone editor through setTextWatcher. On each change it copies the current
     * text into model.phone; if no model or no phone LiveData is bound, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener ftsRegistrationPhoneEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getPhone()
            //         is model.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftsRegistrationPhoneEditor);
            // Reads mModel into a local once, so the null check and the use see the same model
            // even if setModel runs meanwhile.
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = model.getPhone();
                if (modelPhone != null) {
                    // This setValue notifies the slot 0 observer, which sets bit 0x1 and causes a
                    // rebind that writes the same string back. TextViewBindingAdapter.setText
                    // leaves the view unchanged when the content is equal, so the round trip stops
                    // there.
                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Name counterpart: reads the EditText inside the name container and writes it to model.name.
     * It is attached only when that EditText exists.
     */
    private androidx.databinding.InverseBindingListener ftsRegistrationNameContainerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getName()
            //         is model.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftsRegistrationNameContainer.getEditText());
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelName = model.getName();
                if (modelName != null) {
                    modelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * E-mail counterpart: copies the text of the e-mail container's EditText into model.email.
     */
    private androidx.databinding.InverseBindingListener ftsRegistrationEmailContainerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmail()
            //         is model.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftsRegistrationEmailContainer.getEditText());
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = model.getEmail();
                if (modelEmail != null) {
                    modelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FFtsIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four id-mapped views and mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FFtsIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: indices 0, 1 and 2, which match the updateLiveDataRegistration
        // calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        // The second bound view's tag is cleared like the root's.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every field mask and the listener block include, so the first pass
        // pushes all values and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 reaches every block: 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all
                // nonzero, as is the 0x10 test. Assigning it, rather than OR-ing, loses nothing,
                // because a full pass covers every other bit.
                mDirtyFlags = 0x10L;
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
        // Only BR.model is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks but not of the 0x10 test. A new model
            // therefore re-reads phone, name and email without reinstalling listeners, which read
            // mModel when they run.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 name, 2 email.
        // Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the phone block dirty. Returning true lets
        // the base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        // Same rule for the name LiveData, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        // Same rule for the e-mail LiveData, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so bits set by a concurrent onChange handler are
            // kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
        // 0x19 is phone 0x1, model 0x8 and full pass 0x10. After a phone-only change the flags are
        // 0x1. Here 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the phone
        // block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            java.lang.String modelPhoneGetValue = null;
            if (model != null) {
                // read model.getPhone()
                modelPhone = model.getPhone();
            }
            // Points observer slot 0 at the current phone LiveData. Without this step, a new
            // model's LiveData would go unobserved; passing null drops the old registration.
            updateLiveDataRegistration(0, modelPhone);
            if (modelPhone != null) {
                modelPhoneGetValue = modelPhone.getValue();
            }
            // The editor gets null when there is no model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftsRegistrationPhoneEditor, modelPhoneGetValue);
        }
        // 0x1a is name 0x2, model 0x8 and full pass 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.widget.EditText nameEditor = this.ftsRegistrationNameContainer.getEditText();
            androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
            java.lang.String modelNameGetValue = null;
            if (model != null) {
                // read model.getName()
                modelName = model.getName();
            }
            // Slot 1 is re-registered even when the container has no EditText, so later name
            // changes still mark this block dirty.
            updateLiveDataRegistration(1, modelName);
            if (modelName != null) {
                modelNameGetValue = modelName.getValue();
            }
            // A container without an EditText gets no text written.
            if (nameEditor != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(nameEditor, modelNameGetValue);
            }
        }
        // 0x1c is e-mail 0x4, model 0x8 and full pass 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.widget.EditText emailEditor = this.ftsRegistrationEmailContainer.getEditText();
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            java.lang.String modelEmailGetValue = null;
            if (model != null) {
                // read model.getEmail()
                modelEmail = model.getEmail();
            }
            updateLiveDataRegistration(2, modelEmail);
            if (modelEmail != null) {
                modelEmailGetValue = modelEmail.getValue();
            }
            if (emailEditor != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEditor, modelEmailGetValue);
            }
        }
        // Reached only when bit 0x10 is set, that is, after invalidateAll. setModel alone never
        // reinstalls these handlers, which is safe because they look up mModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            // The forward button calls the model's next, with the model bound at click time.
            this.mboundView5.setOnClickListener(v -> {
                // With no model bound, the click does nothing.
                if (mModel != null) mModel.next(v);
            });
            // The name and e-mail editors are the EditTexts inside their containers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftsRegistrationPhoneEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftsRegistrationPhoneEditorandroidTextAttrChanged);
            // A container with no EditText at this pass gets no watcher, so its edits never reach
            // the model.
            if (this.ftsRegistrationNameContainer.getEditText() != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftsRegistrationNameContainer.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftsRegistrationNameContainerandroidTextAttrChanged);
            }
            if (this.ftsRegistrationEmailContainer.getEditText() != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftsRegistrationEmailContainer.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftsRegistrationEmailContainerandroidTextAttrChanged);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelPhone
        flag 1 (0x2L): modelName
        flag 2 (0x4L): modelEmail
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
