/*
 * Keeps the profile edit screen's views and an XProfileEditViewModel in two-way sync through the
 * AndroidX data binding runtime. Each of the model's twelve LiveData has a local field id and a
 * bit in mDirtyFlags. onFieldChange sets that bit when the LiveData changes, setModel sets the
 * model bit and invalidateAll sets a full-refresh bit, and each of these then requests a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * LiveData whose bit (or the model or full-refresh bit) is set, and pushes the values into the
 * views. In the other direction, the text watchers and checked listeners installed on a full
 * refresh write user edits back into the matching MutableLiveData, while five small listener
 * classes forward clicks and focus changes to the model's pick methods.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import com.dorretia.ratengoods.R;

/**
 * Binds an XProfileEditViewModel to the edit-profile layout. The eight views given to the base
 * constructor are reached as inherited fields such as about, avatar, city, country, dateOfBirth,
 * firstName and lastName. Views that only this class touches are kept below as mboundView and
 * radio-button fields. mModel is written by setModel and read both in executeBindings and in every
 * inverse listener, so it is the single model these views read from and write to.
 */
public class ActivityXprofileEditBindingImpl extends ActivityXprofileEditBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the views of this one
     * layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by id and valued by their slot
     * in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is the only such view. Slot 16 is the last of the 17 slots, and it is the
        // one the private constructor casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Two-way: its checked state is set from model.hideDateOfBirth and written back to it through
     * hideDateOfBirthCheckedAttrChanged.
     */
    private final android.widget.Switch mboundView10;
    /**
     * Only its end icon is bound, and tapping it calls model.pickCountry(View).
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    /**
     * Its visibility follows model.country: it is hidden (GONE) while the country value or its
     * LiveData is null, and shown otherwise.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    /**
     * Shares the pickImage click listener with the avatar view, so both start the same image pick.
     */
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Each of the three radio buttons is two-way bound to its own Boolean LiveData (genderMale,
     * genderFemale, genderDefault). A null value is shown as unchecked.
     */
    private final com.google.android.material.radiobutton.MaterialRadioButton maleRadioButton;
    private final com.google.android.material.radiobutton.MaterialRadioButton femaleRadioButton;
    private final com.google.android.material.radiobutton.MaterialRadioButton defaultGenderRadioButton;
    /**
     * Only its end icon is bound, and tapping it calls model.pickDate(View).
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    // listeners
    private OnClickListenerImpl2 pickCountryClickListener;
    /**
     * The five listener fields start null and are created the first time a non-null model is
     * bound. After that they are reused: each rebind only points them at the current model through
     * setValue.
     */
    private OnFocusChangeListenerImpl pickCountryFocusListener;
    private OnClickListenerImpl pickDateClickListener;
    private OnFocusChangeListenerImpl1 pickDateFocusListener;
    private OnClickListenerImpl1 pickImageClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aboutTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the about view when bit 13
        // is set. It copies the view's current text, as a String, into model.about.
        @Override
        public void onChange() {
            // Inverse of model.about.getValue()
            java.lang.String modelAboutValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(about);
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.about
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAbout = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.about != null
            boolean modelAboutJavaLangObjectNull = false;

            // With no model yet, or a model whose about LiveData is null, the edit is not stored
            // anywhere and the view simply keeps the typed text.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAbout = model.getAbout();

                modelAboutJavaLangObjectNull = (modelAbout) != (null);
                if (modelAboutJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because the watcher is driven by the view. Once the LiveData is observed,
                    // the new value comes back through onFieldChange as bit 0x40 and marks about
                    // for rebinding.
                    modelAbout.setValue(((java.lang.CharSequence) (modelAboutValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the city field: the current text of city is stored into model.cityName,
        // which is local field 9 and bit 0x200.
        @Override
        public void onChange() {
            // Inverse of model.cityName.getValue()
            java.lang.String modelCityNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.cityName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelCityName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cityName != null
            boolean modelCityNameJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // Skips the write when either the model or its cityName LiveData is null, so a watcher
            // that fires before setModel has no effect.
            if (modelJavaLangObjectNull) {

                modelCityName = model.getCityName();

                modelCityNameJavaLangObjectNull = (modelCityName) != (null);
                if (modelCityNameJavaLangObjectNull) {

                    modelCityName.setValue(((java.lang.CharSequence) (modelCityNameValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for firstName, feeding model.firstName (local field 0, bit 0x1).
        @Override
        public void onChange() {
            // Inverse of model.firstName.getValue()
            java.lang.String modelFirstNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.firstName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelFirstName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.firstName != null
            boolean modelFirstNameJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelFirstName = model.getFirstName();

                modelFirstNameJavaLangObjectNull = (modelFirstName) != (null);
                if (modelFirstNameJavaLangObjectNull) {

                    modelFirstName.setValue(((java.lang.CharSequence) (modelFirstNameValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for lastName, feeding model.lastName (local field 1, bit 0x2).
        @Override
        public void onChange() {
            // Inverse of model.lastName.getValue()
            java.lang.String modelLastNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.lastName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLastName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.lastName != null
            boolean modelLastNameJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLastName = model.getLastName();

                modelLastNameJavaLangObjectNull = (modelLastName) != (null);
                if (modelLastNameJavaLangObjectNull) {

                    modelLastName.setValue(((java.lang.CharSequence) (modelLastNameValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hideDateOfBirthCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the switch's checked-change wrapper installed in executeBindings. It reads the
        // switch's current state and stores it in model.hideDateOfBirth.
        @Override
        public void onChange() {
            // Inverse of model.hideDateOfBirth.getValue()
            boolean modelHideDateOfBirthValue = mboundView10.isChecked();
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.hideDateOfBirth
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHideDateOfBirth = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.hideDateOfBirth != null
            boolean modelHideDateOfBirthJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // The null checks mirror the text listeners: without a model or LiveData, the toggle
            // is kept only in the view.
            if (modelJavaLangObjectNull) {

                modelHideDateOfBirth = model.getHideDateOfBirth();

                modelHideDateOfBirthJavaLangObjectNull = (modelHideDateOfBirth) != (null);
                if (modelHideDateOfBirthJavaLangObjectNull) {

                    // The primitive isChecked() value is boxed into the Boolean LiveData, so the
                    // model never receives null from this listener.
                    modelHideDateOfBirth.setValue(((boolean) (modelHideDateOfBirthValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener maleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the male radio button's checked state into model.genderMale. It fires on
        // unchecking as well as checking, so the model receives false when the button is cleared.
        @Override
        public void onChange() {
            // Inverse of model.genderMale.getValue()
            boolean modelGenderMaleValue = maleRadioButton.isChecked();
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.genderMale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderMale = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.genderMale != null
            boolean modelGenderMaleJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGenderMale = model.getGenderMale();

                modelGenderMaleJavaLangObjectNull = (modelGenderMale) != (null);
                if (modelGenderMaleJavaLangObjectNull) {

                    // Written on every change of this one button, independently of the other two
                    // gender LiveData.
                    modelGenderMale.setValue(((boolean) (modelGenderMaleValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener femaleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for the female button and model.genderFemale (local field 5, bit 0x20).
        @Override
        public void onChange() {
            // Inverse of model.genderFemale.getValue()
            boolean modelGenderFemaleValue = femaleRadioButton.isChecked();
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.genderFemale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderFemale = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.genderFemale != null
            boolean modelGenderFemaleJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGenderFemale = model.getGenderFemale();

                modelGenderFemaleJavaLangObjectNull = (modelGenderFemale) != (null);
                if (modelGenderFemaleJavaLangObjectNull) {

                    modelGenderFemale.setValue(((boolean) (modelGenderFemaleValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener defaultGenderCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for the default-gender button and model.genderDefault (local field 11, bit 0x800).
        @Override
        public void onChange() {
            // Inverse of model.genderDefault.getValue()
            boolean modelGenderDefaultValue = defaultGenderRadioButton.isChecked();
            // model
            com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;
            // model.genderDefault
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderDefault = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.genderDefault != null
            boolean modelGenderDefaultJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGenderDefault = model.getGenderDefault();

                modelGenderDefaultJavaLangObjectNull = (modelGenderDefault) != (null);
                if (modelGenderDefaultJavaLangObjectNull) {

                    modelGenderDefault.setValue(((boolean) (modelGenderDefaultValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 17-entry array (slots
     * 0 to 16) with the bound views and the toolbar, which the private constructor then unpacks.
     */
    public ActivityXprofileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 given to the base class is the number of LiveData slots, matching local field ids 0
     * to 11 used by onFieldChange and updateLiveDataRegistration.
     */
    private ActivityXprofileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Each bound view's tag is reset to null after mapping, so no view keeps the tag it
        // carried when the layout was inflated.
        this.about.setTag(null);
        this.avatar.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.dateOfBirth.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.maleRadioButton = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5];
        this.maleRadioButton.setTag(null);
        this.femaleRadioButton = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6];
        this.femaleRadioButton.setTag(null);
        this.defaultGenderRadioButton = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7];
        this.defaultGenderRadioButton.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Last step, after every field is assigned. It marks a full refresh so the first
        // executeBindings sets all values and installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with the full-refresh bit 13 (0x2000) alone instead of OR-ing into
     * it. Every guard in executeBindings includes 0x2000 (e.g. 0x2000 & 0x3001 != 0), so this one
     * bit re-reads all twelve LiveData and also reinstalls the text watchers and checked
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Scheduled outside the lock; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    /**
     * True while any bit is set. mDirtyFlags starts at -1L, so a binding is pending even before
     * invalidateAll runs, and it stays pending until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 47 is the one this binding routes to setModel; any other id leaves state
     * untouched and returns false. A value of the wrong type for id 47 fails the cast with
     * ClassCastException, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 12 (0x1000) under the lock. Because every field guard
     * includes 0x1000, the next executeBindings re-reads and re-registers all twelve LiveData from
     * the new model. A null model makes every text null, every button unchecked and every click or
     * focus listener null.
     */
    @Override
    public void setModel(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 47 changed, before the rebind is
        // requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called by the runtime when the LiveData registered in a slot changes; localFieldId is that
     * slot, and each handler sets bit 1 << localFieldId (slot 0 gives 0x1, slot 11 gives 0x800). A
     * true return means a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelLastName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelHideDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCountryName((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelDateOfBirthString((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelGenderFemale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelAbout((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeModelAvatar((androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage>) object, fieldId);
            case 8 :
                return onChangeModelGenderMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelCityName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeModelCountry((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserCountry>) object, fieldId);
            case 11 :
                return onChangeModelGenderDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData reports. Any other id is ignored and
     * returns false, so no rebind is requested.
     */
    private boolean onChangeModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHideDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHideDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * countryName is a read-only LiveData: it is only displayed in the country field and has no
     * inverse listener writing back to it.
     */
    private boolean onChangeModelCountryName(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also read-only: the date text shown in dateOfBirth is taken from this LiveData and is never
     * written back from the view.
     */
    private boolean onChangeModelDateOfBirthString(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelDateOfBirthString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenderFemale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGenderFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAbout(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass re-read the avatar's medium URI for the avatar image.
     */
    private boolean onChangeModelAvatar(androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage> ModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenderMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGenderMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCityName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The country value itself is never displayed; bit 0x400 only drives the visibility of
     * mboundView13.
     */
    private boolean onChangeModelCountry(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserCountry> ModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenderDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGenderDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty mask under the lock, so a change that arrives during this pass
     * sets fresh bits and gets its own pass instead of being lost. Every value starts as null or
     * false, which is what the views receive when the model or a LiveData is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model::pickDate (click)
        OnClickListenerImpl modelPickDateClick = null;
        // model::pickImage (click)
        OnClickListenerImpl1 modelPickImageClick = null;
        // model::pickCountry (focus change)
        OnFocusChangeListenerImpl modelPickCountryFocus = null;
        // model::pickDate (focus change)
        OnFocusChangeListenerImpl1 modelPickDateFocus = null;
        // model::pickCountry (click)
        OnClickListenerImpl2 modelPickCountryClick = null;
        // model.firstName.getValue()
        java.lang.CharSequence modelFirstNameGetValue = null;
        // model.lastName.getValue()
        java.lang.CharSequence modelLastNameGetValue = null;
        // safeUnbox(model.hideDateOfBirth.getValue())
        boolean modelHideDateOfBirthGetValue = false;
        // model.countryName.getValue()
        java.lang.CharSequence modelCountryNameGetValue = null;
        // model.dateOfBirthString.getValue()
        java.lang.CharSequence modelDateOfBirthStringGetValue = null;
        // safeUnbox(model.genderFemale.getValue())
        boolean modelGenderFemaleGetValue = false;
        // model.about.getValue()
        java.lang.CharSequence modelAboutGetValue = null;
        // model.avatar.getValue().mediumUri
        android.net.Uri modelAvatarValueMediumUri = null;
        // safeUnbox(model.genderMale.getValue())
        boolean modelGenderMaleGetValue = false;
        // model.cityName.getValue()
        java.lang.CharSequence modelCityNameGetValue = null;
        // model.country.getValue() == null ? 8 : 0
        int modelCountryGetValueJavaLangObjectNullInt8Int0 = 0;
        // safeUnbox(model.genderDefault.getValue())
        boolean modelGenderDefaultGetValue = false;
        // Read once so the whole pass works on one model even if setModel runs meanwhile.
        com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel model = mModel;

        // 0x3fff covers bits 0 to 13, that is every flag; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Listeners are rebuilt only when the model was replaced or on a full refresh. With a
            // null model they stay null here, and the views' listeners are cleared below.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (model != null) {
                    // read model::pickDate
                    if (pickDateClickListener == null) {
                        pickDateClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself, because the model is non-null
                    // in this branch.
                    modelPickDateClick = pickDateClickListener.setValue(model);
                    // read model::pickImage
                    if (pickImageClickListener == null) {
                        pickImageClickListener = new OnClickListenerImpl1();
                    }
                    modelPickImageClick = pickImageClickListener.setValue(model);
                    // read model::pickCountry
                    if (pickCountryFocusListener == null) {
                        pickCountryFocusListener = new OnFocusChangeListenerImpl();
                    }
                    modelPickCountryFocus = pickCountryFocusListener.setValue(model);
                    // read model::pickDate
                    if (pickDateFocusListener == null) {
                        pickDateFocusListener = new OnFocusChangeListenerImpl1();
                    }
                    modelPickDateFocus = pickDateFocusListener.setValue(model);
                    // read model::pickCountry
                    if (pickCountryClickListener == null) {
                        pickCountryClickListener = new OnClickListenerImpl2();
                    }
                    modelPickCountryClick = pickCountryClickListener.setValue(model);
                }
            }
            // Each block fires on its own bit or on bits 12 and 13. For example, with only
            // firstName changed dirty is 0x1, so 0x3001 & 0x1 is nonzero and firstName is re-read,
            // while 0x3002 & 0x1 is zero and lastName is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                // model.firstName
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelFirstName = null;
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }
                // Registers an observer for slot 0 on this LiveData, replacing any earlier one,
                // and passing null drops the registration. It runs even when the model is null, so
                // an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, modelFirstName);
                if (modelFirstName != null) {
                    // read model.firstName.getValue()
                    modelFirstNameGetValue = modelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // model.lastName
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLastName = null;
                if (model != null) {
                    // read model.lastName
                    modelLastName = model.getLastName();
                }
                updateLiveDataRegistration(1, modelLastName);
                if (modelLastName != null) {
                    // read model.lastName.getValue()
                    modelLastNameGetValue = modelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // model.hideDateOfBirth
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHideDateOfBirth = null;
                if (model != null) {
                    // read model.hideDateOfBirth
                    modelHideDateOfBirth = model.getHideDateOfBirth();
                }
                updateLiveDataRegistration(2, modelHideDateOfBirth);
                // read safeUnbox(model.hideDateOfBirth.getValue())
                modelHideDateOfBirthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHideDateOfBirth != null ? modelHideDateOfBirth.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // model.countryName
                androidx.lifecycle.LiveData<java.lang.CharSequence> modelCountryName = null;
                if (model != null) {
                    // read model.countryName
                    modelCountryName = model.getCountryName();
                }
                updateLiveDataRegistration(3, modelCountryName);
                if (modelCountryName != null) {
                    // read model.countryName.getValue()
                    modelCountryNameGetValue = modelCountryName.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // model.dateOfBirthString
                androidx.lifecycle.LiveData<java.lang.CharSequence> modelDateOfBirthString = null;
                if (model != null) {
                    // read model.dateOfBirthString
                    modelDateOfBirthString = model.getDateOfBirthString();
                }
                updateLiveDataRegistration(4, modelDateOfBirthString);
                if (modelDateOfBirthString != null) {
                    // read model.dateOfBirthString.getValue()
                    modelDateOfBirthStringGetValue = modelDateOfBirthString.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // model.genderFemale
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderFemale = null;
                if (model != null) {
                    // read model.genderFemale
                    modelGenderFemale = model.getGenderFemale();
                }
                updateLiveDataRegistration(5, modelGenderFemale);
                // read safeUnbox(model.genderFemale.getValue())
                modelGenderFemaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGenderFemale != null ? modelGenderFemale.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // model.about
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAbout = null;
                if (model != null) {
                    // read model.about
                    modelAbout = model.getAbout();
                }
                updateLiveDataRegistration(6, modelAbout);
                if (modelAbout != null) {
                    // read model.about.getValue()
                    modelAboutGetValue = modelAbout.getValue();
                }
            }
            // Each step of model.avatar.getValue().getMediumUri() is null-checked, and any null
            // along the way leaves the URI null.
            if ((dirtyFlags & 0x3080L) != 0) {
                // model.avatar
                androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage> modelAvatar = null;
                // model.avatar.getValue()
                com.dorretia.ratengoods.network.models.images.ResizedImage modelAvatarGetValue = null;
                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
                updateLiveDataRegistration(7, modelAvatar);
                if (modelAvatar != null) {
                    // read model.avatar.getValue()
                    modelAvatarGetValue = modelAvatar.getValue();
                }
                if (modelAvatarGetValue != null) {
                    // read model.avatar.getValue().mediumUri
                    modelAvatarValueMediumUri = modelAvatarGetValue.getMediumUri();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // model.genderMale
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderMale = null;
                if (model != null) {
                    // read model.genderMale
                    modelGenderMale = model.getGenderMale();
                }
                updateLiveDataRegistration(8, modelGenderMale);
                // read safeUnbox(model.genderMale.getValue())
                modelGenderMaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGenderMale != null ? modelGenderMale.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // model.cityName
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelCityName = null;
                if (model != null) {
                    // read model.cityName
                    modelCityName = model.getCityName();
                }
                updateLiveDataRegistration(9, modelCityName);
                if (modelCityName != null) {
                    // read model.cityName.getValue()
                    modelCityNameGetValue = modelCityName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // model.country
                androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserCountry> modelCountry = null;
                if (model != null) {
                    // read model.country
                    modelCountry = model.getCountry();
                }
                updateLiveDataRegistration(10, modelCountry);
                // read model.country.getValue() == null
                boolean modelCountryGetValueJavaLangObjectNull = (modelCountry != null ? modelCountry.getValue() : null) == null;
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (modelCountryGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read model.country.getValue() == null ? 8 : 0
                modelCountryGetValueJavaLangObjectNullInt8Int0 = ((modelCountryGetValueJavaLangObjectNull) ? (8) : (0));
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // model.genderDefault
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGenderDefault = null;
                if (model != null) {
                    // read model.genderDefault
                    modelGenderDefault = model.getGenderDefault();
                }
                updateLiveDataRegistration(11, modelGenderDefault);
                // read safeUnbox(model.genderDefault.getValue())
                modelGenderDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGenderDefault != null ? modelGenderDefault.getValue() : null);
            }
        }

        // On the very first pass this runs before the watcher below exists, so the initial text
        // does not trigger aboutTextAttrChanged.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.about, modelAboutGetValue);
        }
        // Bit 13 only: the watchers and checked listeners are installed on a full refresh, not on
        // setModel. Each one reads mModel at the moment it fires, so it follows later model
        // changes without being reinstalled.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.about, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aboutTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideDateOfBirthCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maleRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, maleCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.femaleRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, femaleCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultGenderRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, defaultGenderCheckedAttrChanged);
        }
        // Installs the five model listeners, or clears them when the model is null, because the
        // locals then stayed null.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.avatar.setOnClickListener(modelPickImageClick);
            this.country.setOnFocusChangeListener(modelPickCountryFocus);
            this.dateOfBirth.setOnFocusChangeListener(modelPickDateFocus);
            this.mboundView11.setEndIconOnClickListener(modelPickCountryClick);
            // Same pickImage instance as the avatar.
            this.mboundView2.setOnClickListener(modelPickImageClick);
            this.mboundView8.setEndIconOnClickListener(modelPickDateClick);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The URI may be null here when the model, the avatar LiveData or its value is
            // missing.
            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.avatar, modelAvatarValueMediumUri);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, modelCityNameGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, modelCountryNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, modelDateOfBirthStringGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, modelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, modelLastNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, modelHideDateOfBirthGetValue);
        }
        // Runs whenever model.country or the model changes, even though no text shows the country
        // value itself.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView13.setVisibility(modelCountryGetValueJavaLangObjectNullInt8Int0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Each gender button is set only from its own LiveData; nothing in this pass forces
            // exactly one of the three to be checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadioButton, modelGenderMaleGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadioButton, modelGenderFemaleGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultGenderRadioButton, modelGenderDefaultGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The model to forward to, set by setValue on each rebind with a non-null model.
         */
        private com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value;
        /**
         * Returns this for a non-null model so the caller can attach it, and null otherwise. That
         * way a view never gets a listener whose onClick would dereference a null model.
         */
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on mboundView11's end icon to the model.
            this.value.pickCountry(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView8's end icon to model.pickDate(View).
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pickDate(arg0); 
        }
    }
    /**
     * Attached to dateOfBirth. It passes the view and whether it gained or lost focus to
     * model.pickDate(View, boolean), leaving the choice of when to act to the model.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value;
        public OnFocusChangeListenerImpl1 setValue(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.pickDate(arg0, arg1); 
        }
    }
    /**
     * Shared by the avatar view and the mboundView2 button, so both taps call
     * model.pickImage(View).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pickImage(arg0); 
        }
    }
    /**
     * Attached to country; forwards each focus gain or loss to model.pickCountry(View, boolean).
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value;
        public OnFocusChangeListenerImpl setValue(com.dorretia.ratengoods.ui.profile.activities.edit.viewmodel.XProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.pickCountry(arg0, arg1); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.firstName
        flag 1 (0x2L): model.lastName
        flag 2 (0x4L): model.hideDateOfBirth
        flag 3 (0x8L): model.countryName
        flag 4 (0x10L): model.dateOfBirthString
        flag 5 (0x20L): model.genderFemale
        flag 6 (0x40L): model.about
        flag 7 (0x80L): model.avatar
        flag 8 (0x100L): model.genderMale
        flag 9 (0x200L): model.cityName
        flag 10 (0x400L): model.country
        flag 11 (0x800L): model.genderDefault
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
    flag mapping end*/
}
