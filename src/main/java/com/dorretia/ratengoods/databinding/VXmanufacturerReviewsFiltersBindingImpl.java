/*
 * Drives the reviews filter bar from an XManufacturerReviewsViewModel. The model's review stats
 * line LiveData fills the stats text, and two reusable click listeners send sort button clicks to
 * onSortClicked and stats toggle clicks to onFilterClicked. setModel sets bit 0x2 and a stats line
 * change sets bit 0x1 in mDirtyFlags, and each asks for a rebind. executeBindings takes and clears
 * the bits under the lock and updates only what they cover; bit 0x4 marks the full initial bind.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VXmanufacturerReviewsFiltersBindingImpl extends VXmanufacturerReviewsFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: there are no included layouts and no views are looked up by id alone, so
        // mapBindings locates every view from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mModelOnSortClickedAndroidViewViewOnClickListener;
    /**
     * A second listener class is needed because this one forwards to a different model method than
     * OnClickListenerImpl.
     */
    private OnClickListenerImpl1 mModelOnFilterClickedAndroidViewViewOnClickListener;

    public VXmanufacturerReviewsFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the sort button, 2 the stats toggle and 3 the stats
        // text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VXmanufacturerReviewsFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the stats line LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        this.stats.setTag(null);
        this.statsToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used in executeBindings, 0x6 and 0x7, so the
                // first pass sets the text and both listeners.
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
        // Accepts only variable id 47 and routes it to setModel; any other id returns false and
        // leaves the binding unchanged.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the stats line and rebuild both listeners from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stats line LiveData; any other id is not observed here and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReviewStatsLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReviewStatsLine(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReviewStatsLine, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 and returns true so the base
        // class schedules a rebind.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a change arriving mid-bind sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReviewStatsLineGetValue = null;
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewStatsLine = null;
        OnClickListenerImpl modelOnSortClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnFilterClickedAndroidViewViewOnClickListener = null;

        // Any of the three bits re-reads the line, so a line change alone (0x1), a new model (0x2)
        // or the first bind (0x4) each refresh the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.reviewStatsLine
                    modelReviewStatsLine = model.getReviewStatsLine();
                }
                // Moves the slot 0 observer onto the current model's LiveData, or drops it when
                // there is no model, so a replaced model's line stops updating this view.
                updateLiveDataRegistration(0, modelReviewStatsLine);


                // A missing model, LiveData or value leaves the text null.
                if (modelReviewStatsLine != null) {
                    // read model.reviewStatsLine.getValue()
                    modelReviewStatsLineGetValue = modelReviewStatsLine.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // Worked case: only the stats line changed, so dirtyFlags is 0x1 and 0x1 & 0x6 is
                // 0; this block and the listener assignment below are skipped, and the existing
                // listeners stay on the views.
                if (model != null) {
                    // read model::onSortClicked
                    modelOnSortClickedAndroidViewViewOnClickListener = ((mModelOnSortClickedAndroidViewViewOnClickListener == null) ? (mModelOnSortClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnSortClickedAndroidViewViewOnClickListener).setValue(model);
                }

                if (model != null) {
                    // read model::onFilterClicked
                    modelOnFilterClickedAndroidViewViewOnClickListener = ((mModelOnFilterClickedAndroidViewViewOnClickListener == null) ? (mModelOnFilterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnFilterClickedAndroidViewViewOnClickListener).setValue(model);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any earlier one from the view, which is what happens
            // after setModel(null).
            this.sort.setOnClickListener(modelOnSortClickedAndroidViewViewOnClickListener);
            this.statsToggle.setOnClickListener(modelOnFilterClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no line is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stats, modelReviewStatsLineGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handles clicks on the sort button only.
         */
        private com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel value) {
            this.value = value;
            // A null model yields a null listener, so onClick never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model.
            this.value.onSortClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Handles clicks on the stats toggle only.
         */
        private com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.reviewStatsLine
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
