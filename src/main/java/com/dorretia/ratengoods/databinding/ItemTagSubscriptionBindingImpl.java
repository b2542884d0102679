/*
 * Binds a tag subscription row to a TagItemViewModel. Title and subtitle LiveData fill two text
 * views, subscribed drives the chip's checked state and label, and taps on the row body and on the
 * chip call showTarget and toggleSubscription. Bits 0x1, 0x2 and 0x4 track the three LiveData
 * values, 0x8 a new model and 0x10 a full refresh. setModel and the LiveData callbacks only raise
 * bits and request a rebind, and executeBindings clears them and updates the views whose masks
 * match.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTagSubscriptionBindingImpl extends ItemTagSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so all five views are found by binding tags and kept as
        // fields here.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    /**
     * Two listener classes are needed because the row and the chip call different model methods;
     * each instance is cached and retargeted on every rebind.
     */
    @Nullable
    private OnClickListenerImpl mModelShowTargetAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelToggleSubscriptionAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTagSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: the frame, the linear layout, two texts and the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTagSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData observation slots: 0 subscribed, 1 title, 2 subtitle, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 0x10 is part of every mask, so the first pass writes all views even without a model; a
        // null model leaves the texts empty and the chip unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x10 already satisfies each mask.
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
        // Id 47 is the only variable accepted; any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 also sits in every mask, so a new model re-reads the three LiveData values and
            // retargets both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
        // Raises 0x1, which only the subscribed read and the chip update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        // Raises 0x2, which only the title read and the title text test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitle, int fieldId) {
        // Raises 0x4, which only the subtitle read and the subtitle text test.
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits raised during this pass start a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTitleGet = null;
        java.lang.CharSequence modelSubtitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSubscribed = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelSubtitle = null;
        com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel model = mModel;
        java.lang.Boolean modelSubscribedGet = null;
        OnClickListenerImpl modelShowTargetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelToggleSubscriptionAndroidViewViewOnClickListener = null;

        // Worked example: a title change gives 0x2. Since 0x2 & 0x18 is zero the listeners are
        // left alone, 0x2 & 0x1a is nonzero so the title is re-read, and the subscribed and
        // subtitle reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The listeners depend only on the model reference, not on any LiveData value, so
                // they are rebuilt only for a new model or a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read (model::showTarget)
                            modelShowTargetAndroidViewViewOnClickListener = (((mModelShowTargetAndroidViewViewOnClickListener == null) ? (mModelShowTargetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowTargetAndroidViewViewOnClickListener).setValue(model));
                        }
                        if (model != null) {
                            // read (model::toggleSubscription)
                            modelToggleSubscriptionAndroidViewViewOnClickListener = (((mModelToggleSubscriptionAndroidViewViewOnClickListener == null) ? (mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelToggleSubscriptionAndroidViewViewOnClickListener).setValue(model));
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.subscribed
                            modelSubscribed = model.isSubscribed();
                        }
                        // Moves the observer to the current model's LiveData; a null model
                        // unregisters the previous one, so an old model's changes stop reaching
                        // this row.
                        updateLiveDataRegistration(0, modelSubscribed);


                        if (modelSubscribed != null) {
                            // read model.subscribed.getValue()
                            modelSubscribedGet = modelSubscribed.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                        updateLiveDataRegistration(1, modelTitle);


                        if (modelTitle != null) {
                            // read model.title.getValue()
                            modelTitleGet = modelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.subtitle
                            modelSubtitle = model.getSubtitle();
                        }
                        updateLiveDataRegistration(2, modelSubtitle);


                        if (modelSubtitle != null) {
                            // read model.subtitle.getValue()
                            modelSubtitleGet = modelSubtitle.getValue();
                        }
                }
        }
        // A null model leaves both listener locals null, so the row and the chip lose their click
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(modelShowTargetAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null subscribed value into false, so the chip shows unchecked and
            // offers to follow; a followed tag's chip says so, as a user row's button does.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(modelSubscribedGet));
            // Derived from the same unboxed value as the checked state, so label and check agree
            // after each pass; setText receives a string resource id here.
            this.mboundView4.setText(androidx.databinding.ViewDataBinding.safeUnbox(modelSubscribedGet) ? com.dorretia.ratengoods.R.string.main_user_suggest_subscribed : com.dorretia.ratengoods.R.string.main_user_suggest_subscribe);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel value) {
            this.value = value;
            // Returning null for a null model clears the view's listener instead of attaching one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A tap on the row body passes the tapped view to showTarget.
            this.value.showTarget(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A tap on the chip passes the chip to toggleSubscription; the chip label is derived
            // again only after the subscribed LiveData emits.
            this.value.toggleSubscription(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.subscribed
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model
        flag 4 (0x10L): _all
    flag mapping end*/
}
