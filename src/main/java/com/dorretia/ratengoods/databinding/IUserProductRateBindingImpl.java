/*
 * Keeps a layout of eight views in step with a RateNotificationViewModel. setModel and the five
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock. It re-reads the model values whose
 * bits are set, re-registers the matching LiveData observers, and writes the values into the
 * avatar, name, role, product name, rating and time views. Two reusable listener holders send taps
 * on the avatar, name and role to showProfile, and taps on the inner RelativeLayout to
 * showProduct.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IUserProductRateBindingImpl extends IUserProductRateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings has no included layouts and no id-to-index entries to
        // resolve, so every view comes from the bindings array by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mModelShowProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Bits
     * 0 to 4 follow the five LiveData fields, bit 5 the model reference and bit 6 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public IUserProductRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the view array that mapBindings fills; the private constructor
        // casts indexes 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IUserProductRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one local field slot per observed LiveData, matching localFieldId 0 to 4
        // in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.RatingView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        // Each bound view's tag is reset to null once it has been collected from the bindings
        // array.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.productName.setTag(null);
        this.rate.setTag(null);
        this.relativeTime.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 alone is enough because every mask
                // tested in executeBindings includes it, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. An object of another type makes the cast throw
        // ClassCastException; any other id returns false and leaves the binding untouched.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings contains 0x20. So after setModel alone, dirtyFlags is
            // 0x20 and the listeners and all six view updates are recomputed, including when the
            // new model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 4 must keep the same order as those calls. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScore((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelProductName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelUserAvatar((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 4 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0 and sets its own bit. Returning true tells the
     * base class that a rebind is needed.
     */
    private boolean onChangeModelScore(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAvatar(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelUser, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the same lock the setters use means a change that
        // arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one reference even if
        // setModel runs meanwhile.
        com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel model = mModel;
        java.lang.Integer modelScoreGetValue = null;
        android.net.Uri modelUserAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelProductName = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelUserAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelScore = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> modelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        com.dorretia.ratengoods.network.models.user.UserInfo modelUserGetValue = null;
        java.lang.String modelUpdatedGetValue = null;
        java.lang.CharSequence modelProductNameGetValue = null;
        OnClickListenerImpl modelShowProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowProductAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits; if none is set, no value is read here.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listeners depend only on the model reference. They are rebuilt when bit 0x20 or 0x40
            // is set, not when a LiveData value changes.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null model, both listener locals stay null and the views below lose their
                // click listeners.
                if (model != null) {
                    // read model.showProfile(android.view.View)
                    modelShowProfileAndroidViewViewOnClickListener = (((mModelShowProfileAndroidViewViewOnClickListener == null) ? (mModelShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowProfileAndroidViewViewOnClickListener).setValue(model));
                    // read model.showProduct(android.view.View)
                    modelShowProductAndroidViewViewOnClickListener = (((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // Each LiveData branch fires on its own bit or on 0x20 or 0x40. For example, a score
            // change sets 0x1, which passes 0x61 but none of the other masks, so only the rate
            // view is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                }
                // Registration comes before reading the value so that later changes reach
                // onFieldChange through slot 0. Passing null, when the model or its LiveData is
                // null, drops any earlier observer for that slot.
                updateLiveDataRegistration(0, modelScore);


                // A null LiveData or an unset value leaves modelScoreGetValue null, and that null
                // is what setRating receives.
                if (modelScore != null) {
                    // read model.score.getValue()
                    modelScoreGetValue = modelScore.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.updated
                    modelUpdated = model.getUpdated();
                }
                updateLiveDataRegistration(1, modelUpdated);


                if (modelUpdated != null) {
                    // read model.updated.getValue()
                    modelUpdatedGetValue = modelUpdated.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                }
                updateLiveDataRegistration(2, modelProductName);


                if (modelProductName != null) {
                    // read model.productName.getValue()
                    modelProductNameGetValue = modelProductName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
                updateLiveDataRegistration(3, modelUserAvatar);


                if (modelUserAvatar != null) {
                    // read model.userAvatar.getValue()
                    modelUserAvatarGetValue = modelUserAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }
                updateLiveDataRegistration(4, modelUser);


                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserGetValue = modelUser.getValue();
                }
            }
        }
        // Uses the same mask as the read step, so listeners are applied exactly when they were
        // recomputed. The avatar, name and role share the profile listener; the inner layout gets
        // the product listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.avatar.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.name.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.userRole.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
        }
        // Each view update tests the same mask as the branch that read its value, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.avatar, modelUserAvatarGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.setUserName(this.name, modelUserGetValue);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelUserGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, modelProductNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setRating(this.rate, modelScoreGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to. The instance is cached in a field of the
         * binding and reused across passes.
         */
        private com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the views' listeners
            // instead of installing one that would call through a null reference.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showProfile, so taps on the avatar, name and role all
            // reach the same handler.
            value.showProfile(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards to showProduct; executeBindings
     * attaches it to the inner RelativeLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showProduct(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.score
        flag 1 (0x2L): model.updated
        flag 2 (0x4L): model.productName
        flag 3 (0x8L): model.userAvatar
        flag 4 (0x10L): model.user
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
