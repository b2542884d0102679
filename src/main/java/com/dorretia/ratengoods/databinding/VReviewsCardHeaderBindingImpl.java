/*
 * Connects a review view model to a rating-summary card header. The constructor maps the inflated
 * views into a 26-slot array, passes them to the superclass and schedules a first full bind. Later
 * changes come from setModel or from three observed LiveData values (rate count, user review id,
 * rate average), and each change sets a bit in mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits, then updates only the views whose inputs changed. The 0x10 bit set
 * by invalidateAll is part of every mask, so it forces a complete refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VReviewsCardHeaderBindingImpl extends VReviewsCardHeaderBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to their binding-array slots
     * so the constructor can fetch them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example,
        // R.id.histogram goes to slot 15, which becomes the TableLayout argument. Slots 11 to 25
        // follow the expression-bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.periodAverage, 11);
        sViewsWithIds.put(R.id.histogram_header, 12);
        sViewsWithIds.put(R.id.x_rating_view, 13);
        sViewsWithIds.put(R.id.toggle, 14);
        sViewsWithIds.put(R.id.histogram, 15);
        sViewsWithIds.put(R.id.progress_5, 16);
        sViewsWithIds.put(R.id.progress_5_text, 17);
        sViewsWithIds.put(R.id.progress_4, 18);
        sViewsWithIds.put(R.id.progress_4_text, 19);
        sViewsWithIds.put(R.id.progress_3, 20);
        sViewsWithIds.put(R.id.progress_3_text, 21);
        sViewsWithIds.put(R.id.progress_2, 22);
        sViewsWithIds.put(R.id.progress_2_text, 23);
        sViewsWithIds.put(R.id.progress_1, 24);
        sViewsWithIds.put(R.id.progress_1_text, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 to 8 hold the histogram row stars. executeBindings gives them the fixed ratings 5
     * down to 1, and only on a full bind.
     */
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView6;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView7;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView8;
    /**
     * This frame is hidden whenever the model's user review id holds a value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    private OnClickListenerImpl mModelWriteReviewAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.rateCount
        flag 1 (0x2L): model.userReviewId
        flag 2 (0x4L): model.rateAverage
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.rateAverage.getValue() != null
        flag 6 (0x40L): model.rateAverage.getValue() == null
        flag 7 (0x80L): model.userReviewId.getValue() == null
        flag 8 (0x100L): model.userReviewId.getValue() != null
    flag mapping end*/
    //end
    public VReviewsCardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed to mapBindings sets the array size, and it must cover the highest slot
        // used, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VReviewsCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange. The
        // order of the cast arguments must match the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dorretia.ratengoods.ui.common.views.PeriodAverageView) bindings[11]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[13]
            );
        // Expression-bound views are found during mapping by their layout tags. Clearing the tags
        // afterwards leaves them free for other use.
        this.action.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.ratingCount.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Sets the full-bind bit and schedules the first executeBindings, so the views show model
        // data before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. That is
                // enough because 0x10 alone makes every branch of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted, and it is routed to setModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel Model) {
        // Observers are not registered here. Setting 0x8 makes the 0x19, 0x1a and 0x1c branches
        // run, and their updateLiveDataRegistration calls move the observers to the new model's
        // LiveData on the next bind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 for the rate
        // count, 1 for the user review id and 2 for the rate average. Unknown ids return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRateCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUserReviewId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRateCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateCount, int fieldId) {
        // Only fieldId 0 marks the count dirty. Returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserReviewId(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelUserReviewId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being set then raises fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel model = mModel;
        OnClickListenerImpl modelWriteReviewAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelUserReviewId;
        java.lang.Long modelUserReviewIdGetValue;
        boolean modelUserReviewIdGetValueNotNull;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverage;
        java.lang.String modelRateAverageGetValue = null;
        boolean modelRateAverageGetValueNull;
        java.lang.Integer modelRateCountGetValue;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateCount;
        int androidxDatabindingViewDataBindingSafeUnboxModelRateCount;
        java.lang.String modelRateCountValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelRateCount;
        java.lang.String regularStaticConcat = null;
        int modelUserReviewIdNotNullViewGONEViewVISIBLE = 0;
        int modelRateAverageNullViewGONEViewVISIBLE = 0;

        // 0x1f covers bits 0 to 4, that is, any observed value, the model or a full bind. Values
        // are read only when at least one of these is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                        if (model != null) {
                            // read model::writeReview
                            if (mModelWriteReviewAndroidViewViewOnClickListener == null) {
                                mModelWriteReviewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            modelWriteReviewAndroidViewViewOnClickListener = mModelWriteReviewAndroidViewViewOnClickListener.setValue(model);
                        }
                }
                // Runs for a rate count change, a new model or a full bind. safeUnbox turns a null
                // count into 0, so a missing count shows "(0)" and a count of 12 shows "(12)".
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.rateCount
                            modelRateCount = model.getRateCount();
                        }
                        else {
                            modelRateCount = null;
                        }
                        // Moves observer slot 0 to the current count LiveData, or drops it when
                        // the model or its LiveData is null.
                        updateLiveDataRegistration(0, modelRateCount);

                        if (modelRateCount != null) {
                            // read model.rateCount.getValue()
                            modelRateCountGetValue = modelRateCount.getValue();
                        }
                        else {
                            modelRateCountGetValue = null;
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.rateCount.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelRateCount = androidx.databinding.ViewDataBinding.safeUnbox(modelRateCountGetValue);
                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.rateCount.getValue()))
                        modelRateCountValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelRateCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelRateCount);
                        // read ("(") + (String.valueOf(...)) + (")")
                        regularStaticConcat = (
                            "("
                        ) + (
                            modelRateCountValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelRateCount
                        ) + (
                            ")"
                        );
                }
                // Re-reads the user review id and re-registers observer slot 1. A non-null id
                // makes the frame GONE; a null id or a null model makes it VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.userReviewId
                            modelUserReviewId = model.getUserReviewId();
                        }
                        else {
                            modelUserReviewId = null;
                        }
                        updateLiveDataRegistration(1, modelUserReviewId);

                        if (modelUserReviewId != null) {
                            // read model.userReviewId.getValue()
                            modelUserReviewIdGetValue = modelUserReviewId.getValue();
                        }
                        else {
                            modelUserReviewIdGetValue = null;
                        }

                        // read model.userReviewId.getValue() != null
                        modelUserReviewIdGetValueNotNull = (modelUserReviewIdGetValue) != (null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelUserReviewIdGetValueNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read model.userReviewId.getValue() != null ? View.GONE : View.VISIBLE
                        modelUserReviewIdNotNullViewGONEViewVISIBLE = ((modelUserReviewIdGetValueNotNull) ? (android.view.View.GONE) : android.view.View.VISIBLE);
                }
                // Re-reads the rate average and re-registers observer slot 2. A null value hides
                // the whole card and leaves the rating text null. Any string, even an empty one,
                // shows the card.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.rateAverage
                            modelRateAverage = model.getRateAverage();
                        }
                        else {
                            modelRateAverage = null;
                        }
                        updateLiveDataRegistration(2, modelRateAverage);

                        if (modelRateAverage != null) {
                            // read model.rateAverage.getValue()
                            modelRateAverageGetValue = modelRateAverage.getValue();
                        }
                        else {
                            modelRateAverageGetValue = null;
                        }

                        // read model.rateAverage.getValue() == null
                        modelRateAverageGetValueNull = (modelRateAverageGetValue) == (null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelRateAverageGetValueNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read model.rateAverage.getValue() == null ? View.GONE : View.VISIBLE
                        modelRateAverageNullViewGONEViewVISIBLE = ((modelRateAverageGetValueNull) ? (android.view.View.GONE) : android.view.View.VISIBLE);
                }
        }
        // The apply phase uses the same masks as the read phase, so each view is only set from
        // locals that were computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.action.setOnClickListener(modelWriteReviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView9.setVisibility(modelUserReviewIdNotNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.card.setVisibility(modelRateAverageNullViewGONEViewVISIBLE);
            // setText compares with the current text before setting, so an unchanged average does
            // not disturb the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        // These ratings are constants and are needed only on a full bind: slots 4 to 8 get 5, 4,
        // 3, 2 and 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setRating(5);
            this.mboundView5.setRating(4);
            this.mboundView6.setRating(3);
            this.mboundView7.setRating(2);
            this.mboundView8.setRating(1);
        }
        // regularStaticConcat is non-null here because it is built under the same 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, regularStaticConcat);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the click is forwarded to. It is replaced on each bind in which the
         * model or the full-bind bit is dirty.
         */
        private com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's writeReview. This relies on the listener
            // being installed only after setValue returned this for a non-null model.
            this.value.writeReview(arg0); 
        }
    }
}
