/*
 * Binds a GraphViewModel and an isShimmering flag onto a feed graph layout of header, shimmer
 * placeholder, texts, graph and poll buttons. Setters and LiveData change callbacks raise bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers only the model values whose bits are set, and pushes text, colour, visibility and
 * click listeners to the views. The two poll buttons route clicks through numbered OnClickListener
 * callbacks into _internalCallbackOnClick, which calls the model's onPollClick with true or false.
 * mDirtyFlags is shared by setters, observer callbacks and the binding pass, so every access to it
 * is guarded by synchronized(this).
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.generated.callback.OnClickListener;

public class VFeedGraphBindingImpl extends VFeedGraphBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.day, 13);
        sViewsWithIds.put(R.id.week, 14);
        sViewsWithIds.put(R.id.month, 15);
        sViewsWithIds.put(R.id.poll, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public VFeedGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16, so every index read in the private
        // constructor exists in the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VFeedGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the cast views must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.PeriodAverageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        // Each bound view has its tag cleared once captured, so the tag that located it during
        // mapping does not stay on the view.
        this.delta.setTag(null);
        this.graph.setTag(null);
        this.lastValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pollNegative.setTag(null);
        this.pollPositive.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with a single full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending bits; 0x40 is part of every mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x60, 0x40), so one pass
                // refreshes every view and attaches the fixed listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits for a single LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 47 and 41 are the ids for model and isShimmering; any other id leaves the binding
        // untouched and returns false so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // 47: model
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel) variable);
        }
        // 41: isShimmering
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel Model) {
        // Bit 0x10 is included in all four model masks (0x51, 0x52, 0x54, 0x58), so a new model
        // makes the next pass re-read and re-register all four LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        // Bit 0x20 appears only in the 0x60 mask, so only the shimmer container and the two
        // visibility-switched layouts are refreshed.
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 lastValue, 1 data, 2
        // deltaColor, 3 deltaValue; true tells the caller a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLastValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelData((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.FeedClient.NestedRecommendation>) object, fieldId);
            case 2 :
                return onChangeModelDeltaColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelDeltaValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed; bit 0x1 reaches only the lastValue text in
     * executeBindings.
     */
    private boolean onChangeModelLastValue(androidx.lifecycle.LiveData<java.lang.String> ModelLastValue, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the title and description texts.
     */
    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.FeedClient.NestedRecommendation> ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the delta text colour.
     */
    private boolean onChangeModelDeltaColor(androidx.lifecycle.LiveData<java.lang.Integer> ModelDeltaColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the delta text.
     */
    private boolean onChangeModelDeltaValue(androidx.lifecycle.LiveData<java.lang.String> ModelDeltaValue, int fieldId) {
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
        // Copying then zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLastValueGet = null;
        int isShimmeringViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelLastValue = null;
        int isShimmeringViewGONEViewVISIBLE = 0;
        java.lang.String modelDeltaValueGet = null;
        com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.FeedClient.NestedRecommendation modelDataGet = null;
        java.lang.String modelDataGetDescription = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.FeedClient.NestedRecommendation> modelData = null;
        java.lang.String modelDataGetTitle = null;

        java.lang.Boolean isShimmering = mIsShimmering;
        int modelDeltaColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> modelDeltaColor = null;
        androidx.lifecycle.LiveData<java.lang.String> modelDeltaValue = null;

        // 0x5f covers the four LiveData bits, the model bit and the full-refresh bit; when only
        // isShimmering changed (0x20) every model read is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.lastValue
                        modelLastValue = model.getLastValue();
                    }
                    // The observer for slot 0 is refreshed before the value is read, so it follows
                    // the current model's LiveData after setModel.
                    updateLiveDataRegistration(0, modelLastValue);


                    if (modelLastValue != null) {
                        // read model.lastValue.get()
                        modelLastValueGet = modelLastValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.data
                        modelData = model.getData();
                    }
                    updateLiveDataRegistration(1, modelData);


                    if (modelData != null) {
                        // read model.data.get()
                        modelDataGet = modelData.getValue();
                    }


                    // When data holds no value both title and description stay null, and both
                    // texts are then set from null.
                    if (modelDataGet != null) {
                        // read model.data.get().description
                        modelDataGetDescription = modelDataGet.getDescription();
                        // read model.data.get().title
                        modelDataGetTitle = modelDataGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.deltaColor
                        modelDeltaColor = model.getDeltaColor();
                    }
                    updateLiveDataRegistration(2, modelDeltaColor);


                    if (modelDeltaColor != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.deltaColor.get())
                        modelDeltaColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelDeltaColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.deltaValue
                        modelDeltaValue = model.getDeltaValue();
                    }
                    updateLiveDataRegistration(3, modelDeltaValue);


                    if (modelDeltaValue != null) {
                        // read model.deltaValue.get()
                        modelDeltaValueGet = modelDeltaValue.getValue();
                    }
            }
        }
        // safeUnbox maps a null isShimmering to false; for example, true gives mboundView1 VISIBLE
        // and mboundView3 GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x60L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)
                boolean isShimmeringBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering);
            // The bits 0x80 to 0x400 are set only in the local copy to record which branch was
            // taken; no later test in this method reads them.
            if((dirtyFlags & 0x60L) != 0) {
                if(isShimmeringBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isShimmering ? View.VISIBLE : View.GONE
                isShimmeringViewVISIBLEViewGONE = ((isShimmeringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShimmering ? View.GONE : View.VISIBLE
                isShimmeringViewGONEViewVISIBLE = ((isShimmeringBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delta, modelDeltaValueGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.delta.setTextColor(modelDeltaColorGetValue);
        }
        // Only invalidateAll sets 0x40, so the gradient and poll listeners are applied on a full
        // refresh and not on each model or flag change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.graph.setGradientEnabled(true);
            this.pollNegative.setOnClickListener(mCallback3);
            this.pollPositive.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastValue, modelLastValueGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setVisibility(isShimmeringViewVISIBLEViewGONE);
            // setShimmering receives the raw Boolean, which may be null, while the two
            // visibilities above use the unboxed value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            this.mboundView3.setVisibility(isShimmeringViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDataGetDescription);

        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the pollPositive button and reports true; source 2 is pollNegative and
        // reports false.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel model = mModel;
                // model.onPollClick(true)
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // A click made while no model is set does nothing.
                if (modelJavaLangObjectNull) {




                    model.onPollClick(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel model = mModel;
                // model.onPollClick(false)
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPollClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.lastValue
        flag 1 (0x2L): model.data
        flag 2 (0x4L): model.deltaColor
        flag 3 (0x8L): model.deltaValue
        flag 4 (0x10L): model
        flag 5 (0x20L): isShimmering
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
