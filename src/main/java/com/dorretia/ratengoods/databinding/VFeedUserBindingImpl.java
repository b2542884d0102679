/*
 * Binds the v_feed_user layout to a UsersContentViewModel and a nullable shimmer flag. The setters
 * and the LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits. For each group of bits it re-reads the model's
 * LiveData, moves the observers in slots 0 to 4 and pushes the values to the views. Three included
 * placeholder bindings sit inside the container at view index 3, and invalidation, pending checks,
 * the lifecycle owner and each binding pass are forwarded to them. Click listeners are cached stub
 * objects that forward clicks to the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VFeedUserBindingImpl extends VFeedUserBinding {

    /**
     * Records that view index 3 hosts three included layouts whose bindings take slots 11, 12 and
     * 13 of the 14-entry bindings array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"i_feed_content_post_placeholder", "i_feed_content_review_placeholder", "i_feed_content_article_placeholder"},
            new int[] {11, 12, 13},
            new int[] {com.dorretia.ratengoods.R.layout.i_feed_content_post_placeholder, com.dorretia.ratengoods.R.layout.i_feed_content_review_placeholder, com.dorretia.ratengoods.R.layout.i_feed_content_article_placeholder});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This shimmer container gets the boxed isShimmering value through BindingUtils.setShimmering
     * rather than a visibility value.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each included placeholder binding is used without a check in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must supply all
     * three includes.
     */
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding mboundView31;
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView32;
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The chip's checked state comes from model.subscribed, and a click on it calls the model's
     * toggleSubscription.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    // variables
    private com.dorretia.ratengoods.databinding.VFeedUserBindingImpl.OnClickListenerImpl mModelShowTargetAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created on the first pass that has a non-null model and are reused
     * afterwards; setValue swaps the model they forward to.
     */
    private com.dorretia.ratengoods.databinding.VFeedUserBindingImpl.OnClickListenerImpl1 mModelToggleSubscriptionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and collects 14 entries before delegating: views 0 to 10 plus the
     * three included bindings.
     */
    public VFeedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VFeedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange; bindings[10] is the RecyclerView exposed
        // as content.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each located view has its tag cleared once it is stored.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding) bindings[11];
        // setContainedBinding makes the included binding a child of this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll must run after every field is assigned, because it calls into the three
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. Only bit
                // 0x80 is set, yet every mask in executeBindings (0xa0, 0xa1, 0xa2, 0xa4, 0xa8,
                // 0xb0, 0xc0) includes 0x80, so every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any of the included bindings still has
            // dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than model and isShimmering give false, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 47: model, 41: isShimmering
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 alone selects each model-dependent block. For example, 0x20 & 0xa1 is
            // nonzero, so the logo is re-read, while 0x20 & 0xc0 is zero, so the shimmer
            // visibility is left as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Bit 0x40 selects only the blocks under mask 0xc0: visibility, shimmer and the
            // placeholders' flag. Values derived from the model are not re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties LiveData observation in the included placeholders to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 logo, 1 content adapter,
        // 2 subscribed, 3 title, 4 subtitle. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeModelContentAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter>) object, fieldId);
            case 2 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelLogo, int fieldId) {
        // Only fieldId 0 sets the logo bit 0x1 and returns true to ask for a rebind; the four
        // callbacks below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> ModelContentAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and the shimmer flag are each read once into locals, so the whole pass uses
        // one value of each even if a setter runs meanwhile.
        com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel model = mModel;
        android.net.Uri modelLogoGetValue = null;
        com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter modelContentAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSubscribed = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelLogo = null;
        boolean isShimmeringBoolean = false;
        int isShimmeringMIsShimmeringViewGONEViewVISIBLE = 0;
        java.lang.CharSequence modelTitleGetValue = null;
        java.lang.Boolean isShimmering = mIsShimmering;
        boolean modelSubscribedGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> modelContentAdapter = null;
        OnClickListenerImpl modelShowTargetAndroidViewView = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        java.lang.CharSequence modelSubtitleGetValue = null;
        java.lang.Boolean modelSubscribedGetValue = null;
        int mIsShimmeringViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 modelToggleSubscriptionAndroidViewView = null;

        // 0xbf is every bit except isShimmering (0x40), so all model reads are skipped when only
        // the shimmer flag changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Mask 0xa1 is constants 0x80 plus model 0x20 plus logo 0x1. The LiveData is fetched
            // again when the model is replaced, and its value is read again when that LiveData
            // fires.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
                    // Registration runs even when modelLogo is null, so replacing or clearing the
                    // model moves slot 0 off the previous LiveData; the logo value then stays
                    // null.
                    updateLiveDataRegistration(0, modelLogo);


                    if (modelLogo != null) {
                        // read model.logo.getValue()
                        modelLogoGetValue = modelLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                    // With a null model both listener locals stay null, so the row and the chip
                    // end up with no click listener.
                    if (model != null) {
                        // read model::showTarget
                        modelShowTargetAndroidViewView = (((mModelShowTargetAndroidViewViewOnClickListener == null) ? (mModelShowTargetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowTargetAndroidViewViewOnClickListener).setValue(model));
                        // read model::toggleSubscription
                        modelToggleSubscriptionAndroidViewView = (((mModelToggleSubscriptionAndroidViewViewOnClickListener == null) ? (mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelToggleSubscriptionAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Mask 0xa2 covers constants, model and the contentAdapter bit 0x2, and observes
            // through slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.contentAdapter
                        modelContentAdapter = model.getContentAdapter();
                    }
                    updateLiveDataRegistration(1, modelContentAdapter);


                    if (modelContentAdapter != null) {
                        // read model.contentAdapter.getValue()
                        modelContentAdapterGetValue = modelContentAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.subscribed
                        modelSubscribed = model.isSubscribed();
                    }
                    updateLiveDataRegistration(2, modelSubscribed);


                // safeUnbox turns a null subscribed value into false, so the chip shows unchecked
                // while the LiveData is absent or empty.
                if ((dirtyFlags & 0xa4L) != 0) {
                    if(modelSubscribed != null) {
                        // read model.subscribed.getValue()
                        modelSubscribedGetValue = modelSubscribed.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(model.subscribed.getValue())
                    modelSubscribedGetValueBoolean = ViewDataBinding.safeUnbox(modelSubscribedGetValue);
                }
            }
            // Title uses mask 0xa8 and slot 3; subtitle below uses mask 0xb0 and slot 4.
            if ((dirtyFlags & 0xa8L) != 0) {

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
            if ((dirtyFlags & 0xb0L) != 0) {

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
        }
        // When the flag is true, mboundView1 is shown and mboundView4 is hidden. When it is false
        // or null the reverse happens, because safeUnbox maps null to false.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read ViewDataBinding.safeUnbox(isShimmering)
                isShimmeringBoolean = ViewDataBinding.safeUnbox(isShimmering);
            if((dirtyFlags & 0xc0L) != 0) {
                if(isShimmeringBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
                isShimmeringMIsShimmeringViewGONEViewVISIBLE = ((isShimmeringBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
                mIsShimmeringViewVISIBLEViewGONE = ((isShimmeringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xa2L) != 0) {

            // The adapter is applied again whenever the model or its contentAdapter LiveData
            // changes, and it is null when either is missing.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.content, modelContentAdapterGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setVisibility(mIsShimmeringViewVISIBLEViewGONE);
            // setShimmering and the placeholders receive the boxed value, which may be null,
            // unlike the visibility choices worked out above.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            this.mboundView31.setIsShimmering(isShimmering);
            this.mboundView32.setIsShimmering(isShimmering);
            this.mboundView33.setIsShimmering(isShimmering);
            this.mboundView4.setVisibility(isShimmeringMIsShimmeringViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The placeholders' isShowingUser is always false and is set only on a full
            // invalidation (bit 0x80).
            this.mboundView31.setIsShowingUser(false);
            this.mboundView32.setIsShowingUser(false);
            this.mboundView33.setIsShowingUser(false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A click on mboundView5 calls the model's showTarget, and a click on the chip calls
            // toggleSubscription.
            this.mboundView5.setOnClickListener(modelShowTargetAndroidViewView);
            this.mboundView9.setOnClickListener(modelToggleSubscriptionAndroidViewView);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The avatar is loaded from the logo Uri, which is null when the model or logo is
            // missing, along with the circle placeholder drawable.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView6, modelLogoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.placeholder_circle));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTitleGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelSubscribedGetValueBoolean);
        }
        // The included bindings are flushed last, after their isShimmering and isShowingUser were
        // set above, so they apply those values in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that showTarget clicks go to. setValue returns null for a null model, so
         * no listener is installed whose onClick would dereference a null value.
         */
        private com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTarget(arg0); 
        }
    }
    /**
     * Forwards chip clicks to the model's toggleSubscription and follows the same rule of
     * returning null from setValue for a null model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel value) {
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
        flag 0 (0x1L): model.logo
        flag 1 (0x2L): model.contentAdapter
        flag 2 (0x4L): model.subscribed
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.subtitle
        flag 5 (0x20L): model
        flag 6 (0x40L): isShimmering
        flag 7 (0x80L): constant bindings
        flag 8 (0x100L): isShimmering? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShimmering? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShimmering? View.GONE : View.VISIBLE
        flag 11 (0x800L): isShimmering? View.GONE : View.VISIBLE
    flag mapping end*/
}
