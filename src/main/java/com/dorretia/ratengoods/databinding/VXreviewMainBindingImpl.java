/*
 * Turns a ReviewViewModelBase and two layout inputs into the contents of the review card, using a
 * bit set of dirty flags so only what changed is refreshed. Setters and observable callbacks only
 * set bits and request a rebind. executeBindings later takes a snapshot of the bits, reads the
 * needed values from the model, and then writes texts, visibilities, the rating, images and click
 * listeners. Four registration slots watch observables held by the model, so a change to one of
 * them reaches the views without another setModel call. Click listeners are small holder objects,
 * reused across rebinds, that pass each click to the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VXreviewMainBindingImpl extends VXreviewMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three bullet view ids fixed slots 20 to 22 in the bindings array, which the
     * private constructor then reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bullet1, 20);
        sViewsWithIds.put(R.id.bullet2, 21);
        sViewsWithIds.put(R.id.bullet3, 22);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Listener holders, each created on the first rebind with a non-null model and then retargeted
     * with setValue on later rebinds instead of being replaced.
     */
    private OnClickListenerImpl2 mModelActionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelShowAllReviewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelShowReviewAndroidViewViewOnClickListener;

    /**
     * Locates all views of the layout into a 23-slot array, indices 0 to 22, and passes it to the
     * private constructor.
     */
    public VXreviewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 4 matches the four observable slots, 0 to 3, used by updateRegistration and
     * onFieldChange.
     */
    private VXreviewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[16]
            , (com.dorretia.ratengoods.ui.common.views.FadeableLayout) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[15]
            );
        // Each located view has its tag reset to null once the bindings array has been built.
        this.actions.setTag(null);
        this.avatar.setTag(null);
        this.comments.setTag(null);
        this.fadeContainer.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind, so the views are filled even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 7 alone rather than OR-ing it in; every mask tested
                // in executeBindings (0x91, 0x90, 0x92, 0x94, 0x98, 0xc0, 0xa0) contains 0x80, so
                // this one bit makes every view update run.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a later pass instead of binding now, so bits set by several
        // calls can be handled in one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 7 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the three known ids and becomes false for any other, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // variable ids: 8 = model, 2 = previewHeight, 19 = isCardStack
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase) variable);
        }
        else if (2 == variableId) {
            // Unboxing a null Integer here, or a null Boolean below, throws NullPointerException;
            // a value of another type throws ClassCastException.
            setPreviewHeight((Integer) variable);
        }
        else if (19 == variableId) {
            setIsCardStack((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase Model) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value; notifyPropertyChanged informs anything observing this binding.
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 (0x10) is contained in 0x91, 0x90, 0x92, 0x94 and 0x98, so a new model
            // refreshes every model-dependent view but not the card-stack or preview-height ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPreviewHeight(int PreviewHeight) {
        this.mPreviewHeight = PreviewHeight;
        synchronized(this) {
            // Bit 5 (0x20) is tested only by mask 0xa0, so a new preview height only re-applies
            // the fade container's max height.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsCardStack(boolean IsCardStack) {
        this.mIsCardStack = IsCardStack;
        synchronized(this) {
            // Bit 6 (0x40) is tested only by mask 0xc0, which updates the fade container and the
            // visibility of mboundView18 and mboundView19.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 review, 1 comment count, 2
        // like count, 3 liked state; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReview((androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Review>) object, fieldId);
            case 1 :
                return onChangeModelComments((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReview(androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Review> ModelReview, int fieldId) {
        // Only fieldId 0, the whole-value notification an observable sends when it is set, marks
        // bit 0; returning true makes the base class request a rebind, false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComments(androidx.databinding.ObservableInt ModelComments, int fieldId) {
        // Same rule as for the review, marking bit 1 so only the comment count text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.databinding.ObservableInt ModelLikes, int fieldId) {
        // Same rule, marking bit 2 for the like count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.databinding.ObservableBoolean ModelIsLiked, int fieldId) {
        // Same rule, marking bit 3 for the like icon.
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
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // arriving mid-bind sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once; every derived value starts as null, zero or false,
        // which is what the views receive when the model or review is missing.
        com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase model = mModel;
        int previewHeight = mPreviewHeight;
        boolean isCardStack = mIsCardStack;
        java.lang.String modelReviewPros = null;
        int modelReviewGetRateRoundRate = 0;
        int modelReviewConsVISIBLEModelReviewConsINVISIBLE = 0;
        java.lang.String modelReviewCons = null;
        int modelReviewHasProsVISIBLEModelReviewHasProsINVISIBLE = 0;
        java.lang.String androidxDatabindingObservableFieldModelReviewGetBody = null;
        com.dorretia.ratengoods.network.models.catalog.Product modelReviewProductCard = null;
        int modelReviewHasBodyVISIBLEModelReviewHasBodyINVISIBLE = 0;
        androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Review> modelReview = null;
        java.lang.String androidxDatabindingObservableFieldModelProductCardGetTitle = null;
        com.dorretia.ratengoods.network.client.api.ReviewClient.Review modelReviewGet = null;
        com.dorretia.ratengoods.network.client.api.ReviewClient.User modelReviewUser = null;
        org.joda.time.DateTime modelReviewCreated = null;
        java.lang.String utilsGetRelativeTimeStringModelReviewCreated = null;
        double modelReviewRate = 0.0;
        boolean modelReviewHasBody = false;
        boolean modelReviewHasCons = false;
        boolean modelReviewHasPros = false;
        androidx.databinding.ObservableInt modelComments = null;
        int modelCommentsGet = 0;
        java.lang.String stringValueOfModelCommentsGet = null;
        androidx.databinding.ObservableInt modelLikes = null;
        int modelLikesGet = 0;
        java.lang.String stringValueOfModelLikesGet = null;
        androidx.databinding.ObservableBoolean modelIsLiked = null;
        boolean modelIsLikedGet = false;
        int modelIsLikedDrawable = 0;
        int isCardStackViewVISIBLEViewGONE = 0;
        OnClickListenerImpl modelShowReviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelActionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelShowAllReviewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelLikeAndroidViewViewOnClickListener = null;

        // 0x9f covers bits 0 to 4 and 7, that is any model-dependent change; when only bit 5 or 6
        // is set, the model is not read at all.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Runs for a new review value, a new model or a full invalidate; for example setModel
            // alone gives 0x10, and 0x10 & 0x91 is non-zero.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read model.review
                    modelReview = model != null ? model.getReview() : null;
                    // Points slot 0 at the current review observable so a later set on it reaches
                    // onChangeModelReview; passing null drops the earlier registration.
                    updateRegistration(0, modelReview);

                    if (modelReview != null) {
                        // read model.review.get()
                        modelReviewGet = modelReview.get();
                    }
                    // With no review, body, cons, pros, user, date and product all stay null and
                    // the rate stays 0.0, so the texts are cleared and the three sections below
                    // are hidden.
                    if (modelReviewGet != null) {
                        androidxDatabindingObservableFieldModelReviewGetBody = modelReviewGet.getBody();
                        modelReviewCons = modelReviewGet.getCons();
                        modelReviewProductCard = modelReviewGet.getProductCard();
                        modelReviewUser = modelReviewGet.getUser();
                        modelReviewCreated = modelReviewGet.getCreated();
                        modelReviewPros = modelReviewGet.getPros();
                        modelReviewRate = modelReviewGet.getRate();
                    }
                    // Presence is a null test only, so an empty string still counts as present and
                    // keeps its section visible.
                    modelReviewHasBody = androidxDatabindingObservableFieldModelReviewGetBody != null;
                    modelReviewHasCons = modelReviewCons != null;
                    // read Utils.getRelativeTimeString(model.review.get().getCreated())
                    utilsGetRelativeTimeStringModelReviewCreated = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelReviewCreated);
                    modelReviewHasPros = modelReviewPros != null;
                    // read Utils.roundRate(model.review.get().getRate())
                    modelReviewGetRateRoundRate = com.dorretia.ratengoods.tools.utils.Utils.roundRate(modelReviewRate);
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (modelReviewHasBody) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (modelReviewHasCons) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (modelReviewHasPros) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Without a product card the title stays null, which clears mboundView5.
                    if (modelReviewProductCard != null) {
                        // read model.review.get().getProductCard().getTitle()
                        androidxDatabindingObservableFieldModelProductCardGetTitle = modelReviewProductCard.getTitle();
                    }
                    // Missing sections use GONE, so a hidden pros, cons or body block takes no
                    // space in the card.
                    modelReviewHasBodyVISIBLEModelReviewHasBodyINVISIBLE = modelReviewHasBody ? android.view.View.VISIBLE : android.view.View.GONE;
                    modelReviewConsVISIBLEModelReviewConsINVISIBLE = modelReviewHasCons ? android.view.View.VISIBLE : android.view.View.GONE;
                    modelReviewHasProsVISIBLEModelReviewHasProsINVISIBLE = modelReviewHasPros ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Listeners depend only on the model object, so they are rebuilt on bit 4 or 7; with a
            // null model every listener local stays null and the views lose their click handlers.
            if ((dirtyFlags & 0x90L) != 0) {
                // Each holder is created once and then retargeted; setValue returns the holder
                // itself here because model is non-null.
                if (model != null) {
                        // read ModelShowReviewAndroidViewViewOnClickListener
                        modelShowReviewAndroidViewViewOnClickListener = (((mModelShowReviewAndroidViewViewOnClickListener == null) ? (mModelShowReviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowReviewAndroidViewViewOnClickListener).setValue(model));
                        // read ModelShowProductAndroidViewViewOnClickListener
                        modelShowProductAndroidViewViewOnClickListener = (((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model));
                        // read ModelActionsAndroidViewViewOnClickListener
                        modelActionsAndroidViewViewOnClickListener = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                        // read ModelShowAllReviewsAndroidViewViewOnClickListener
                        modelShowAllReviewsAndroidViewViewOnClickListener = (((mModelShowAllReviewsAndroidViewViewOnClickListener == null) ? (mModelShowAllReviewsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelShowAllReviewsAndroidViewViewOnClickListener).setValue(model));
                        // read ModelCommentAndroidViewViewOnClickListener
                        modelCommentAndroidViewViewOnClickListener = (((mModelCommentAndroidViewViewOnClickListener == null) ? (mModelCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelCommentAndroidViewViewOnClickListener).setValue(model));
                        // read ModelLikeAndroidViewViewOnClickListener
                        modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Re-registers slot 1 and turns the count into text; with no model or no observable
            // the count is 0, so the text becomes "0".
            if ((dirtyFlags & 0x92L) != 0) {


                    // read model.Comments
                    modelComments = model != null ? model.getComments() : null;
                    updateRegistration(1, modelComments);


                    if (modelComments != null) {
                        // read model.Comments.get()
                        modelCommentsGet = modelComments.get();
                    }


                    // read String.valueOf(model.Comments.get())
                    stringValueOfModelCommentsGet = java.lang.String.valueOf(modelCommentsGet);
            }
            // Same path on slot 2; a change on the likes observable alone gives dirtyFlags 0x4,
            // which runs only this block and the likes text write near the end.
            if ((dirtyFlags & 0x94L) != 0) {


                    // read model.Likes
                    modelLikes = model != null ? model.getLikes() : null;
                    updateRegistration(2, modelLikes);


                    if (modelLikes != null) {
                        // read model.Likes.get()
                        modelLikesGet = modelLikes.get();
                    }


                    // read String.valueOf(model.Likes.get())
                    stringValueOfModelLikesGet = java.lang.String.valueOf(modelLikesGet);
            }
            // On slot 3 the liked state picks the icon: ic_review_filled_likes when true,
            // ic_review_likes when false or when there is no observable.
            if ((dirtyFlags & 0x98L) != 0) {


                    // read model.IsLiked
                    modelIsLiked = model != null ? model.isLiked() : null;
                    updateRegistration(3, modelIsLiked);


                    if (modelIsLiked != null) {
                        // read model.IsLiked.get()
                        modelIsLikedGet = modelIsLiked.get();
                    }
                    if ((dirtyFlags & 0x98L) != 0) {
                        if (modelIsLikedGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read model.IsLiked.get() ? filled likes icon : likes icon
                    modelIsLikedDrawable = ((modelIsLikedGet) ? (com.dorretia.ratengoods.R.drawable.ic_review_filled_likes) : (com.dorretia.ratengoods.R.drawable.ic_review_likes));
            }
        }
        // Shows mboundView18 and mboundView19 when the card-stack flag is true and removes them
        // with GONE when it is false.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (isCardStack) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isCardStack ? VISIBLE : GONE
                isCardStackViewVISIBLEViewGONE = ((isCardStack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six listeners are written together because they change together; a null listener
        // removes that view's click handler.
        if ((dirtyFlags & 0x90L) != 0) {

            this.actions.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.comments.setOnClickListener(modelCommentAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(modelShowAllReviewsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelShowReviewAndroidViewViewOnClickListener);
        }
        // This block and the 0xa0 block both call FadeableLayout.setMaxHeight on the same
        // container, one with the Boolean card-stack flag and one with the Integer preview height;
        // on a full invalidate both run, the Boolean call first.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dorretia.ratengoods.ui.common.views.FadeableLayout.setMaxHeight(this.fadeContainer, java.lang.Boolean.valueOf(isCardStack));
            this.mboundView18.setVisibility(isCardStackViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(isCardStackViewVISIBLEViewGONE);
        }
        // Review-dependent writes: product image, pros, cons and body texts with their container
        // visibilities, rating, product title, author name and relative date.
        if ((dirtyFlags & 0x91L) != 0) {

            // Receives a null product when the review has no product card or there is no review.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setProductCircleImageUri(this.avatar, modelReviewProductCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelReviewPros);
            this.mboundView11.setVisibility(modelReviewConsVISIBLEModelReviewConsINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelReviewCons);
            this.mboundView13.setVisibility(modelReviewHasBodyVISIBLEModelReviewHasBodyINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, androidxDatabindingObservableFieldModelReviewGetBody);
            this.mboundView4.setRating(modelReviewGetRateRoundRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingObservableFieldModelProductCardGetTitle);
            // BindingUtils.setFullName gets the User object itself, null when there is no review.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.mboundView6, modelReviewUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, utilsGetRelativeTimeStringModelReviewCreated);
            this.mboundView9.setVisibility(modelReviewHasProsVISIBLEModelReviewHasProsINVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, stringValueOfModelCommentsGet);
        }
        // Mask 0xa0 is bit 5 (preview height) or bit 7 (full invalidate).
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dorretia.ratengoods.ui.common.views.FadeableLayout.setMaxHeight(this.fadeContainer, java.lang.Integer.valueOf(previewHeight));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, stringValueOfModelLikesGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The icon is written only for bit 3, 4 or 7, so a change to the like count alone
            // keeps the current icon.
            this.likes.setDrawableLeft(modelIsLikedDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks go to; setValue returns null for a null model so its result
         * can go straight to setOnClickListener and clear the handler.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this holder is attached, since a holder is handed out
            // only after setValue with a non-null model.
            this.value.showReview(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Same holder pattern, sending clicks on mboundView2 to showProduct.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProduct(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Same holder pattern, sending clicks on the actions view to actions.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        /**
         * Same holder pattern for showAllReviews, on mboundView19, which is visible only in
         * card-stack mode.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAllReviews(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * Same holder pattern, sending clicks on the comments view to comment.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        /**
         * Same holder pattern, sending clicks on the likes view to like.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.review
        flag 1 (0x2L): model.Comments
        flag 2 (0x4L): model.Likes
        flag 3 (0x8L): model.IsLiked
        flag 4 (0x10L): model
        flag 5 (0x20L): previewHeight
        flag 6 (0x40L): isCardStack
        flag 7 (0x80L): null
        flag 8 (0x100L): model.review.get().getPros() != null ? VISIBLE : GONE
        flag 9 (0x200L): model.review.get().getPros() != null ? VISIBLE : GONE
        flag 10 (0x400L): model.review.get().getBody() != null ? VISIBLE : GONE
        flag 11 (0x800L): model.review.get().getBody() != null ? VISIBLE : GONE
        flag 12 (0x1000L): isCardStack ? VISIBLE : GONE
        flag 13 (0x2000L): isCardStack ? VISIBLE : GONE
        flag 14 (0x4000L): model.IsLiked.get() ? filled likes icon : likes icon
        flag 15 (0x8000L): model.IsLiked.get() ? filled likes icon : likes icon
        flag 16 (0x10000L): model.review.get().getCons() != null ? VISIBLE : GONE
        flag 17 (0x20000L): model.review.get().getCons() != null ? VISIBLE : GONE
      flag mapping end*/
}
