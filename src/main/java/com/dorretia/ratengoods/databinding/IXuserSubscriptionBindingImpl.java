/*
 * Binds one subscription row to a UserSubscriptionViewModel. Each of six LiveData fields on the
 * model (me, subscribed, logo, title, subtitle, boundUser) owns one bit of a dirty mask, and two
 * more bits cover a new model and a full invalidate. Setting the model or a LiveData change sets
 * bits and asks for a rebind. executeBindings then copies and clears the mask, re-reads and
 * re-observes only the fields whose bits are set, and writes their values into the views. Clicks
 * go through two reusable listener objects that forward to the current model. Methods read and
 * write the mask only while holding the object lock, because observer callbacks and the rebind
 * pass share it.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IXuserSubscriptionBindingImpl extends IXuserSubscriptionBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    // variables
    private com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl showTargetListener;
    /**
     * Both listeners are created on the first rebind that has a model and are then reused,
     * re-pointed at each new model through setValue.
     */
    private com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl1 toggleSubscriptionListener;

    public IXuserSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects views into 7 slots (indexes 0 to 6) from the root. Slot 4 is the
        // ChipGroup that the superclass stores as userRole.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IXuserSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count: one observer slot for each LiveData, ids 0 to 5, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on each view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.userRole.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, because the views hold no model values yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask tested in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0) contains it, so every view is refreshed even
                // though any pending bits are overwritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the id setModel also notifies, is accepted. Any other id returns false and
        // leaves this binding unchanged.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is the model bit. Every mask in executeBindings contains it, so a new model
            // refreshes all views and moves the LiveData observers to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot k sets bit 1<<k: slot
        // 0 sets 0x1 and slot 5 sets 0x20. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLogo((androidx.lifecycle.MutableLiveData<Uri>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelBoundUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMe, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogo(androidx.lifecycle.MutableLiveData<Uri> ModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBoundUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelBoundUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelMeGetValue = null;
        com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelSubtitle = null;
        androidx.lifecycle.MutableLiveData<Uri> modelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMe = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSubscribed = null;
        java.lang.CharSequence modelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        java.lang.Boolean modelSubscribedGetValue = null;
        android.net.Uri modelLogoGetValue = null;
        com.dorretia.ratengoods.network.models.user.UserInfo modelBoundUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> modelBoundUser = null;
        int modelMeViewVISIBLEViewGONE = 0;
        com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl modelShowTargetAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelTitleGetValue = null;
        boolean modelSubscribedViewBoolean = false;
        boolean ModelMeGetValue = false;
        com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl1 modelToggleSubscriptionAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits this class sets.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the me bit plus the model and invalidate bits. If the model is null or the
            // value is null, safeUnbox yields false and the chip shows as VISIBLE. A value of true
            // hides it with GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.me
                        modelMe = model.isMe();
                    }
                    // Called even when modelMe is null. The observer then moves to the current
                    // LiveData, or leaves slot 0 with no LiveData when the model has none.
                    updateLiveDataRegistration(0, modelMe);


                    if (modelMe != null) {
                        // read model.me.getValue()
                        modelMeGetValue = modelMe.getValue();
                    }


                    // read safeUnbox(model.me.getValue())
                    ModelMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMeGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(ModelMeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(model.me.getValue()) ? View.GONE : View.VISIBLE
                    modelMeViewVISIBLEViewGONE = ((ModelMeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null model, LiveData or value unboxes to false, which leaves the chip unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.subscribed
                        modelSubscribed = model.isSubscribed();
                    }
                    updateLiveDataRegistration(1, modelSubscribed);


                    if (modelSubscribed != null) {
                        // read model.subscribed.getValue()
                        modelSubscribedGetValue = modelSubscribed.getValue();
                    }


                    // read safeUnbox(model.subscribed.getValue())
                    modelSubscribedViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSubscribedGetValue);
            }
            // The logo value can stay null, and the null is still passed to setUserAvatar below.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
                    updateLiveDataRegistration(2, modelLogo);


                    if (modelLogo != null) {
                        // read model.logo.getValue()
                        modelLogoGetValue = modelLogo.getValue();
                    }
            }
            // The title is read and observed in slot 3. A missing value is written as null text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateLiveDataRegistration(3, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
            }
            // The subtitle is read and observed in slot 4, the same way as the title.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateLiveDataRegistration(4, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read model.subtitle.getValue()
                        modelSubtitleGetValue = modelSubtitle.getValue();
                    }
            }
            // The boundUser is read and observed in slot 5. Its value, possibly null, goes to
            // setUserRole.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.boundUser
                        modelBoundUser = model.getBoundUser();
                    }
                    updateLiveDataRegistration(5, modelBoundUser);


                    if (modelBoundUser != null) {
                        // read model.boundUser.getValue()
                        modelBoundUserGetValue = modelBoundUser.getValue();
                    }
            }

            // Listeners depend only on the model bit and the invalidate bit, so LiveData changes
            // never rebuild them. With a null model, both stay null, and the views below receive
            // null listeners.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (model != null) {
                        // read model::showTarget
                        modelShowTargetAndroidViewViewOnClickListener = (((showTargetListener == null) ? (showTargetListener = new com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl()) : showTargetListener).setValue(model));
                        // read model::toggleSubscription
                        modelToggleSubscriptionAndroidViewViewOnClickListener = (((toggleSubscriptionListener == null) ? (toggleSubscriptionListener = new com.dorretia.ratengoods.databinding.IXuserSubscriptionBindingImpl.OnClickListenerImpl1()) : toggleSubscriptionListener).setValue(model));
                    }
            }
        }
        // The row container opens the target, and the chip toggles the subscription.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(modelShowTargetAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
        }
        // Example: only a logo change sets 0x4. Then 0x4 & 0xc4 is nonzero, so the avatar updates,
        // while 0x4 & 0xc8 is zero, so the title is left untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.mboundView2, modelLogoGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The chip's checked state follows subscribed. Visibility is set separately from me,
            // so both can change on the same chip.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelSubscribedViewBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(modelMeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // userRole is the ChipGroup stored by the superclass from slot 4.
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelBoundUserGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value holds the model that clicks are forwarded to. setValue returns null for a null
         * model, so the caller attaches no listener in that case.
         */
        private com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model's showTarget.
            this.value.showTarget(arg0); 
        }
    }
    /**
     * This listener has the same shape as OnClickListenerImpl, but it is used on the chip and
     * calls toggleSubscription.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSubscription(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
