/*
 * Binds one review item in a feed to a ReviewPreviewViewModel and to two Boolean switches,
 * isShowingUser and isFeatured. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the model values whose bits are set, and pushes text, visibility, images and click listeners
 * onto the mapped views. The included social-featured binding is linked in the constructor, gets
 * the same model, lifecycle owner and invalidation, and runs its own bindings at the end of each
 * pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * The <b>item</b> feed layout to show a review
 */
public class IFeedContentReviewBindingImpl extends IFeedContentReviewBinding  {

    /**
     * Describes the single included layout: it sits inside the view at index 2, and its binding
     * object lands in slot 20 of the 21-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three parallel arrays pair the include tag with its slot index 20 and its layout
        // resource, so the include is inflated as a child binding rather than as a plain view.
        sIncludes.setIncludes(2, 
            new String[] {"v_uc_social_featured"},
            new int[] {20},
            new int[] {com.dorretia.ratengoods.R.layout.v_uc_social_featured});
        // No view is found by id, so every bound view comes from its position in the mapped
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Receives the model's id LiveData through TrackableView.setLiveContentId whenever the id or
     * the model changes.
     */
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.EllipsizedTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.EllipsizedTextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds the binding taken from bindings[20]; its root is shown only for featured reviews and
     * it receives the same model as this binding.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.FadeableLayout mboundView6;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingViewF mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.EllipsizedTextView mboundView9;
    // listeners
    private OnClickListenerImpl mModelShowProductAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first non-null model and then reused; each rebind only
     * swaps in the current model through setValue.
     */
    private OnClickListenerImpl1 mModelShowUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowContentAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into 21 slots, including the included binding in slot 20, then hands
     * the array to the private constructor.
     */
    public IFeedContentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IFeedContentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of LiveData observer slots, which matches localFieldId 0
        // to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags are cleared on each view once it has been read from the array; only the root is
        // tagged again, by setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.content.service.TrackableView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorretia.ratengoods.ui.common.views.EllipsizedTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorretia.ratengoods.ui.common.views.EllipsizedTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding) bindings[20];
        // The included binding is linked to this one instead of being given a tag, since it is a
        // binding object rather than a view.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.FadeableLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorretia.ratengoods.ui.common.views.XRatingViewF) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorretia.ratengoods.ui.common.views.EllipsizedTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and that bind is a full one because invalidateAll sets the
        // catch-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is the catch-all bit, and every mask in
                // executeBindings that tests the nine stored bits includes it, so the next pass
                // rebinds all views.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so both bind fully in the same pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when the local flag word is nonzero or when the included binding still
        // has its own work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.review.ReviewPreviewViewModel) variable);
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
     * Each setter stores its value, marks its own bit (model 0x20, isShowingUser 0x40, isFeatured
     * 0x80), reports the change under the same id that setVariable matches, and requests a rebind.
     * Views are not touched until executeBindings runs.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.content.review.ReviewPreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsFeatured(@Nullable java.lang.Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review>) object, fieldId);
            case 1 :
                return onChangeModelPros((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelCons((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review> ModelContent, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData value itself; it marks bit 0x1,
        // which rebinds the user, time, product and rating views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPros(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPros, int fieldId) {
        // Bit 0x2 rebinds the pros text and the visibility of its row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        // Bit 0x4 rebinds only the TrackableView's content id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelBody, int fieldId) {
        // Bit 0x8 rebinds the body text and the visibility of its row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCons(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelCons, int fieldId) {
        // Bit 0x10 rebinds the cons text and the visibility of its row.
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
        // Bits are taken and cleared under the lock. A setter or LiveData change that arrives
        // during this pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        com.dorretia.ratengoods.content.review.ReviewPreviewViewModel model = mModel;
        java.lang.Boolean isShowingUser = mIsShowingUser;
        java.lang.Boolean isFeatured = mIsFeatured;
        OnClickListenerImpl modelShowProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelShowContentAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.content.review.ReviewPreviewViewModel featuredModel = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review> modelContent = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review modelContentValue = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.ReviewContent> modelContentValueReview = null;
        java.time.OffsetDateTime modelContentValueCreated = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentValueUser = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.ReviewContent modelContentValueReviewData = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContentEntity modelContentValueReviewDataEntity = null;
        java.lang.String utilsGetRelativeTimeStringModelContentValueCreated = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPros = null;
        java.lang.CharSequence modelProsValue = null;
        boolean modelProsValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        java.lang.Long modelIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelBody = null;
        java.lang.CharSequence modelBodyValue = null;
        boolean modelBodyValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelCons = null;
        java.lang.CharSequence modelConsValue = null;
        boolean modelConsValueJavaLangObjectNull = false;
        boolean isShowingUserBooleanTrue = false;
        int isShowingUserViewVISIBLEViewGONE = 0;
        boolean isFeaturedBooleanTrue = false;
        int isFeaturedViewVISIBLEViewGONE = 0;
        boolean modelProsValueLengthInt0 = false;
        boolean modelBodyValueLengthInt0 = false;
        boolean modelConsValueLengthInt0 = false;
        boolean isFeaturedBooleanTrueNot = false;
        boolean prosHidden = false;
        int prosVisibility = 0;
        boolean bodyHidden = false;
        int bodyVisibility = 0;
        boolean consHidden = false;
        int consVisibility = 0;
        boolean dividerShown = false;
        int dividerVisibility = 0;

        // 0x13f covers the five LiveData bits, the model bit and the catch-all. When none of these
        // is set, the model is not read at all.
        if ((dirtyFlags & 0x13fL) != 0) {

            // Listeners are refreshed only when the model was replaced or everything was
            // invalidated. With a null model the locals stay null, so the views below get null
            // listeners and earlier ones are cleared.
            if ((dirtyFlags & 0x120L) != 0 && model != null) {
                    // read model::showProduct
                    modelShowProductAndroidViewViewOnClickListener = (((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model));
                    // read model::showUser
                    modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                    // read model::showContent
                    modelShowContentAndroidViewViewOnClickListener = (((mModelShowContentAndroidViewViewOnClickListener == null) ? (mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowContentAndroidViewViewOnClickListener).setValue(model));
                    // The included featured view is bound to the same model, or to null when there
                    // is no model.
                    featuredModel = model;
            }
            // The content chain is read again when the content LiveData fired or the model
            // changed.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    // Registering on every such pass moves observer slot 0 to the content LiveData
                    // of the current model, so a replaced model's content no longer drives this
                    // binding.
                    updateLiveDataRegistration(0, modelContent);


                    if (modelContent != null) {
                        // read model.content.value
                        modelContentValue = modelContent.getValue();
                    }


                    // Every link of the chain is null-checked. A missing content value, review or
                    // data leaves the later locals null, and the adapters below then receive null.
                    if (modelContentValue != null) {
                        // read model.content.value.review
                        modelContentValueReview = modelContentValue.getReview();
                        // read model.content.value.created
                        modelContentValueCreated = modelContentValue.getCreated();
                        // read model.content.value.user
                        modelContentValueUser = modelContentValue.getUser();
                    }


                    if (modelContentValueReview != null) {
                        // read model.content.value.review.data
                        modelContentValueReviewData = modelContentValueReview.getData();
                    }
                    // read Utils.getRelativeTimeString(model.content.value.created)
                    utilsGetRelativeTimeStringModelContentValueCreated = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentValueCreated);


                    if (modelContentValueReviewData != null) {
                        // read model.content.value.review.data.entity
                        modelContentValueReviewDataEntity = modelContentValueReviewData.getEntity();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.pros
                        modelPros = model.getPros();
                    }
                    // Slot 1 keeps pros changes observed; the text and its emptiness test come
                    // from the value read here.
                    updateLiveDataRegistration(1, modelPros);


                    if (modelPros != null) {
                        // read model.pros.value
                        modelProsValue = modelPros.getValue();
                    }


                    // read model.pros.value == null
                    modelProsValueJavaLangObjectNull = (modelProsValue) == (null);
                // The null test chooses a derived bit that exists only in this local copy: 0x8000
                // when a value exists, which later gates the length check, and 0x10000 otherwise.
                if((dirtyFlags & 0x122L) != 0) {
                    if(modelProsValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.id
                        modelId = model.getId();
                    }
                    // Slot 2 keeps id changes observed. The TrackableView below receives the
                    // LiveData object itself, not the value read here.
                    updateLiveDataRegistration(2, modelId);


                    if (modelId != null) {
                        // read model.id.value
                        modelIdValue = modelId.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (model != null) {
                        // read model.body
                        modelBody = model.getBody();
                    }
                    // Slot 3 keeps body changes observed; as with pros, a non-null value sets
                    // derived bit 0x2000 for the length check.
                    updateLiveDataRegistration(3, modelBody);


                    if (modelBody != null) {
                        // read model.body.value
                        modelBodyValue = modelBody.getValue();
                    }


                    // read model.body.value == null
                    modelBodyValueJavaLangObjectNull = (modelBodyValue) == (null);
                if((dirtyFlags & 0x128L) != 0) {
                    if(modelBodyValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (model != null) {
                        // read model.cons
                        modelCons = model.getCons();
                    }
                    // Slot 4 keeps cons changes observed; a non-null value sets derived bit 0x800
                    // for the length check.
                    updateLiveDataRegistration(4, modelCons);


                    if (modelCons != null) {
                        // read model.cons.value
                        modelConsValue = modelCons.getValue();
                    }


                    // read model.cons.value == null
                    modelConsValueJavaLangObjectNull = (modelConsValue) == (null);
                if((dirtyFlags & 0x130L) != 0) {
                    if(modelConsValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // 0x1c0 covers isShowingUser, isFeatured and the catch-all, because the divider depends on
        // both switches.
        if ((dirtyFlags & 0x1c0L) != 0) {


                // read Boolean.TRUE.equals(isShowingUser)
                isShowingUserBooleanTrue = java.lang.Boolean.TRUE.equals(isShowingUser);
            if((dirtyFlags & 0x140L) != 0) {
                if(isShowingUserBooleanTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Derived bit 0x1000000 is set only when isShowingUser is true. It gates the negation
            // of isFeatured further down, which the divider needs only in that case.
            if((dirtyFlags & 0x1c0L) != 0) {
                if(isShowingUserBooleanTrue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                    // read Boolean.TRUE.equals(isShowingUser) ? View.VISIBLE : View.GONE
                    isShowingUserViewVISIBLEViewGONE = ((isShowingUserBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when isFeatured changed or everything was invalidated; the featured divider and the
        // included layout share the visibility computed here.
        if ((dirtyFlags & 0x180L) != 0) {


                // read Boolean.TRUE.equals(isFeatured)
                isFeaturedBooleanTrue = java.lang.Boolean.TRUE.equals(isFeatured);
            if((dirtyFlags & 0x180L) != 0) {
                if(isFeaturedBooleanTrue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read Boolean.TRUE.equals(isFeatured) ? View.VISIBLE : View.GONE
                isFeaturedViewVISIBLEViewGONE = ((isFeaturedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Length is checked only when 0x8000 marked a non-null pros value, so the null guard
        // inside never picks its zero path in practice.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read model.pros.value.length() == 0
                modelProsValueLengthInt0 = ((modelProsValue == null ? 0 : modelProsValue.length()) == (0));
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read model.body.value.length() == 0
                modelBodyValueLengthInt0 = ((modelBodyValue == null ? 0 : modelBodyValue.length()) == (0));
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read model.cons.value.length() == 0
                modelConsValueLengthInt0 = ((modelConsValue == null ? 0 : modelConsValue.length()) == (0));
        }
        // Reached only when isShowingUser is true, so isFeatured is read again here to get the
        // negation the divider needs.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read Boolean.TRUE.equals(isFeatured)
                isFeaturedBooleanTrue = java.lang.Boolean.TRUE.equals(isFeatured);
            if((dirtyFlags & 0x180L) != 0) {
                if(isFeaturedBooleanTrue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read !Boolean.TRUE.equals(isFeatured)
                isFeaturedBooleanTrueNot = !isFeaturedBooleanTrue;
        }
        // Null or empty cons hides the row. For example, null or "" makes mboundView10 GONE, while
        // "Battery drains fast" has length 19 and leaves it VISIBLE.
        if((dirtyFlags & 0x130L) != 0) {

                // read model.cons.value == null ? true : model.cons.value.length() == 0
                consHidden = ((modelConsValueJavaLangObjectNull) ? (true) : (modelConsValueLengthInt0));
            if((dirtyFlags & 0x130L) != 0) {
                if(consHidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read consHidden ? View.GONE : View.VISIBLE
                consVisibility = ((consHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Body follows the same rule: null skips the length check and hides the row at once, and
        // an empty value hides it through the length test.
        if((dirtyFlags & 0x128L) != 0) {

                // read model.body.value == null ? true : model.body.value.length() == 0
                bodyHidden = ((modelBodyValueJavaLangObjectNull) ? (true) : (modelBodyValueLengthInt0));
            if((dirtyFlags & 0x128L) != 0) {
                if(bodyHidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read bodyHidden ? View.GONE : View.VISIBLE
                bodyVisibility = ((bodyHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pros follows the same rule, so the row at mboundView8 is shown only for a value with at
        // least one character.
        if((dirtyFlags & 0x122L) != 0) {

                // read model.pros.value == null ? true : model.pros.value.length() == 0
                prosHidden = ((modelProsValueJavaLangObjectNull) ? (true) : (modelProsValueLengthInt0));
            if((dirtyFlags & 0x122L) != 0) {
                if(prosHidden) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read prosHidden ? View.GONE : View.VISIBLE
                prosVisibility = ((prosHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isShowingUser TRUE with isFeatured null gives !false, so the divider is
        // VISIBLE. isShowingUser false or null gives false whatever isFeatured holds, so the
        // divider is GONE.
        if((dirtyFlags & 0x1c0L) != 0) {

                // the divider is shown only for a non-featured review that shows its user
                dividerShown = ((isShowingUserBooleanTrue) ? (isFeaturedBooleanTrueNot) : (false));
            if((dirtyFlags & 0x1c0L) != 0) {
                if(dividerShown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read dividerShown ? View.VISIBLE : View.GONE
                dividerVisibility = ((dividerShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the id LiveData fired or the model changed, and hands over the LiveData object
        // rather than a single id value.
        if ((dirtyFlags & 0x124L) != 0) {

            com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.mboundView1, modelId);
        }
        // The visibility of each text row and its text are set together under the same mask, so an
        // empty value never leaves a visible empty row.
        if ((dirtyFlags & 0x130L) != 0) {

            this.mboundView10.setVisibility(consVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelConsValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView12.setVisibility(bodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelBodyValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView14.setVisibility(dividerVisibility);
        }
        // The three listeners and the included model are set together because all of them depend
        // only on the model.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView15.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
            this.mboundView21.setModel(featuredModel);
            // Product, user and content clicks go to three separate regions: the product row, the
            // user row and the content area.
            this.mboundView3.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
        }
        // The user row is hidden unless isShowingUser is TRUE, even when its click listener was
        // set above.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView15.setVisibility(isShowingUserViewVISIBLEViewGONE);
        }
        // Avatar, name, relative time, product image, entity text and rating all come from the
        // content chain, and any of them may receive null when a link above was missing.
        if ((dirtyFlags & 0x121L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.mboundView16, modelContentValueUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.mboundView17, modelContentValueUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, utilsGetRelativeTimeStringModelContentValueCreated);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setProductCircleImageUri(this.mboundView4, modelContentValueReviewDataEntity);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setEntityText(this.mboundView5, modelContentValueReviewDataEntity);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setRatingWithEntity(this.mboundView7, modelContentValueReviewDataEntity);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView19.setVisibility(isFeaturedViewVISIBLEViewGONE);
            // The included layout's root shares its visibility with mboundView19, so both appear
            // only when isFeatured is TRUE.
            this.mboundView21.getRoot().setVisibility(isFeaturedViewVISIBLEViewGONE);
        }
        // The comments flag on the included binding is a constant, so it is set only on a full
        // bind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView21.setHasComments(true);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView8.setVisibility(prosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelProsValue);
        }
        // The included binding runs its own pending work only after this pass has given it the
        // model and its visibility.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the last model it was given and forwards the clicked view to
         * one method of that model.
         */
        private com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here; onClick relies on setValue having received a model, and
            // executeBindings calls setValue only with a non-null model.
            value.showProduct(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the user-row click to showUser of the current model.
            value.showUser(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.content.review.ReviewPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the content-area click to showContent of the current model.
            value.showContent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.pros
        flag 2 (0x4L): model.id
        flag 3 (0x8L): model.body
        flag 4 (0x10L): model.cons
        flag 5 (0x20L): model
        flag 6 (0x40L): isShowingUser
        flag 7 (0x80L): isFeatured
        flag 8 (0x100L): null
    flag mapping end*/
}
