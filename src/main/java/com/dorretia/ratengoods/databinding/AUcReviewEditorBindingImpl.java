/*
 * Keeps the review editor screen and a ReviewEditorViewModel in step in both directions. The body,
 * cons, pros and shareToVk LiveData are observed through slots 0–3. A change raises a bit in
 * mDirtyFlags, requestRebind schedules executeBindings, and that pass copies only the dirty values
 * into the editors and the switch. The other way, four inverse listeners read what the user typed
 * or toggled and write it back into the same LiveData. The save button and the photo list are
 * rewired whenever the model is set, and mDirtyFlags, guarded by synchronized(this), is the state
 * every path shares.
 */
package com.dorretia.ratengoods.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.BindingUtils;

/**
 * The superclass holds the layout's named views, and this class adds the root, the switch, the
 * listeners and the dirty bits.
 */
public class AUcReviewEditorBindingImpl extends AUcReviewEditorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id rather than by data. Each value is the slot in the array
        // that mapBindings returns, so slots 7–14 here must agree with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.stars, 9);
        sViewsWithIds.put(R.id.score3, 10);
        sViewsWithIds.put(R.id.score2, 11);
        sViewsWithIds.put(R.id.score1, 12);
        sViewsWithIds.put(R.id.score4, 13);
        sViewsWithIds.put(R.id.score5, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The switch is bound two ways to model.shareToVk. The superclass has no field for it, so it
     * is kept here from slot 6.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    // listeners
    private OnClickListenerImpl mModelSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bodyEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the bodyEditor text changes and copies the edited Spannable into model.body.
        // If the model or its body LiveData is still null, the edit is dropped and nothing throws.
        @Override
        public void onChange() {
            // Inverse of model.body.value
            Spannable bodyEditorandroidTextValue = BindingUtils.getText(bodyEditor);
            // model
            com.dorretia.ratengoods.content.review.ReviewEditorViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.body
            androidx.lifecycle.MutableLiveData<Spannable> modelBody = null;

            // The same flag is reused for both null checks: first for the model, then for its
            // LiveData.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelBody = model.getBody();

                modelJavaLangObjectNull = (modelBody) != (null);
                if (modelJavaLangObjectNull) {




                    // Setting the value makes the LiveData notify this binding's slot 0. That
                    // raises bit 0x1, so the editor is marked dirty and gets the same text back on
                    // the next pass.
                    modelBody.setValue(((Spannable) (bodyEditorandroidTextValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener consEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the body listener, aimed at model.cons, which is observed in slot 1.
        @Override
        public void onChange() {
            // Inverse of model.cons.value
            Spannable consEditorandroidTextValue = BindingUtils.getText(consEditor);
            // model
            com.dorretia.ratengoods.content.review.ReviewEditorViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cons
            androidx.lifecycle.MutableLiveData<Spannable> modelCons = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelCons = model.getCons();

                modelJavaLangObjectNull = (modelCons) != (null);
                if (modelJavaLangObjectNull) {




                    modelCons.setValue(((Spannable) (consEditorandroidTextValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch's checked state. The primitive is boxed when stored, so the LiveData
        // receives TRUE or FALSE, never null.
        @Override
        public void onChange() {
            // Inverse of model.shareToVk.value
            // is model.shareToVk.value
            boolean modelShareToVkValue = mboundView6.isChecked();
            // model
            com.dorretia.ratengoods.content.review.ReviewEditorViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.shareToVk
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShareToVk = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelShareToVk = model.isShareToVk();

                modelJavaLangObjectNull = (modelShareToVk) != (null);
                if (modelJavaLangObjectNull) {




                    modelShareToVk.setValue(((boolean) (modelShareToVkValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener prosEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the body listener, aimed at model.pros, which is observed in slot 2.
        @Override
        public void onChange() {
            // Inverse of model.pros.value
            Spannable prosEditorandroidTextValue = BindingUtils.getText(prosEditor);
            // model
            com.dorretia.ratengoods.content.review.ReviewEditorViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.pros
            androidx.lifecycle.MutableLiveData<Spannable> modelPros = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPros = model.getPros();

                modelJavaLangObjectNull = (modelPros) != (null);
                if (modelJavaLangObjectNull) {




                    modelPros.setValue(((Spannable) (prosEditorandroidTextValue)));
                }
            }
        }
    };

    public AUcReviewEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array. Slot 0 is the root, 1–6 are the views
        // this class sets or listens to, and 7–14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AUcReviewEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, matching localFieldId 0–3 in onFieldChange and the
        // updateLiveDataRegistration calls. Views are handed over by position, so each cast must
        // match the type at that index.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.dorretia.ratengoods.content.view.ContentEditText) bindings[4]
            , (com.dorretia.ratengoods.content.view.ContentEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dorretia.ratengoods.content.view.ContentEditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Bound views have their tags cleared once the array is built, so they carry no leftover
        // tag.
        this.action.setTag(null);
        this.bodyEditor.setTag(null);
        this.consEditor.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.photos.setTag(null);
        this.prosEditor.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // Makes the first executeBindings pass run every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value. 0x20 alone is inside every mask in
                // executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38 and the 0x20 block), so this
                // one bit refreshes everything and reinstalls the text and checked listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData emission that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id returns false and changes nothing.
        if (47 == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((com.dorretia.ratengoods.content.review.ReviewEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.review.ReviewEditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only listener block. A new model therefore
            // rereads and re-registers all four LiveData and rewires the save button and adapter.
            // The installed listeners are left alone; they read mModel on each change, so they
            // follow the new model anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot raises its
        // own bit: 0→0x1 body, 1→0x2 cons, 2→0x4 pros, 3→0x8 shareToVk. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<Spannable>) object, fieldId);
            case 1 :
                return onChangeModelCons((androidx.lifecycle.MutableLiveData<Spannable>) object, fieldId);
            case 2 :
                return onChangeModelPros((androidx.lifecycle.MutableLiveData<Spannable>) object, fieldId);
            case 3 :
                return onChangeModelShareToVk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<Spannable> ModelBody, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Any other fieldId leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cons, pros and shareToVk handlers follow the body rule, raising bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeModelCons(androidx.lifecycle.MutableLiveData<Spannable> ModelCons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPros(androidx.lifecycle.MutableLiveData<Spannable> ModelPros, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShareToVk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShareToVk, int fieldId) {
        if (fieldId == 0) {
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
        // Bits are taken and cleared under the lock. A LiveData change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        Spannable modelBodyValue = null;
        Spannable modelConsValue = null;
        Spannable modelProsValue = null;
        java.lang.Boolean modelShareToVkValue = null;
        boolean modelShareToVkCastValue = false;
        androidx.lifecycle.MutableLiveData<Spannable> modelBody = null;
        com.dorretia.ratengoods.content.review.ReviewPhotosAdapter modelAdapter = null;
        androidx.lifecycle.MutableLiveData<Spannable> modelCons = null;
        androidx.lifecycle.MutableLiveData<Spannable> modelPros = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShareToVk = null;
        OnClickListenerImpl modelSaveAndroidViewViewOnClickListener = null;
        // model references
        com.dorretia.ratengoods.content.review.ReviewEditorViewModel model = mModel;
        // references/condition variables
        boolean modelJavaLangObjectNull = false;

        // 0x3f covers all six bits. Example: body emits and dirtyFlags is 0x1. The 0x3f and 0x31
        // tests pass and the 0x30, 0x32, 0x34 and 0x38 tests fail, so only bodyEditor gets new
        // text; the button, adapter, switch and other editors are untouched.
        if ((dirtyFlags & 0x3fL) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);

            // 0x31 is body (0x1), model (0x10) and full refresh (0x20). The cons, pros and
            // shareToVk blocks below use the same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (modelJavaLangObjectNull) {

                        // read model.body
                        modelBody = model.getBody();
                    }

                    // Runs even when modelBody is null, so slot 0's observer moves to the current
                    // LiveData or is cleared, rather than staying on the old one.
                    updateLiveDataRegistration(0, modelBody);


                    if (modelBody != null) {
                        // read model.body.value
                        modelBodyValue = modelBody.getValue();
                    }
            }
            // Gated only on model or full refresh. The button and adapter depend on the model
            // object, not on any LiveData value.
            if ((dirtyFlags & 0x30L) != 0) {



                    // The listener object is created once and kept in
                    // mModelSaveAndroidViewViewOnClickListener; later passes just point it at the
                    // current model. With a null model nothing is created, and the button gets a
                    // null listener.
                    if (modelJavaLangObjectNull) {

                        // read model::save
                        modelSaveAndroidViewViewOnClickListener = (((mModelSaveAndroidViewViewOnClickListener == null) ? (mModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSaveAndroidViewViewOnClickListener).setValue(model));
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (modelJavaLangObjectNull) {

                        // read model.cons
                        modelCons = model.getCons();
                    }

                    // Slot 1 follows modelCons, or is cleared if it is null, exactly as slot 0
                    // does for body.
                    updateLiveDataRegistration(1, modelCons);


                    if (modelCons != null) {
                        // read model.cons.value
                        modelConsValue = modelCons.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (modelJavaLangObjectNull) {

                        // read model.pros
                        modelPros = model.getPros();
                    }

                    updateLiveDataRegistration(2, modelPros);


                    if (modelPros != null) {
                        // read model.pros.value
                        modelProsValue = modelPros.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (modelJavaLangObjectNull) {

                        // read model.shareToVk
                        modelShareToVk = model.isShareToVk();
                    }

                    // Slot 3 follows modelShareToVk, or is cleared if it is null.
                    updateLiveDataRegistration(3, modelShareToVk);


                    if (modelShareToVk != null) {
                        // read model.shareToVk.value
                        modelShareToVkValue = modelShareToVk.getValue();
                    }


                // A null Boolean leaves the cast value false, so the switch shows unchecked
                // instead of failing to unbox.
                if (modelShareToVkValue != null) {
                    // read (model.shareToVk.value)
                    modelShareToVkCastValue = (((java.lang.Boolean)(modelShareToVkValue)).booleanValue());
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {

                // The button and adapter are reassigned together. With a null model both are set
                // to null.
                this.action.setOnClickListener(modelSaveAndroidViewViewOnClickListener);
                this.photos.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // BindingUtils.setText receives null when the model, the LiveData or its value is
            // null.
            BindingUtils.setText(this.bodyEditor, modelBodyValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text and checked listeners are installed only under bit 0x20, which
            // invalidateAll sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyEditorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.consEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, consEditorandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prosEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prosEditorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingUtils.setText(this.consEditor, modelConsValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the value unboxed above, which is false when absent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelShareToVkCastValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pros is applied last, but each view depends only on its own bits, so the order of
            // these blocks does not change the result.
            BindingUtils.setText(this.prosEditor, modelProsValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.ReviewEditorViewModel value;
        /**
         * Returns this only for a non-null model, so the button never gets a listener bound to
         * nothing. The stored model is replaced either way.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.review.ReviewEditorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.body
        flag 1 (0x2L): model.cons
        flag 2 (0x4L): model.pros
        flag 3 (0x8L): model.shareToVk
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
