/*
 * Keeps the i_xuser views in step with a UserSubscriptionViewModel through a bitmask of dirty
 * flags. setModel, invalidateAll and the LiveData callbacks routed through onFieldChange each set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears the
 * mask and re-reads only the LiveData whose own bit, or the model or invalidate-all bit, is set.
 * It re-registers observers on those LiveData and writes the matching views. Two small listener
 * classes forward clicks on the LinearLayout and the Chip to the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.BR;

public class IXuserBindingImpl extends IXuserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-to-index map; the
        // seven views it returns are the only ones this class holds.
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
    @Nullable
    private OnClickListenerImpl mShowTargetListener;
    @Nullable
    private OnClickListenerImpl1 mToggleSubscriptionListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80. All later
     * reads and writes take the lock on this.
     */
    private long mDirtyFlags = -1L;

    public IXuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the bound views of the inflated tree into an array of seven, indices
        // 0 to 6. The private constructor casts each entry to its field, and index 4, the userRole
        // ChipGroup, goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IXuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots; slots 0 to 5 are the six LiveData registered in
        // executeBindings and decoded in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that marked each view for mapBindings is cleared once the view is held in a
        // field.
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
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to write every view, since no input has reported a change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings contains 0x80, so all views are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id handled here, the same id setModel announces. Any other id
        // returns false so the caller knows it was not applied.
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
        // Replacing the model, even with null, sets 0x40, which every mask in executeBindings also
        // contains. With null, the next pass gives each slot a null registration, passes null to
        // the text and avatar setters, and sets the chip unchecked and VISIBLE. Both click
        // listeners are cleared as well.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that variable 47 changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings
        // (0 me, 1 subscribed, 2 logo, 3 title, 4 subtitle, 5 boundUser). A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelBoundUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all; only then is the slot's own bit set, and any
     * other id is ignored and returns false.
     */
    private boolean onChangeModelMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of only the 0xe0 masks, so a boundUser change re-reads that LiveData and
     * calls setUserRole and nothing else.
     */
    private boolean onChangeModelBoundUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelBoundUser, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the mask in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subscribed = false;
        android.net.Uri ModelLogoGet = null;
        java.lang.CharSequence ModelSubtitleGet = null;
        // The model is read once, so a setModel during this pass cannot mix two models' values.
        com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel Model = mModel;
        int boundViewInvisibleIfViewModelIsMe = 0;
        com.dorretia.ratengoods.network.models.user.UserInfo ModelBoundUserGet = null;
        java.lang.CharSequence ModelTitleGet = null;
        java.lang.Boolean ModelMeGet = null;
        OnClickListenerImpl ModelShowTargetListener = null;
        OnClickListenerImpl1 ModelToggleSubscriptionListener = null;

        // 0xff covers flags 0 to 7; with none set, no LiveData is read, and no view is written
        // either, because every later mask shares bits with it.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x01: this block runs after invalidateAll, after a new model,
            // or when the me LiveData changed. A bare 0x02 from subscribed skips it.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read Model.me
                androidx.lifecycle.MutableLiveData<Boolean> ModelMeGetModelInt0 = null;
                boolean ModelMeAndroidxLifecycleMutableLiveDataBooleanGetViewDataBindingSafeUnbox = false;
                if (Model != null) {
                    // read Model.isMe()
                    ModelMeGetModelInt0 = Model.isMe();
                }
                // Slot 0 now observes the model's current me LiveData; passing null, as with no
                // model, leaves the slot with nothing observed.
                updateLiveDataRegistration(0, ModelMeGetModelInt0);


                // If the LiveData or its value is null, ModelMeGet stays null, and safeUnbox turns
                // it into false. The chip then becomes VISIBLE.
                if (ModelMeGetModelInt0 != null) {
                    // read Model.isMe().getValue()
                    ModelMeGet = ModelMeGetModelInt0.getValue();
                }
                        // read safeUnbox(Model.isMe().getValue())
                        ModelMeAndroidxLifecycleMutableLiveDataBooleanGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(ModelMeGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(ModelMeAndroidxLifecycleMutableLiveDataBooleanGetViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read androidx.lifecycle.MutableLiveData.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        boundViewInvisibleIfViewModelIsMe = ((ModelMeAndroidxLifecycleMutableLiveDataBooleanGetViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // subscribed keeps its default false when there is no model or the value is null, so
            // the chip shows unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {
                        // read Model.subscribed
                        androidx.lifecycle.MutableLiveData<Boolean> ModelSubscribedGetModelInt1 = null;
                if (Model != null) {
                    // read Model.isSubscribed()
                    ModelSubscribedGetModelInt1 = Model.isSubscribed();
                }
                updateLiveDataRegistration(1, ModelSubscribedGetModelInt1);


                if (ModelSubscribedGetModelInt1 != null) {
                    // read Model.isSubscribed().getValue()
                    subscribed = ViewDataBinding.safeUnbox(ModelSubscribedGetModelInt1.getValue());
                }
            }

            // 0xc4 = 0x80 | 0x40 | 0x04; the logo Uri may end up null and is passed on as is.
            if ((dirtyFlags & 0xc4L) != 0) {
                        // read Model.logo
                        androidx.lifecycle.MutableLiveData<android.net.Uri> ModelLogoGetModelInt2 = null;
                if (Model != null) {
                    // read Model.getLogo()
                    ModelLogoGetModelInt2 = Model.getLogo();
                }
                updateLiveDataRegistration(2, ModelLogoGetModelInt2);


                if (ModelLogoGetModelInt2 != null) {
                    // read Model.getLogo().getValue()
                    ModelLogoGet = ModelLogoGetModelInt2.getValue();
                }
            }

            // Same pattern with 0xc8 and slot 3 for the title text.
            if ((dirtyFlags & 0xc8L) != 0) {
                        // read Model.title
                        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitleGetModelInt3 = null;
                if (Model != null) {
                    // read Model.getTitle()
                    ModelTitleGetModelInt3 = Model.getTitle();
                }
                updateLiveDataRegistration(3, ModelTitleGetModelInt3);


                if (ModelTitleGetModelInt3 != null) {
                    // read Model.getTitle().getValue()
                    ModelTitleGet = ModelTitleGetModelInt3.getValue();
                }
            }

            // 0xd0 = 0x80 | 0x40 | 0x10; slot 4 tracks the subtitle.
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read Model.subtitle
                        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitleGetModelInt4 = null;
                if (Model != null) {
                    // read Model.getSubtitle()
                    ModelSubtitleGetModelInt4 = Model.getSubtitle();
                }
                updateLiveDataRegistration(4, ModelSubtitleGetModelInt4);


                if (ModelSubtitleGetModelInt4 != null) {
                    // read Model.getSubtitle().getValue()
                    ModelSubtitleGet = ModelSubtitleGetModelInt4.getValue();
                }
            }

            // 0xe0 = 0x80 | 0x40 | 0x20; slot 5 tracks the bound user.
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read Model.boundUser
                        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelBoundUserGetModelInt5 = null;
                if (Model != null) {
                    // read Model.getBoundUser()
                    ModelBoundUserGetModelInt5 = Model.getBoundUser();
                }
                updateLiveDataRegistration(5, ModelBoundUserGetModelInt5);


                if (ModelBoundUserGetModelInt5 != null) {
                    // read Model.getBoundUser().getValue()
                    ModelBoundUserGet = ModelBoundUserGetModelInt5.getValue();
                }
            }
            // The listeners depend only on which model is bound, so 0xc0 (new model or
            // invalidate-all) suffices. A LiveData change never rebuilds them.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (Model != null) {
                                // read (model::showTarget)
                    if (mShowTargetListener == null) { mShowTargetListener = new OnClickListenerImpl(); };
                    // setValue returns the reused listener, or null when given null; here Model is
                    // known to be non-null.
                    ModelShowTargetListener = mShowTargetListener.setValue(Model);
                                // read (model::toggleSubscription)
                    if (mToggleSubscriptionListener == null) { mToggleSubscriptionListener = new OnClickListenerImpl1(); };
                    ModelToggleSubscriptionListener = mToggleSubscriptionListener.setValue(Model);
                }
            }
        }
        // The LinearLayout's clicks go to the model's showTarget and the chip's clicks go to
        // toggleSubscription, both receiving the clicked view.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(ModelShowTargetListener);
            this.mboundView6.setOnClickListener(ModelToggleSubscriptionListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The avatar image is refreshed only when the logo, the model or everything was
            // invalidated.
            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.mboundView2, ModelLogoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The chip's checked state follows the subscribed value read above; its clicks are
            // separately routed to toggleSubscription.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, subscribed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // GONE when me is true and VISIBLE otherwise, including when there is no model or no
            // value.
            this.mboundView6.setVisibility(boundViewInvisibleIfViewModelIsMe);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The boundUser value, possibly null, is handed to setUserRole for the userRole
            // ChipGroup.
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, ModelBoundUserGet);
        }
    }
    /**
     * Forwards a click to showTarget on whatever model was last stored through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTarget(arg0); 
        }
    }
    /**
     * Forwards a click to toggleSubscription on the model last stored through setValue.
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
    /* flag mapping
        flag 0 (0x1L): model.me
        flag 1 (0x2L): model.subscribed
        flag 2 (0x4L): model.logo
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.subtitle
        flag 5 (0x20L): model.boundUser
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): safeUnbox(model.me) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): safeUnbox(model.me) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
