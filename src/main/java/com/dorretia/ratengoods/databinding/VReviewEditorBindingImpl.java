/*
 * Keeps the review editor form and a ReviewEditorViewModel in step both ways. Three EditTexts
 * mirror the model's pros, cons and body LiveData, a SwitchCompat mirrors shareToVk, the action
 * button calls the model's save, and the photos RecyclerView gets the model's adapter. Each
 * observed LiveData and the model itself own one bit in mDirtyFlags, set under the instance lock
 * by setModel or onFieldChange. executeBindings consumes the bits and recomputes only values whose
 * masks they hit, while four inverse listeners copy user edits back into the LiveData objects.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VReviewEditorBindingImpl extends VReviewEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and given slots 7 to 12; the other
        // slots are filled from binding tags.
        sViewsWithIds.put(R.id.stars, 7);
        sViewsWithIds.put(R.id.score3, 8);
        sViewsWithIds.put(R.id.score2, 9);
        sViewsWithIds.put(R.id.score1, 10);
        sViewsWithIds.put(R.id.score4, 11);
        sViewsWithIds.put(R.id.score5, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Two-way bound to model.pros; kept private, unlike the views the base class exposes.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Two-way bound to model.cons.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Two-way bound to model.body.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Two-way bound to model.shareToVk through its checked state.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    // listeners
    private OnClickListenerImpl mModelSaveAndroidViewViewOnClickListener;

    public VReviewEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects thirteen views, slots 0 to 12, in one tree walk; the private constructor casts
        // each slot, so the indices here and in the static map must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VReviewEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: body (0), cons (1), pros (2) and shareToVk
        // (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared only on the views that were found by tag; the id-found views keep
        // theirs.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.photos.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 pending; it lies inside every mask used in executeBindings, so the
        // first pass fills every bound view and attaches all watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits instead of adding to them, since 0x20 alone already
                // selects every block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false so a caller can tell this layout has
        // no such variable.
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 sits in every mask except the watcher-only 0x20, so a new model re-reads
            // all four LiveData, re-registers their observers and refreshes the click listener and
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings; each handler sets only
        // its own bit, so the next pass rebinds a single view.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCons((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPros((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShareToVk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBody, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCons(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPros(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPros, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShareToVk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShareToVk, int fieldId) {
        // Bit 0x8 appears only in mask 0x38 and the outer 0x3f, so a switch change re-reads just
        // shareToVk.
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
        // Copy-and-clear under the lock means a change raised while views update sets new bits and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBody = null;
        java.lang.String modelBodyGet = null;
        android.view.View.OnClickListener modelSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCons = null;
        com.dorretia.ratengoods.reviews.adapters.ReviewPhotosAdapter modelAdapter = null;
        com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPros = null;
        java.lang.String modelProsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShareToVk = null;
        boolean modelShareToVkGet = false;
        java.lang.String modelConsGet = null;

        // 0x3f covers every bit, so this guard only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is body (0x1), model (0x10) and full refresh (0x20); a change to cons
            // alone skips this read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.body
                        modelBody = model.getBody();
                    }
                // Runs even with null, which detaches the observer from a LiveData of an earlier
                // model; a non-null value becomes the one observed as field 0.
                updateLiveDataRegistration(0, modelBody);


                if (modelBody != null) {
                    // read model.body.getValue()
                    modelBodyGet = modelBody.getValue();
                }
            }
            // Neither the click target nor the adapter is observed, so they are refreshed only
            // when the model changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (model != null) {
                        // read model::save
                        modelSaveAndroidViewViewOnClickListener = (((mModelSaveAndroidViewViewOnClickListener == null) ? (mModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSaveAndroidViewViewOnClickListener).setValue(model));
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.cons
                        modelCons = model.getCons();
                    }
                updateLiveDataRegistration(1, modelCons);


                if (modelCons != null) {
                    // read model.cons.getValue()
                    modelConsGet = modelCons.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.pros
                        modelPros = model.getPros();
                    }
                updateLiveDataRegistration(2, modelPros);


                if (modelPros != null) {
                    // read model.pros.getValue()
                    modelProsGet = modelPros.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.shareToVk
                        modelShareToVk = model.isShareToVk();
                    }
                updateLiveDataRegistration(3, modelShareToVk);


                // read model.shareToVk.getValue(), null reads as false
                modelShareToVkGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShareToVk != null ? modelShareToVk.getValue() : null);
            }
        }
        // With a null model both values are null here, which clears the listener and detaches any
        // earlier adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.action.setOnClickListener(modelSaveAndroidViewViewOnClickListener);
            this.photos.setAdapter(modelAdapter);
        }
        // Worked case: typing in the pros field stores text in model.pros, its observer sets 0x4,
        // and the next pass runs only the 0x34 read and this block, leaving cons, body and the
        // switch alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProsGet);
        }
        // The inverse listeners read mModel when an event fires, so they are attached once on a
        // full refresh and need no update when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // A null user listener is passed, so a toggle reaches only
            // mboundView6androidCheckedAttrChanged among this binding's callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelConsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writing back text that an inverse listener just stored leaves the EditText alone,
            // because the text adapter skips updates when the content already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBodyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter changes the switch only when its state differs, so writing back a value
            // that came from the switch does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelShareToVkGet);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose save runs on click; the instance is attached to the button only
         * while value is non-null.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches with the clicked view to the model from the most recent pass that had
            // one.
            this.value.save(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the pros field through the watcher from executeBindings;
        // nothing is stored when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.pros
            java.lang.String modelProsJavaLangStringMboundView2AndroidTextGetTextString = null;
            // model.pros
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPros = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel model = mModel;
            // mboundView2.getTextString()
            modelProsJavaLangStringMboundView2AndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.pros != null
                boolean modelProsJavaLangObjectNull = false;

                modelPros = model.getPros();

                modelProsJavaLangObjectNull = (modelPros) != (null);
                if (modelProsJavaLangObjectNull) {




                    // The write notifies the observer registered as field 2, which sets bit 0x4
                    // and schedules a rebind of mboundView2.
                    modelPros.setValue(((java.lang.String) (modelProsJavaLangStringMboundView2AndroidTextGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the cons field: its text goes into model.cons, whose observer raises bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of model.cons
            java.lang.String modelConsJavaLangStringMboundView3AndroidTextGetTextString = null;
            // model.cons
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCons = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel model = mModel;
            // mboundView3.getTextString()
            modelConsJavaLangStringMboundView3AndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.cons != null
                boolean modelConsJavaLangObjectNull = false;

                modelCons = model.getCons();

                modelConsJavaLangObjectNull = (modelCons) != (null);
                if (modelConsJavaLangObjectNull) {




                    modelCons.setValue(((java.lang.String) (modelConsJavaLangStringMboundView3AndroidTextGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the body field: its text goes into model.body, raising bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.body
            java.lang.String modelBodyJavaLangStringMboundView4AndroidTextGetTextString = null;
            // model.body
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBody = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel model = mModel;
            // mboundView4.getTextString()
            modelBodyJavaLangStringMboundView4AndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.body != null
                boolean modelBodyJavaLangObjectNull = false;

                modelBody = model.getBody();

                modelBodyJavaLangObjectNull = (modelBody) != (null);
                if (modelBodyJavaLangObjectNull) {




                    modelBody.setValue(((java.lang.String) (modelBodyJavaLangStringMboundView4AndroidTextGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's checked state into model.shareToVk on each toggle; the stored value
        // is never null, and the observer then raises bit 0x8.
        @Override
        public void onChange() {
            // Inverse of model.shareToVk
            boolean modelShareToVkMboundView6AndroidCheckedIsChecked = false;
            // model.shareToVk != null
            boolean modelShareToVkJavaLangObjectNull = false;
            // model.shareToVk
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShareToVk = null;
            // model
            com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelShareToVkMboundView6AndroidCheckedIsChecked = mboundView6.isChecked();

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelShareToVk = model.isShareToVk();

                modelShareToVkJavaLangObjectNull = (modelShareToVk) != (null);
                if (modelShareToVkJavaLangObjectNull) {




                    modelShareToVk.setValue(((boolean) (modelShareToVkMboundView6AndroidCheckedIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag bit map
      flag 0 (0x1L): model.body
      flag 1 (0x2L): model.cons
      flag 2 (0x4L): model.pros
      flag 3 (0x8L): model.shareToVk
      flag 4 (0x10L): model
      flag 5 (0x20L): null
    flag mapping end*/
}
