/*
 * Binds a suggested-user card to a UserSubscriptionViewModel: a card, a clickable row, a logo
 * image, title and subtitle text, and a subscribe button. Setting the model, or a change in one of
 * its four observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers observers only for
 * the dirty LiveData, reads their current values and writes only the views those bits affect. The
 * button text follows the subscribed value, and the button is enabled only while that value is not
 * true. Both click listeners are kept between rebinds and forward clicks to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IFeedUserSuggestionBindingImpl extends IFeedUserSuggestionBinding {

    /**
     * Both static tables are null, so mapBindings receives no included layouts and no extra
     * id-to-index entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The six views are filled from indices 0 to 5 of the array that mapBindings returns, in
     * layout order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * Created on the first rebind that has a non-null model, then reused; only the model it
     * forwards to is swapped.
     */
    private OnClickListenerImpl mModelShowTargetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelToggleSubscriptionAndroidViewViewOnClickListener;

    /**
     * The 6 tells mapBindings how many bound views to collect into the array handed to the private
     * constructor.
     */
    public IFeedUserSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IFeedUserSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed-field slots, numbered 0 to 3, which match the cases in
        // onFieldChange and the slots used in updateLiveDataRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag on each view after mapping; the root's binding tag is set by setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Must come after every view field is assigned, because it requests the first rebind that
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x20 is part of every mask that executeBindings tests,
            // so a full invalidate refreshes every view and listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from any set bit until executeBindings copies the flags and resets them to
     * zero.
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
        // Only id 47 is accepted, the same id that setModel passes to notifyPropertyChanged. Any
        // other id is ignored, returns false and leaves the flags unchanged.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask that executeBindings tests. A new model, including null, therefore
     * re-reads all four LiveData and rebuilds both listeners. With a null model every value reads
     * as null, both click listeners become null, and the button shows the subscribe string and is
     * enabled.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 subscribed, 1 logo, 2
        // title, 3 subtitle. Any other slot returns false, so no rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only that case sets bit 0x1, so the
        // next pass rebuilds the button text and its enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitle, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSubscribed = null;
        android.net.Uri modelLogoGetValue = null;
        java.lang.CharSequence modelTitleGetValue = null;
        java.lang.CharSequence modelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelSubtitle = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        android.view.View.OnClickListener modelShowTargetAndroidViewViewOnClickListener = null;
        boolean modelSubscribedInverseGetValueBoolean = false;
        java.lang.Boolean modelSubscribedGetValue = null;
        com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel model = mModel;
        boolean modelSubscribedGetValueUnboxModelSubscribedGetValue = false;
        java.lang.String modelSubscribeButtonModelSubscribedBoolean0modelSubscribeButtonModelSubscribedBoolean1 = null;
        android.view.View.OnClickListener modelToggleSubscriptionAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0 to 5, so nothing is read when none of the inputs or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the subscribed value, the model, or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.subscribed
                        modelSubscribed = model.isSubscribed();
                    }
                    // Observes whatever LiveData the current model returns in slot 0, replacing
                    // any earlier one; passing null leaves that slot unobserved. This happens
                    // before the value is read, so a later change reaches onChangeModelSubscribed.
                    updateLiveDataRegistration(0, modelSubscribed);


                    // If there is no model or no value, modelSubscribedGetValue stays null and
                    // safeUnbox turns it into false. The button is then treated as not subscribed.
                    if (modelSubscribed != null) {
                        // read model.subscribed.getValue()
                        modelSubscribedGetValue = modelSubscribed.getValue();
                    }


                    // read ModelSubscribed_getValue
                    modelSubscribedGetValueUnboxModelSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSubscribedGetValue);
                    // The 0x80 and 0x40 bits are set only on the local copy, after the flags were
                    // already cleared.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelSubscribedGetValueUnboxModelSubscribedGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !(ModelSubscribed_getValue)
                        modelSubscribedInverseGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((modelSubscribedGetValueUnboxModelSubscribedGetValue)) ? (false) : (true));


                        // read (ModelSubscribed_getValue) ? (com.dorretia.ratengoods.R.string.main_user_suggest_subscribed) : (com.dorretia.ratengoods.R.string.main_user_suggest_subscribe)
                        modelSubscribeButtonModelSubscribedBoolean0modelSubscribeButtonModelSubscribedBoolean1 = ((modelSubscribedGetValueUnboxModelSubscribedGetValue)) ? (mboundView5.getResources().getString(R.string.main_user_suggest_subscribed)) : (mboundView5.getResources().getString(R.string.main_user_suggest_subscribe));
                }
            // 0x32 means the logo changed, the model changed, or a full refresh was requested;
            // slot 1 is re-registered the same way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
                    updateLiveDataRegistration(1, modelLogo);


                    if (modelLogo != null) {
                        // read model.logo.getValue()
                        modelLogoGetValue = modelLogo.getValue();
                    }
                }
            // 0x34 covers title changes, with the same model and full-refresh bits; slot 2 is
            // re-registered.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateLiveDataRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
                }
            // 0x38 covers subtitle changes; slot 3 is re-registered.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateLiveDataRegistration(3, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read model.subtitle.getValue()
                        modelSubtitleGetValue = modelSubtitle.getValue();
                    }
                }
            // 0x30 has no LiveData bit, so the listeners are rebuilt only when the model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {



                    // The first pass with a model creates the listener, and later passes reuse it
                    // with the new model. With a null model this branch is skipped, the local
                    // stays null and the row's click handler is removed.
                    if (model != null) {
                        // read model::showTarget
                        modelShowTargetAndroidViewViewOnClickListener = (((mModelShowTargetAndroidViewViewOnClickListener == null) ? (mModelShowTargetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowTargetAndroidViewViewOnClickListener).setValue(model));
                    }


                    if (model != null) {
                        // read model::toggleSubscription
                        modelToggleSubscriptionAndroidViewViewOnClickListener = (((mModelToggleSubscriptionAndroidViewViewOnClickListener == null) ? (mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelToggleSubscriptionAndroidViewViewOnClickListener).setValue(model));
                    }
                }
        }
        // The row forwards clicks to showTarget and the button forwards clicks to
        // toggleSubscription.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(modelShowTargetAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The logo Uri is handed to ImageBindingUtils.loadImageByUri unchanged, including null
            // when the model or value is missing.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadImageByUri(this.mboundView2, modelLogoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSubtitleGetValue);
        }
        // Example: if subscribed is true, the text is main_user_suggest_subscribed and
        // setEnabled(false) runs. If it is false or null, the text is main_user_suggest_subscribe
        // and the button stays enabled.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSubscribeButtonModelSubscribedBoolean0modelSubscribeButtonModelSubscribedBoolean1);
            this.mboundView5.setEnabled(modelSubscribedInverseGetValueBoolean);
        }
    }
    /**
     * setValue returns null for a null model, so a click handler is installed only with a model.
     * As a result, onClick always has a model to call showTarget on.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTarget(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but a click calls toggleSubscription on the model
     * with the clicked view.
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
    /* flag mapping
        flag 0 (0x1L): model.subscribed
        flag 1 (0x2L): model.logo
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.subtitle
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.subscribed is false
        flag 7 (0x80L): model.subscribed is true
    flag mapping end*/
}
