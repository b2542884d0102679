/*
 * Two-way data binding for a phone-and-code sign-in form driven by an FtsRegistrationViewModel.
 * Five MutableLiveData values (description expanded, can save without checks, phone, save without
 * checks, code) are observed and pushed into the views. Three inverse listeners copy the edited
 * phone text, code text and switch state back into the same LiveData. Any change only sets a bit
 * in mDirtyFlags under a lock; requestRebind schedules executeBindings, which takes a snapshot of
 * the bits and recomputes only the views whose mask matches. The constructor ends with
 * invalidateAll, so the first pass binds every view and attaches the listeners.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

/**
 * Implements the callback Listener so the two static click callbacks created in the constructor
 * come back through _internalCallbackOnClick, each carrying its own source id.
 */
public class FFtsSignInBindingImpl extends FFtsSignInBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; their slots 9 to 11 follow the tagged
        // views 0 to 8 in the bindings array, and the constructor hands them to the parent class
        // as layout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.global_error, 9);
        sViewsWithIds.put(R.id.fts_sign_in_phone_container, 10);
        sViewsWithIds.put(R.id.fts_sign_in_code_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This switch is bound two-way to getSaveWithoutChecks and is shown only while
     * getCanSaveWithoutChecks holds true.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    /**
     * mboundView7 calls model.next on click and mboundView8 calls model.complete, as wired at the
     * end of executeBindings.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    private OnClickListenerImpl mModelCompleteAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily once per binding and reused on every later rebind;
     * setValue swaps in the current model instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mModelNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ftsSignInCodeEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the code editor once setTextWatcher attaches it, and copies
        // the text into model.getCode(); with a null model or null LiveData the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.getCode()
            //         is model.getCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftsSignInCodeEditor);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
            // model
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            // model.getCode() != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // Setting the value notifies the observer in slot 4, which sets flag 0x10 and
                    // rebinds; TextViewBindingAdapter.setText then sees the same text as shown and
                    // leaves the editor unchanged, so the round trip stops there.
                    modelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ftsSignInPhoneEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the code editor, for the phone editor and model.getPhone(); its echo
        // comes back through flag 0x4.
        @Override
        public void onChange() {
            // Inverse of model.getPhone()
            //         is model.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftsSignInPhoneEditor);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            // model.getPhone() != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's checked state into model.getSaveWithoutChecks(), boxing the boolean;
        // the echo arrives through flag 0x8, and CompoundButtonBindingAdapter.setChecked ignores a
        // state equal to the current one.
        @Override
        public void onChange() {
            // Inverse of model.getSaveWithoutChecks()
            //         is model.getSaveWithoutChecks().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSaveWithoutChecks()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSaveWithoutChecks = null;
            // model
            com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
            // model.getSaveWithoutChecks() != null
            boolean modelSaveWithoutChecksJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSaveWithoutChecks = model.getSaveWithoutChecks();

                modelSaveWithoutChecksJavaLangObjectNull = (modelSaveWithoutChecks) != (null);
                if (modelSaveWithoutChecksJavaLangObjectNull) {




                    modelSaveWithoutChecks.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 12-slot array, with tagged views at their tag indices
     * and id-only views at the indices from sViewsWithIds.
     */
    public FFtsSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FFtsSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes through
        // updateLiveDataRegistration, slots 0 to 4 as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[9]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.ftsSignInCodeEditor.setTag(null);
        this.ftsSignInPhoneEditor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind instead of running it inside the constructor.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 description expanded, 0x2 can save without checks, 0x4 phone, 0x8
     * save without checks, 0x10 code (LiveData slots 0 to 4), 0x20 model variable, 0x40 full
     * rebind. Only 0x40 is set here, yet every mask tested in executeBindings contains 0x40, so
     * all blocks run, including the listener setup that only 0x40 triggers.
     */
    @Override
    public void invalidateAll() {
        // The flags are written from setters and LiveData callbacks and read in executeBindings,
        // so every access takes the lock on this.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field, the model or a full invalidate, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the generated id of the model variable; any other id returns false so the caller
        // knows this binding does not hold that variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel Model) {
        // The field is assigned before bit 0x20 is set, so the scheduled rebind reads the new
        // model; notifyPropertyChanged(47) then informs anything observing this binding itself.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; a true
        // result sets the matching dirty bit and tells the base class to schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescriptionExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCanSaveWithoutChecks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSaveWithoutChecks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed; only that case sets bit 0x1, which
     * refreshes the max lines of mboundView1 and the visibility of mboundView2 and mboundView3.
     */
    private boolean onChangeModelDescriptionExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDescriptionExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes only the switch's visibility.
     */
    private boolean onChangeModelCanSaveWithoutChecks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanSaveWithoutChecks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes only the phone editor's text.
     */
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes only the switch's checked state.
     */
    private boolean onChangeModelSaveWithoutChecks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSaveWithoutChecks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes only the code editor's text.
     */
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step; a change that arrives while this pass
        // runs sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDescriptionExpanded = null;
        int boundView1Int = 0;
        java.lang.Boolean modelDescriptionExpandedGetValue = null;
        com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;
        java.lang.String modelCodeGetValue = null;
        java.lang.Boolean modelCanSaveWithoutChecksGetValue = null;
        boolean modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox = false;
        java.lang.Boolean modelSaveWithoutChecksGetValue = null;
        boolean modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSaveWithoutChecks = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanSaveWithoutChecks = null;
        int boundView2AndroidViewViewGONEBoundView2AndroidViewViewVISIBLE = 0;
        int boundView3AndroidViewViewVISIBLEBoundView3AndroidViewViewGONE = 0;
        int modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnboxMboundView6AndroidViewViewVISIBLEMboundView6AndroidViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
        boolean modelSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox1 = false;
        OnClickListenerImpl modelCompleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelNextAndroidViewViewOnClickListener = null;

        // 0x7f covers every input bit; when none is set nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is the full rebind 0x40, the model 0x20 or description expanded 0x1, the
                // three causes that can change this value.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.getDescriptionExpanded()
                            modelDescriptionExpanded = model.getDescriptionExpanded();
                        }
                        // Moves the slot-0 observer to the current LiveData; with a null model the
                        // null argument drops the old observer.
                        updateLiveDataRegistration(0, modelDescriptionExpanded);


                        if (modelDescriptionExpanded != null) {
                            // read model.getDescriptionExpanded().getValue()
                            modelDescriptionExpandedGetValue = modelDescriptionExpanded.getValue();
                        }

                        // safeUnbox turns a null value into false, so a LiveData with no value yet
                        // shows the collapsed state.
                        modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelDescriptionExpandedGetValue);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // Expanded gives maxLines Integer.MAX_VALUE, mboundView3 visible and
                        // mboundView2 gone; collapsed gives maxLines 2, mboundView2 visible and
                        // mboundView3 gone. For example, a null value unboxes to false, so the
                        // text shows two lines and mboundView2 appears.
                        boundView1Int = modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox ? java.lang.Integer.MAX_VALUE : 2;
                        boundView3AndroidViewViewVISIBLEBoundView3AndroidViewViewGONE = modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                        boundView2AndroidViewViewGONEBoundView2AndroidViewViewVISIBLE = modelDescriptionExpandedBoxedTrueAndroidDatabindingViewDataBindingUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // 0x62 drives the switch's visibility: VISIBLE only when canSaveWithoutChecks is
                // true, while null or false gives GONE.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (model != null) {
                            // read model.getCanSaveWithoutChecks()
                            modelCanSaveWithoutChecks = model.getCanSaveWithoutChecks();
                        }
                        updateLiveDataRegistration(1, modelCanSaveWithoutChecks);


                        if (modelCanSaveWithoutChecks != null) {
                            // read model.getCanSaveWithoutChecks().getValue()
                            modelCanSaveWithoutChecksGetValue = modelCanSaveWithoutChecks.getValue();
                        }

                        modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelCanSaveWithoutChecksGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (safeUnbox(model.getCanSaveWithoutChecks().getValue())) ? (View.VISIBLE) : (View.GONE)
                        modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnboxMboundView6AndroidViewViewVISIBLEMboundView6AndroidViewViewGONE = ((modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x64 drives the phone text; with a null model or value, modelPhoneGetValue stays
                // null.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (model != null) {
                            // read model.getPhone()
                            modelPhone = model.getPhone();
                        }
                        updateLiveDataRegistration(2, modelPhone);


                        if (modelPhone != null) {
                            // read model.getPhone().getValue()
                            modelPhoneGetValue = modelPhone.getValue();
                        }
                }
                // 0x68 drives the switch's checked state, with null unboxed to false.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (model != null) {
                            // read model.getSaveWithoutChecks()
                            modelSaveWithoutChecks = model.getSaveWithoutChecks();
                        }
                        updateLiveDataRegistration(3, modelSaveWithoutChecks);


                        if (modelSaveWithoutChecks != null) {
                            // read model.getSaveWithoutChecks().getValue()
                            modelSaveWithoutChecksGetValue = modelSaveWithoutChecks.getValue();
                        }

                        modelSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(modelSaveWithoutChecksGetValue);
                }
                // 0x70 drives the code text, read the same way as the phone.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (model != null) {
                            // read model.getCode()
                            modelCode = model.getCode();
                        }
                        updateLiveDataRegistration(4, modelCode);


                        if (modelCode != null) {
                            // read model.getCode().getValue()
                            modelCodeGetValue = modelCode.getValue();
                        }
                }
                // The button listeners depend only on the model itself, so they are refreshed on
                // 0x60. With a null model both locals stay null, and both buttons get a null
                // listener below.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (model != null) {
                            // read model::complete
                            modelCompleteAndroidViewViewOnClickListener = (((mModelCompleteAndroidViewViewOnClickListener == null) ? (mModelCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelCompleteAndroidViewViewOnClickListener).setValue(model));
                            // read model::next
                            modelNextAndroidViewViewOnClickListener = (((mModelNextAndroidViewViewOnClickListener == null) ? (mModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelNextAndroidViewViewOnClickListener).setValue(model));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Pushes the model text into the editor; the adapter compares it with the current text
            // first, so the value the inverse listener just wrote does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftsSignInCodeEditor, modelCodeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers, switch listener and static click callbacks are attached only on a full
            // rebind, 0x40. Each one reads mModel when it fires, so a later setModel needs no
            // reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftsSignInCodeEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftsSignInCodeEditorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftsSignInPhoneEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftsSignInPhoneEditorandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
                // The null OnCheckedChangeListener means only the inverse listener is installed on
                // the switch.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftsSignInPhoneEditor, modelPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnbox1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // All three views share bit 0x61 and the single expanded value, so they always switch
            // state together.
            this.mboundView1.setMaxLines(boundView1Int);
            this.mboundView2.setVisibility(boundView2AndroidViewViewGONEBoundView2AndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(boundView3AndroidViewViewVISIBLEBoundView3AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView6.setVisibility(modelCanSaveWithoutChecksBoxedTrueAndroidDatabindingViewDataBindingUnboxMboundView6AndroidViewViewVISIBLEMboundView6AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // mboundView7 goes to next and mboundView8 to complete; after a swap to a null model
            // both receive null.
            this.mboundView7.setOnClickListener(modelNextAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelCompleteAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback17, with source 1, sits on mboundView2, and mCallback18, with source 2, sits on
     * mboundView3.
     */
    private final android.view.View.OnClickListener mCallback17;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 1 is mboundView2, shown only in the collapsed state, so its click
                    // asks the model to expand; with no model the click is ignored.
                    model.setDescriptionExpanded(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 2 is mboundView3, shown only in the expanded state, so its click asks
                    // the model to collapse.
                    model.setDescriptionExpanded(false);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel value;
        /**
         * Returns null for a null model, so the binding clears the button's listener instead of
         * installing one with no model to call; otherwise it returns this same instance for reuse.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight on to model.complete.
            this.value.complete(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click calls model.next.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
}
// flag mapping
//[0] - model.getDescriptionExpanded()
//[1] - model.getCanSaveWithoutChecks()
//[2] - model.getPhone()
//[3] - model.getSaveWithoutChecks()
//[4] - model.getCode()
// flag mapping end
