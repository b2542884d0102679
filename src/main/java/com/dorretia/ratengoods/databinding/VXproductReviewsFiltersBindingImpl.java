/*
 * Binds a review-history view model to a filter bar made of a sort button, a stats text view and a
 * stats toggle frame. Setting the model, or a change in its stats-line LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and redoes
 * only the work they ask for. The two click listeners are reusable objects pointed at the current
 * model, and the stats text is read fresh from the LiveData on each pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VXproductReviewsFiltersBindingImpl extends VXproductReviewsFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl sortClickListener;
    /**
     * Both listener fields start null. Each is created on the first bind that has a non-null model
     * and is then reused, with executeBindings only pointing it at the current model.
     */
    private OnClickListenerImpl1 filterClickListener;

    public VXproductReviewsFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array with the root at index 0. No
        // included layouts or id-only views are looked up, because sIncludes and sViewsWithIds are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VXproductReviewsFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 holds the model's stats-line
        // LiveData. Array entries 1 to 3 fill the base class's sort button, stats text and stats
        // toggle.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sort.setTag(null);
        this.stats.setTag(null);
        this.statsToggle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x4. The first bind
        // therefore shows the model's state, or null text and no listeners while there is no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any bits already set rather than adding to them, because it alone
                // already enables every branch in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is handled, by passing the value to setModel, and the cast throws
        // ClassCastException for any other type. Any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next bind retarget the listeners and re-read reviewStatsLine from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReviewStatsLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReviewStatsLine(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReviewStatsLine, int fieldId) {
        // Field id 0 is a change of the LiveData's value. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReviewStatsLineGetValue = null;
        com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel model = mModel;
        com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBindingImpl.OnClickListenerImpl modelSortClickedAndroidViewViewBindingAdapterOnClick = null;
        com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBindingImpl.OnClickListenerImpl1 modelFilterClickedAndroidViewViewBindingAdapterOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewStatsLine = null;

        // 0x7 matches any of the three bits, so a change to the stats line alone still reaches the
        // text update.
        if ((dirtyFlags & 0x7L) != 0) {

            // The listeners are retargeted only for 0x2 or 0x4; a stats-only change gives 0x1 &
            // 0x6 = 0 and leaves them alone. With a null model both locals stay null.
            if((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model::onSortClicked
                        modelSortClickedAndroidViewViewBindingAdapterOnClick = (((sortClickListener == null) ? (sortClickListener = new com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBindingImpl.OnClickListenerImpl()) : sortClickListener).setValue(model));
                        // read model::onFilterClicked
                        modelFilterClickedAndroidViewViewBindingAdapterOnClick = (((filterClickListener == null) ? (filterClickListener = new com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBindingImpl.OnClickListenerImpl1()) : filterClickListener).setValue(model));
                    }
            }

                if (model != null) {
                    // read model.reviewStatsLine
                    modelReviewStatsLine = model.getReviewStatsLine();
                }
            // This observes the current model's LiveData in slot 0, so its value changes reach
            // onFieldChange. Passing null when there is no model drops the earlier observation.
            updateLiveDataRegistration(0, modelReviewStatsLine);

            // If the LiveData holds no value yet, the text becomes null.
            if (modelReviewStatsLine != null) {
                // read model.reviewStatsLine.getValue()
                modelReviewStatsLineGetValue = modelReviewStatsLine.getValue();
            }
        }
        // Null listeners, from a null model, remove the click handlers from both views.
        if ((dirtyFlags & 0x6L) != 0) {

                this.sort.setOnClickListener(modelSortClickedAndroidViewViewBindingAdapterOnClick);
                this.statsToggle.setOnClickListener(modelFilterClickedAndroidViewViewBindingAdapterOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stats, modelReviewStatsLineGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the model given by the last
            // setValue.
            this.value.onSortClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel value) {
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
