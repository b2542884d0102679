/*
 * Binds a feed post card to a post view model and two Boolean flags, and through them shows or
 * hides the author row, the featured parts and the photo frame. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the views whose bits are set. Two included layouts, a
 * social-featured binding and a photos binding, get the same lifecycle owner and invalidation, and
 * the photos binding also gets the model. Both are executed after this binding's own views, so
 * they see the model set in the same pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

/**
 * Dirty bits used throughout: 0x1 photos, 0x2 content, 0x4 text and 0x8 id are the four observed
 * LiveData and match local field ids 0 to 3. 0x10 is the model, 0x20 isShowingUser, 0x40
 * isFeatured, and 0x80 a full invalidation. Bits from 0x100 up are set only on the local copy
 * inside executeBindings, to record which side of a Boolean branch was taken.
 */
public class IFeedContentPostBindingImpl extends IFeedContentPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same count later passed to mapBindings, so every mapped view and
        // included binding has an index in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 2 (bodyLayout) contains the v_uc_social_featured include, whose binding
        // is stored in slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"v_uc_social_featured"},
            new int[] {13},
            new int[] {R.layout.v_uc_social_featured});
        // The FrameLayout in slot 4 contains the v_post_photos include, whose binding is stored in
        // slot 12.
        sIncludes.setIncludes(4, 
            new String[] {"v_post_photos"},
            new int[] {12},
            new int[] {R.layout.v_post_photos});
        // No views are looked up by id; every field below is read from its numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView1;
    @NonNull
    private final android.widget.TextView relativeTimeView;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    /**
     * Binding for the included social-featured layout. Its root visibility follows isFeatured, and
     * it receives the model.
     */
    @Nullable
    private final com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding mboundView21;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.FadeableLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Binding for the included photos layout. Its container, mboundView4, is hidden when the model
     * has no photos.
     */
    @Nullable
    private final com.dorretia.ratengoods.databinding.VPostPhotosBinding mboundView41;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.EllipsizedTextView contentTextView;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView tvFullname;
    // variables
    private OnClickListenerImpl mModelShowUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowContentAndroidViewViewOnClickListener;

    /**
     * Maps the inflated view tree into the 14-slot array, using the include table above, before
     * the private constructor assigns the fields.
     */
    public IFeedContentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IFeedContentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields matches the four LiveData slots that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each mapped view has its tag cleared right after its slot is read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.content.service.TrackableView) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeTimeView = (android.widget.TextView) bindings[10];
        this.relativeTimeView.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[2];
        this.bodyLayout.setTag(null);
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding) bindings[13];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.dorretia.ratengoods.ui.common.views.FadeableLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.dorretia.ratengoods.databinding.VPostPhotosBinding) bindings[12];
        setContainedBinding(this.mboundView41);
        this.contentTextView = (com.dorretia.ratengoods.ui.common.views.EllipsizedTextView) bindings[5];
        this.contentTextView.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[8];
        this.avatarView.setTag(null);
        this.tvFullname = (android.widget.TextView) bindings[9];
        this.tvFullname.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone. Every mask tested in executeBindings includes
     * 0x80, so the next pass rebinds every view. Both child bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView41.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has unexecuted bits, so callers
     * flushing bindings also flush the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.PostViewModelBase) variable);
        }
        else if (42 == variableId) {
            setIsShowingUser((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsFeatured((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every model-related mask (0x90 to 0x98), so a new model recomputes the
     * listeners, all four LiveData registrations and every view that depends on them.
     */
    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.post.PostViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the author-row visibility and, together with isFeatured, the visibility of
     * mboundView6.
     */
    @Override
    public void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the featured parts, the photo frame height and, through isNotFeatured,
     * mboundView6.
     */
    @Override
    public void setIsFeatured(@Nullable java.lang.Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
     * photos, 1 content, 2 text, 3 id. Any other slot returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post>) object, fieldId);
            case 2 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelId(( androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports. Returning true tells the base
        // class to schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.post.PostViewModelBase modelValue = mModel;
        java.lang.Boolean isShowingUserValue = mIsShowingUser;
        java.lang.Boolean isFeaturedValue = mIsFeatured;
        android.net.Uri[] modelPhotosValue = null;
        java.lang.String modelContentValueCreatedRelativeTimeString = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelValueGetPhotos = null;
        androidx.lifecycle.LiveData<java.lang.Long> modelValueGetId = null;
        java.time.OffsetDateTime modelContentValueCreated = null;
        OnClickListenerImpl1 modelShowContentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelValueGetText = null;
        java.lang.CharSequence modelTextValue = null;
        java.lang.Long modelIdValue = null;
        int modelPhotosValueLengthInt0ViewVISIBLEViewGONE = 0;
        int modelPhotosValueLengthI0 = 0;
        boolean isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser = false;
        com.dorretia.ratengoods.content.post.PostViewModelBase modelModel1 = null;
        OnClickListenerImpl modelShowUserAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post> modelValueGetContent = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post modelContentValue = null;
        int isShowingUserVISIBLEIsShowingUserGONE = 0;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentValueUser = null;
        int isShowingUserNotFeaturedViewVISIBLEViewGONE = 0;
        float isFeaturedDimenFeedContentUcPhotoHeight = 0;
        int isFeaturedViewVISIBLEViewGONE = 0;
        boolean isFeaturedJavaLangBooleanTRUEEqualsIsFeatured = false;
        boolean isNotFeatured = false;

        // 0x9f covers the model, any of the four LiveData and a full invalidation, so the model is
        // read only when something depending on it changed.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Listeners depend on the model object alone, so a change in a LiveData value never
            // rebuilds them. With a null model they stay null and the clicks are cleared at the
            // apply step.
            if ((dirtyFlags & 0x90L) != 0) {
                if (modelValue != null) {
                    // read model.showUser
                    modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowUserAndroidViewViewOnClickListener).setValue(modelValue));
                    // read model.showContent
                    modelShowContentAndroidViewViewOnClickListener = (((mModelShowContentAndroidViewViewOnClickListener == null) ? (mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowContentAndroidViewViewOnClickListener).setValue(modelValue));
                    modelModel1 = modelValue;
                }
            }
            // A null model or a null LiveData leaves the local null, which removes the observer in
            // slot 0 instead of leaving it on an old LiveData.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (modelValue != null) {
                        // read model.photos
                        modelValueGetPhotos = modelValue.getPhotos();
                    }
                // Moves the slot-0 observation to the model's current photos LiveData. Later value
                // changes then come back through onFieldChange case 0 with bit 0x1.
                updateLiveDataRegistration(0, modelValueGetPhotos);


                // Example: a value of three Uris gives length 3 and VISIBLE. A null LiveData, a
                // null value or an empty array gives 0, and the photo frame becomes GONE.
                if (modelValueGetPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosValue = modelValueGetPhotos.getValue();
                }


                    // read ((model.photos.getValue()) != (null)) ? (model.photos.getValue().length) : (0)
                    modelPhotosValueLengthI0 = ((modelPhotosValue) != (null)) ? (modelPhotosValue.length) : (0);


                    // read (model.photos.getValue().length) > (0)
                    modelPhotosValueLengthInt0ViewVISIBLEViewGONE = (((modelPhotosValueLengthI0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One bit drives the relative time text, the avatar and the full name together, since
            // all three come from the same content value.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (modelValue != null) {
                        // read model.content
                        modelValueGetContent = modelValue.getContent();
                    }
                updateLiveDataRegistration(1, modelValueGetContent);


                if (modelValueGetContent != null) {
                    // read model.content.getValue()
                    modelContentValue = modelValueGetContent.getValue();
                }


                    // When content or its value is null, user and created stay null, and those
                    // nulls are what the time utility and the binding utilities receive.
                    if (modelContentValue != null) {
                        // read model.content.getValue().user
                        modelContentValueUser = modelContentValue.getUser();
                        // read model.content.getValue().created
                        modelContentValueCreated = modelContentValue.getCreated();
                    }
                    // read Utils.getRelativeTimeString(model.content.getValue().created)
                    modelContentValueCreatedRelativeTimeString = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentValueCreated);

            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (modelValue != null) {
                        // read model.text
                        modelValueGetText = modelValue.getText();
                    }
                updateLiveDataRegistration(2, modelValueGetText);


                if (modelValueGetText != null) {
                    // read model.text.getValue()
                    modelTextValue = modelValueGetText.getValue();
                }
            }
            // The LiveData object itself, not its value, is what the TrackableView receives at the
            // apply step.
            if ((dirtyFlags & 0x98L) != 0) {
                    if (modelValue != null) {
                        // read model.id
                        modelValueGetId = modelValue.getId();
                    }
                updateLiveDataRegistration(3, modelValueGetId);


                if (modelValueGetId != null) {
                    // read model.id.getValue()
                    modelIdValue = modelValueGetId.getValue();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset isShowingUser hides the author
        // row.
        if ((dirtyFlags & 0xe0L) != 0) {
                // read (isShowingUser) == (true)
                isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser = androidx.databinding.ViewDataBinding.safeUnbox(isShowingUserValue);
            if((dirtyFlags & 0xa0L) != 0) {
                if(isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x2000 marks that isShowingUser was true. It gates the isNotFeatured computation
            // below.
            if((dirtyFlags & 0xe0L) != 0) {
                if(isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (isShowingUser) ? (View.VISIBLE) : (View.GONE)
                isShowingUserVISIBLEIsShowingUserGONE = ((isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // As with isShowingUser, a null isFeatured counts as false: the featured views are hidden
        // and the normal photo height is used.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read (isFeatured) == (true)
                isFeaturedJavaLangBooleanTRUEEqualsIsFeatured = androidx.databinding.ViewDataBinding.safeUnbox(isFeaturedValue);
            if((dirtyFlags & 0xc0L) != 0) {
                if(isFeaturedJavaLangBooleanTRUEEqualsIsFeatured) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (isFeatured) ? (View.VISIBLE) : (View.GONE)
                isFeaturedViewVISIBLEViewGONE = ((isFeaturedJavaLangBooleanTRUEEqualsIsFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // getDimension returns the resource value in pixels, and setLayoutHeight later applies
            // it to the photo frame.
            if(isFeaturedJavaLangBooleanTRUEEqualsIsFeatured) {
                    // read isFeatured ? @dimen/feed_content_uc_photo_height_featured : @dimen/feed_content_uc_photo_height
                    isFeaturedDimenFeedContentUcPhotoHeight = mboundView4.getResources().getDimension(R.dimen.feed_content_uc_photo_height_featured);
            }
            else {
                    // read isFeatured ? @dimen/feed_content_uc_photo_height_featured : @dimen/feed_content_uc_photo_height
                    isFeaturedDimenFeedContentUcPhotoHeight = mboundView4.getResources().getDimension(R.dimen.feed_content_uc_photo_height);
            }
        }
        // When isShowingUser is false, isNotFeatured stays false. That does no harm, because the
        // next expression reads it only when isShowingUser is true.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read (isFeatured) == (true)
                isFeaturedJavaLangBooleanTRUEEqualsIsFeatured = androidx.databinding.ViewDataBinding.safeUnbox(isFeaturedValue);
            if((dirtyFlags & 0xc0L) != 0) {
                if(isFeaturedJavaLangBooleanTRUEEqualsIsFeatured) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (isFeatured) ? (false) : (true)
                isNotFeatured = !isFeaturedJavaLangBooleanTRUEEqualsIsFeatured;
        }
        // Example: isShowingUser true and isFeatured false gives VISIBLE. isFeatured true, or
        // isShowingUser false or null, gives GONE for mboundView6.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read ((isShowingUser) ? (!isFeatured) : (false)) ? (View.VISIBLE) : (View.GONE)
                isShowingUserNotFeaturedViewVISIBLEViewGONE = (((isShowingUserJavaLangBooleanTRUEEqualsIsShowingUser) ? (isNotFeatured) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Apply phase. Each view is written only when one of its bits is set, so an unrelated
            // change leaves its current state alone.
            if ((dirtyFlags & 0x98L) != 0) {

                com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.mboundView1, modelValueGetId);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTimeView, modelContentValueCreatedRelativeTimeString);
                com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.avatarView, modelContentValueUser);
                com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.tvFullname, modelContentValueUser);
            }
            // The separator view, the featured include's root and the photo frame height all
            // follow isFeatured together.
            if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView11.setVisibility(isFeaturedViewVISIBLEViewGONE);
                this.mboundView21.getRoot().setVisibility(isFeaturedViewVISIBLEViewGONE);
                com.dorretia.ratengoods.tools.utils.BindingUtils.setLayoutHeight(this.mboundView4, isFeaturedDimenFeedContentUcPhotoHeight);
            }
            // Bit 0x80 is set only by invalidateAll, so this constant is written once after each
            // full invalidation and not on later partial passes.
            if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView21.setHasComments(true);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                this.mboundView4.setVisibility(modelPhotosValueLengthInt0ViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, modelTextValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                this.mboundView6.setVisibility(isShowingUserNotFeaturedViewVISIBLEViewGONE);
            }
            // Passing null listeners after a null model clears the click handling on mboundView3
            // and mboundView7. Both child bindings receive the same model.
            if ((dirtyFlags & 0x90L) != 0) {

                this.mboundView21.setModel(modelModel1);
                this.mboundView3.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
                this.mboundView41.setModel(modelValue);
                this.mboundView7.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
            }
            // Only isShowingUser or a full invalidation changes the author row's visibility.
            if ((dirtyFlags & 0xa0L) != 0) {

                this.mboundView7.setVisibility(isShowingUserVISIBLEIsShowingUserGONE);
            }
        // The children run after their models were set above, so the included layouts show this
        // pass's model without waiting for another frame.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose showUser method is called on click. It is replaced on every rebind with
         * a non-null model.
         */
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        /**
         * Returns null for a null model, so the caller then sets no listener, and returns itself
         * otherwise.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's showUser.
            this.value.showUser(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to the model's showContent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showContent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
