/*
 * Binds one FtsManagementViewModel to eight views: a progress bar, an icon, a status text, a phone
 * field, two buttons and a switch. Four LiveData values on the model drive them: phone, state
 * colour, account state and the sync flag. setModel, invalidateAll and the four onChange handlers
 * record what changed as bits in mDirtyFlags under the object lock. executeBindings then takes a
 * snapshot of those bits, clears them and refreshes only the views whose mask matches. The phone
 * field is two-way, with edits written back through the inverse listener, while taps and toggles
 * reach the model through three reused listener objects.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VFtsManagementBindingImpl extends VFtsManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 8, 9 and 10 in the array
        // mapBindings fills. These become the app bar, toolbar and registration code container
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.fts_registration_code_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelResetAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created on the first pass that has a non-null model and are
     * then kept. Later passes only swap the model they forward to, so the views are not handed a
     * new object on each model change.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mModelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener;
    @Nullable
    private OnClickListenerImpl1 mModelRestoreAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into model.phone.
        @Override
        public void onChange() {
            // Inverse of model.phone: the edited text is written back into the LiveData
            // model.phone
            androidx.lifecycle.MutableLiveData<String> modelPhone = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull1 = false;

            // If either the model or its phone LiveData is null, the edit is simply dropped:
            // nothing stores it, and the field keeps showing it until the next phone refresh.
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                modelPhone = mModel.getPhone();

                modelPhoneJavaLangObjectNull1 = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull1) {

                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 phone, 0x2 stateColor, 0x4 state, 0x8 ftsSyncEnabled, 0x10 model replaced,
     * 0x20 full refresh. The initial -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public VFtsManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 7 hold the tagged bound views and 8 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VFtsManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four LiveData registration slots, 0 to 3, that
        // executeBindings fills and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
        // initialize
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured from the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.mboundView7.setTag(null);
        // Tagging the root lets this binding be found again from the root view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its model value, or the null defaults,
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because the 0x20 bit alone passes every mask in
                // executeBindings. A full pass therefore covers all other bits anyway.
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
        // Only variable id 47 is accepted, and it is cast to the model type. Any other id returns
        // false and leaves the binding untouched.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x10 bit makes the next pass reread every LiveData from the new model and
            // re-point the listeners. notifyPropertyChanged then tells this binding's own
            // observers that the model property changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 stateColor, 2
        // state, 3 ftsSyncEnabled. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelStateColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelState((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState>) object, fieldId);
            case 3 :
                return onChangeModelFtsSyncEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<String> ModelPhone, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true lets the base class schedule a
        // rebind, while any other fieldId is ignored and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateColor(androidx.lifecycle.LiveData<java.lang.Integer> ModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState> ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFtsSyncEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFtsSyncEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelStateColor = null;
        java.lang.Integer modelStateColorGetValue = null;
        int modelStateColorGetValueJavaLangIntegerNull = 0;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState> modelState = null;
        com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState modelStateGetValue = null;
        // The model is read once into a local, so the whole pass works on the same object even if
        // setModel runs meanwhile.
        com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel modelObj = mModel;
        boolean modelStateValueStateACTIVE = false;
        boolean modelStateValueStateINACTIVE = false;
        boolean modelStateValueStateNotCHECKING = false;
        boolean modelStateValueStateCHECKING = false;
        int modelStateValueStateNotCHECKINGViewVISIBLEViewGONE = 0;
        int modelStateValueStateCHECKINGViewVISIBLEViewGONE = 0;
        int modelStateValueStateINACTIVEViewVISIBLEViewINVISIBLE = 0;
        int modelStateValueStateACTIVEViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFtsSyncEnabled = null;
        java.lang.Boolean modelFtsSyncEnabledGetValue = null;
        boolean modelFtsSyncEnabledGetValueJavaLangBooleanNull = false;
        boolean modelFtsSyncEnabledGetValueJavaLangBooleanFalse = false;
        com.dorretia.ratengoods.databinding.VFtsManagementBindingImpl.OnClickListenerImpl modelResetAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.VFtsManagementBindingImpl.OnCheckedChangeListenerImpl modelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.dorretia.ratengoods.databinding.VFtsManagementBindingImpl.OnClickListenerImpl1 modelRestoreAndroidViewViewOnClickListener = null;

        // The mask 0x3f covers all six tracked bits. Every view update below tests a subset of
        // these bits, so when none is set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The mask 0x31 is phone, model or full refresh. For example, when only the phone
                // LiveData fires, dirtyFlags is 0x1, so only this read and the EditText text
                // update run.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (modelObj != null) {
                            // read model.phone
                            modelPhone = modelObj.getPhone();
                        }
                    // Points slot 0 at the current phone LiveData, or unregisters it when that is
                    // null. A replaced model's old LiveData therefore stops triggering rebinds.
                    updateLiveDataRegistration(0, modelPhone);

                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneGetValue = modelPhone.getValue();
                    }
                }
                // Listeners are rebuilt only for a new model or a full refresh. With a null model
                // the three locals stay null, so the buttons and the switch lose their listeners.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (modelObj != null) {
                            // read model::reset
                            modelResetAndroidViewViewOnClickListener = (mModelResetAndroidViewViewOnClickListener == null) ? (mModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelResetAndroidViewViewOnClickListener;
                            // setValue stores the model and returns the same cached instance, so
                            // the field and the local point at one object.
                            modelResetAndroidViewViewOnClickListener = modelResetAndroidViewViewOnClickListener.setValue(modelObj);
                            // read model::restore
                            modelRestoreAndroidViewViewOnClickListener = (mModelRestoreAndroidViewViewOnClickListener == null) ? (mModelRestoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelRestoreAndroidViewViewOnClickListener;
                            modelRestoreAndroidViewViewOnClickListener = modelRestoreAndroidViewViewOnClickListener.setValue(modelObj);
                            // read model::toggleSync
                            modelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener = (mModelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mModelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener;
                            modelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener = modelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(modelObj);
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (modelObj != null) {
                            // read model.stateColor
                            modelStateColor = modelObj.getStateColor();
                        }
                    // Registers slot 1 on the current stateColor LiveData, or unregisters it when
                    // that is null.
                    updateLiveDataRegistration(1, modelStateColor);


                    // With no model or no value the colour stays null, and safeUnbox below turns
                    // it into 0, which as an ARGB colour is fully transparent.
                    if (modelStateColor != null) {
                        // read model.stateColor.getValue()
                        modelStateColorGetValue = modelStateColor.getValue();
                    }


                    // read safeUnbox(model.stateColor.getValue())
                    modelStateColorGetValueJavaLangIntegerNull = androidx.databinding.ViewDataBinding.safeUnbox(modelStateColorGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (modelObj != null) {
                            // read model.state
                            modelState = modelObj.getState();
                        }
                    // Registers slot 2 on the current state LiveData, or unregisters it when that
                    // is null.
                    updateLiveDataRegistration(2, modelState);


                    // When the state is null, ACTIVE, INACTIVE and CHECKING all compare false and
                    // not-CHECKING is true. The icon then shows, the progress bar is gone and both
                    // buttons are invisible.
                    if (modelState != null) {
                        // read model.state.getValue()
                        modelStateGetValue = modelState.getValue();
                    }


                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.ACTIVE
                        modelStateValueStateACTIVE = (modelStateGetValue) == (com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.ACTIVE);
                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.INACTIVE
                        modelStateValueStateINACTIVE = (modelStateGetValue) == (com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.INACTIVE);
                        // read model.state != com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING
                        modelStateValueStateNotCHECKING = (modelStateGetValue) != (com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING);
                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING
                        modelStateValueStateCHECKING = (modelStateGetValue) == (com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING);
                    // These high bits go only into the local copy and mark which side of each
                    // comparison was taken. The view updates below test only bits 0x1 to 0x20, so
                    // the high bits do not change which views are refreshed.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(modelStateValueStateACTIVE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(modelStateValueStateINACTIVE) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(modelStateValueStateNotCHECKING) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(modelStateValueStateCHECKING) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.ACTIVE ? View.VISIBLE : View.INVISIBLE
                        modelStateValueStateACTIVEViewVISIBLEViewINVISIBLE = ((modelStateValueStateACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.INACTIVE ? View.VISIBLE : View.INVISIBLE
                        modelStateValueStateINACTIVEViewVISIBLEViewINVISIBLE = ((modelStateValueStateINACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read model.state != com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING ? View.VISIBLE : View.GONE
                        modelStateValueStateNotCHECKINGViewVISIBLEViewGONE = ((modelStateValueStateNotCHECKING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.state == com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel.FtsAccountState.CHECKING ? View.VISIBLE : View.GONE
                        modelStateValueStateCHECKINGViewVISIBLEViewGONE = ((modelStateValueStateCHECKING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x38 is the sync flag, model or full refresh, and slot 3 is re-registered
                // the same way as the others.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (modelObj != null) {
                            // read model.ftsSyncEnabled
                            modelFtsSyncEnabled = modelObj.getFtsSyncEnabled();
                        }
                    updateLiveDataRegistration(3, modelFtsSyncEnabled);


                    if (modelFtsSyncEnabled != null) {
                        // read model.ftsSyncEnabled.getValue()
                        modelFtsSyncEnabledGetValue = modelFtsSyncEnabled.getValue();
                    }


                    // read model.ftsSyncEnabled.getValue() != null
                    modelFtsSyncEnabledGetValueJavaLangBooleanNull = (modelFtsSyncEnabledGetValue) != (null);
                    // read safeUnbox(model.ftsSyncEnabled.getValue())
                    modelFtsSyncEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelFtsSyncEnabledGetValue);
                }
        }
        // Example with state ACTIVE: the progress bar is GONE and the icon is VISIBLE, the first
        // button is VISIBLE and the second is INVISIBLE. INVISIBLE keeps each button's space in
        // the layout, unlike GONE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(modelStateValueStateCHECKINGViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelStateValueStateNotCHECKINGViewVISIBLEViewGONE);
            // Both helpers receive the same state value, null included.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFtsAccountStateIcon(this.mboundView2, modelStateGetValue);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFtsAccountState(this.mboundView3, modelStateGetValue);
            this.mboundView5.setVisibility(modelStateValueStateACTIVEViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(modelStateValueStateINACTIVEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setTextColor(modelStateColorGetValueJavaLangIntegerNull);
        }
        // When the text is unchanged, the adapter leaves the field alone, so a value written back
        // by the inverse listener does not reset the cursor.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneGetValue);
        }
        // The watcher is attached only on a full refresh (0x20), so it is installed once per
        // invalidateAll rather than on every phone change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(modelResetAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelRestoreAndroidViewViewOnClickListener);
            // No inverse listener is given, so the checked state reaches the model only through
            // toggleSync and is not written back automatically.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) modelToggleSyncAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The switch is enabled only while the flag holds a value. A null flag shows a
            // disabled, unchecked switch, because safeUnbox turns null into false.
            this.mboundView7.setEnabled(modelFtsSyncEnabledGetValueJavaLangBooleanNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, modelFtsSyncEnabledGetValueJavaLangBooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value;
        /**
         * Returns null for a null model, so a caller using the result installs no listener rather
         * than one that would dereference null.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is not checked here. The binding installs this listener only after
            // setValue has been given a non-null model.
            this.value.reset(arg0); 
        }
    }
    /**
     * Same pattern as the reset listener, but taps are forwarded to the model's restore.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.restore(arg0); 
        }
    }
    /**
     * Forwards each switch toggle, with the button and its new checked state, to the model's
     * toggleSync.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            this.value.toggleSync(buttonView, isChecked); 
        }
    }
}
