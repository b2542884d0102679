/*
 * Binds one row for rating a past purchase to a HistoryItemForRateViewModel: title, purchase date,
 * photo, five star images, a skip button, a review control and a clickable product area. setModel
 * and the six observed LiveData values each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * sections whose bits are set. Every section mask also contains bit 6 (new model) and bit 7 (full
 * invalidation), so either of these refreshes all views. Eight cached click listeners are
 * re-pointed at the current model on each model change and forward clicks to its methods.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Named views such as title, photo and score1 to score5 are fields of the base binding, filled
 * through its constructor. This class keeps only the three unnamed views it has to set, plus the
 * listener cache and the dirty bits.
 */
public class IHistoryRateBindingImpl extends IHistoryRateBinding  {

    /**
     * No included sub-layouts, so this binding has no child bindings to run or to check for
     * pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stars container has no expression of its own, so it is found by id and placed in
        // slot 12. The private constructor passes that slot to the base as the RelativeLayout.
        sViewsWithIds.put(R.id.stars, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view; executeBindings gives it the listener that calls the model's showProduct.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl mModelSkipAndroidViewViewOnClickListener;
    /**
     * This field and its neighbouring listener fields each cache one listener. executeBindings
     * creates each one on first need and reuses it for later models, only swapping the model it
     * holds.
     */
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl1 mModelScore5AndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl2 mModelScore1AndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl3 mModelShowProductAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl4 mModelScore4AndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl5 mModelScore3AndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl6 mModelReviewAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl7 mModelScore2AndroidViewViewOnClickListener;
    /**
     * Slot 11 button: its click calls the model's skip, and its visibility follows canSkip.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;

    /**
     * Walks the root's view tree into a 13-entry array, indices 0 to 12; the highest index is the
     * stars slot from sViewsWithIds.
     */
    public IHistoryRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base is the number of LiveData slots this binding observes, matching ids
     * 0 to 5 in onFieldChange.
     */
    private IHistoryRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's lookup tag is cleared once mapBindings has placed it, both for the base-held
        // views and for the three local ones.
        this.dateOfPurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.photo.setTag(null);
        this.review.setTag(null);
        this.score1.setTag(null);
        this.score2.setTag(null);
        this.score3.setTag(null);
        this.score4.setTag(null);
        this.score5.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, which is how the data binding library later finds
        // the binding for that view.
        setRootTag(root);
        // Schedules a first full pass. If no model is set before it runs, the views get null-model
        // values: empty texts, five inactive stars, skip and review hidden, and no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 7 alone, which also discards the all-ones start value
        // of mDirtyFlags. Every section of executeBindings tests a mask that includes 0x80, so
        // this one bit forces all of them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule executeBindings; the bits set above decide what that
        // pass recomputes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included child bindings.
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
        // Only the variable id that setModel itself notifies with is accepted. Any other id
        // returns false, so the caller can tell this layout has no such variable. A non-null value
        // of another type fails the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 6 (0x40) is in every section mask, so a model change re-reads every LiveData and
            // re-binds the listeners. A null model is allowed: all values then unbox to 0 or
            // false, giving empty texts, five inactive stars, hidden skip and review controls, and
            // no click listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the model property has changed, under the same id
        // that setVariable checks.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that executeBindings passed to
        // updateLiveDataRegistration: 0 photo, 1 bought, 2 score, 3 title, 4 canSkip, 5 canReview.
        // Each handler sets bit 1 shifted left by its slot (slot 3 gives 0x8), so only that
        // section is recomputed. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeModelBought((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelScore((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelCanSkip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCanReview((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id under which a LiveData value change arrives. Any other field id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the photo handler, marking bit 1 so only the purchase date text is refreshed.
     */
    private boolean onChangeModelBought(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelBought, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2, which recomputes all five star images and nothing else.
     */
    private boolean onChangeModelScore(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3, which refreshes only the title text.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4, which refreshes only the skip button's visibility.
     */
    private boolean onChangeModelCanSkip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanSkip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 for the review control's visibility. canReview is a read-only LiveData, unlike
     * the other five.
     */
    private boolean onChangeModelCanReview(androidx.lifecycle.LiveData<java.lang.Boolean> ModelCanReview, int fieldId) {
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
        // Copies and clears the pending bits in one locked step. A change that arrives during this
        // pass then sets fresh bits and schedules another pass, instead of being wiped by a later
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every section below works on the same object even if setModel
        // runs meanwhile.
        com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel model = mModel;
        // Each local keeps its default (null, 0 or false) when its section is skipped or when the
        // model or its LiveData is null. The apply steps at the end use a local only under the
        // same mask that fills it.
        java.lang.CharSequence modelBoughtGetValue = null;
        java.lang.CharSequence modelTitleGetValue = null;
        int modelCanSkipViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelCanReview = null;
        android.net.Uri modelPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelScore = null;
        java.lang.Integer modelScoreInteger = null;
        int modelScoreIntegerUnboxModelScore = 0;
        boolean modelScoreIntegerUnboxModelScoreInt0 = false;
        boolean modelScoreIntegerUnboxModelScoreInt1 = false;
        boolean modelScoreIntegerUnboxModelScoreInt2 = false;
        boolean modelScoreIntegerUnboxModelScoreInt3 = false;
        boolean modelScoreIntegerUnboxModelScoreInt4 = false;
        android.graphics.drawable.Drawable modelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelBought = null;
        android.graphics.drawable.Drawable modelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanSkip = null;
        int modelCanReviewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = null;
        android.graphics.drawable.Drawable modelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = null;
        boolean modelCanSkipGetValueBooleanTrue = false;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl modelSkipAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl1 modelScore5AndroidViewViewOnClickListener = null;
        java.lang.Boolean modelCanSkipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl2 modelScore1AndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl3 modelShowProductAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl4 modelScore4AndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl5 modelScore3AndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable modelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl6 modelReviewAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IHistoryRateBindingImpl.OnClickListenerImpl7 modelScore2AndroidViewViewOnClickListener = null;
        java.lang.Boolean modelCanReviewGetValue = null;
        boolean modelCanReviewGetValueBooleanTrue = false;

        // Bits 0 to 7 are the only ones stored in mDirtyFlags; bits 8 and up are added only to the
        // local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners change only with the model itself (bit 6) or on full invalidation (bit 7).
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With no model the listener locals stay null, so the apply step at the end
                    // removes the views' listeners.
                    if (model != null) {
                        // read model::setValue
                        modelSkipAndroidViewViewOnClickListener = mModelSkipAndroidViewViewOnClickListener;
                        // Created once per binding and kept in the field, so later models reuse
                        // the same instance.
                        if (modelSkipAndroidViewViewOnClickListener == null) {
                            modelSkipAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mModelSkipAndroidViewViewOnClickListener = modelSkipAndroidViewViewOnClickListener;
                        }
                        // setValue returns the listener itself here because the model is non-null;
                        // it returns null only for a null model.
                        modelSkipAndroidViewViewOnClickListener = modelSkipAndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelScore5AndroidViewViewOnClickListener = mModelScore5AndroidViewViewOnClickListener;
                        if (modelScore5AndroidViewViewOnClickListener == null) {
                            modelScore5AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mModelScore5AndroidViewViewOnClickListener = modelScore5AndroidViewViewOnClickListener;
                        }
                        modelScore5AndroidViewViewOnClickListener = modelScore5AndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelScore1AndroidViewViewOnClickListener = mModelScore1AndroidViewViewOnClickListener;
                        if (modelScore1AndroidViewViewOnClickListener == null) {
                            modelScore1AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mModelScore1AndroidViewViewOnClickListener = modelScore1AndroidViewViewOnClickListener;
                        }
                        modelScore1AndroidViewViewOnClickListener = modelScore1AndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelShowProductAndroidViewViewOnClickListener = mModelShowProductAndroidViewViewOnClickListener;
                        if (modelShowProductAndroidViewViewOnClickListener == null) {
                            modelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            mModelShowProductAndroidViewViewOnClickListener = modelShowProductAndroidViewViewOnClickListener;
                        }
                        modelShowProductAndroidViewViewOnClickListener = modelShowProductAndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelScore4AndroidViewViewOnClickListener = mModelScore4AndroidViewViewOnClickListener;
                        if (modelScore4AndroidViewViewOnClickListener == null) {
                            modelScore4AndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            mModelScore4AndroidViewViewOnClickListener = modelScore4AndroidViewViewOnClickListener;
                        }
                        modelScore4AndroidViewViewOnClickListener = modelScore4AndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelScore3AndroidViewViewOnClickListener = mModelScore3AndroidViewViewOnClickListener;
                        if (modelScore3AndroidViewViewOnClickListener == null) {
                            modelScore3AndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            mModelScore3AndroidViewViewOnClickListener = modelScore3AndroidViewViewOnClickListener;
                        }
                        modelScore3AndroidViewViewOnClickListener = modelScore3AndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelReviewAndroidViewViewOnClickListener = mModelReviewAndroidViewViewOnClickListener;
                        if (modelReviewAndroidViewViewOnClickListener == null) {
                            modelReviewAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            mModelReviewAndroidViewViewOnClickListener = modelReviewAndroidViewViewOnClickListener;
                        }
                        modelReviewAndroidViewViewOnClickListener = modelReviewAndroidViewViewOnClickListener.setValue(model);
                        // read model::setValue
                        modelScore2AndroidViewViewOnClickListener = mModelScore2AndroidViewViewOnClickListener;
                        if (modelScore2AndroidViewViewOnClickListener == null) {
                            modelScore2AndroidViewViewOnClickListener = new OnClickListenerImpl7();
                            mModelScore2AndroidViewViewOnClickListener = modelScore2AndroidViewViewOnClickListener;
                        }
                        modelScore2AndroidViewViewOnClickListener = modelScore2AndroidViewViewOnClickListener.setValue(model);
                    }
            }
            // 0xc1 is bit 0 (photo changed) plus bits 6 and 7, so a new model or a full
            // invalidation also reloads the photo.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (model != null) {
                        // read model.photo
                        modelPhoto = model.getPhoto();
                    }
                    // Called even when modelPhoto is null, so the observer on a previous model's
                    // LiveData is replaced or dropped and slot 0 tracks only the current one.
                    updateLiveDataRegistration(0, modelPhoto);


                    // A null LiveData leaves the URI null, and that null is passed on to the image
                    // loader.
                    if (modelPhoto != null) {
                        // read model.photo.getValue()
                        modelPhotoGetValue = modelPhoto.getValue();
                    }
            }
            // 0xc2 is bit 1 (bought) plus the model and full-invalidation bits. Registration uses
            // slot 1, matching case 1 of onFieldChange.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (model != null) {
                        // read model.bought
                        modelBought = model.getBought();
                    }
                    updateLiveDataRegistration(1, modelBought);


                    if (modelBought != null) {
                        // read model.bought.getValue()
                        modelBoughtGetValue = modelBought.getValue();
                    }
            }
            // The five star images come from one integer: star n is active when score > n - 1. For
            // score 3, the > 0, > 1 and > 2 tests are true and > 3 and > 4 are false, so stars 1
            // to 3 are active and stars 4 and 5 inactive. A null value unboxes to 0, so all five
            // are inactive.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (model != null) {
                        // read model.score
                        modelScore = model.getScore();
                    }
                    // Slot 2 registration, matching case 2 of onFieldChange.
                    updateLiveDataRegistration(2, modelScore);


                    if (modelScore != null) {
                        // read model.score.getValue()
                        modelScoreInteger = modelScore.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.score.getValue())
                    modelScoreIntegerUnboxModelScore = ViewDataBinding.safeUnbox(modelScoreInteger);
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 2
                    modelScoreIntegerUnboxModelScoreInt2 = (modelScoreIntegerUnboxModelScore) > (2);
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 1
                    modelScoreIntegerUnboxModelScoreInt1 = (modelScoreIntegerUnboxModelScore) > (1);
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 0
                    modelScoreIntegerUnboxModelScoreInt0 = (modelScoreIntegerUnboxModelScore) > (0);
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 4
                    modelScoreIntegerUnboxModelScoreInt4 = (modelScoreIntegerUnboxModelScore) > (4);
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 3
                    modelScoreIntegerUnboxModelScoreInt3 = (modelScoreIntegerUnboxModelScore) > (3);
                // These five blocks record in the local copy which side of each comparison was
                // taken, one bit pair per test as listed in the flag mapping at the end. For > 2
                // this is 0x200 when true and 0x100 when false; the stored mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelScoreIntegerUnboxModelScoreInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bit pair for the > 1 test: 0x80000 when true, 0x40000 when false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelScoreIntegerUnboxModelScoreInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit pair for the > 0 test: 0x8000 when true, 0x4000 when false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelScoreIntegerUnboxModelScoreInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit pair for the > 4 test: 0x200000 when true, 0x100000 when false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelScoreIntegerUnboxModelScoreInt4) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit pair for the > 3 test: 0x800 when true, 0x400 when false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelScoreIntegerUnboxModelScoreInt3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 2 ? @drawable/ic_star_active : @drawable/ic_star_inactive
                    modelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = ((modelScoreIntegerUnboxModelScoreInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(score3.getContext(), R.drawable.ic_star_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(score3.getContext(), R.drawable.ic_star_inactive)));
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 1 ? @drawable/ic_star_active : @drawable/ic_star_inactive
                    modelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = ((modelScoreIntegerUnboxModelScoreInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(score2.getContext(), R.drawable.ic_star_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(score2.getContext(), R.drawable.ic_star_inactive)));
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 0 ? @drawable/ic_star_active : @drawable/ic_star_inactive
                    modelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = ((modelScoreIntegerUnboxModelScoreInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(score1.getContext(), R.drawable.ic_star_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(score1.getContext(), R.drawable.ic_star_inactive)));
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 4 ? @drawable/ic_star_active : @drawable/ic_star_inactive
                    modelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = ((modelScoreIntegerUnboxModelScoreInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(score5.getContext(), R.drawable.ic_star_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(score5.getContext(), R.drawable.ic_star_inactive)));
                    // read ViewDataBinding.safeUnbox(model.score.getValue()) > 3 ? @drawable/ic_star_active : @drawable/ic_star_inactive
                    modelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse = ((modelScoreIntegerUnboxModelScoreInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(score4.getContext(), R.drawable.ic_star_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(score4.getContext(), R.drawable.ic_star_inactive)));
            }
            // 0xc8 is bit 3 (title) plus bits 6 and 7. Registration uses slot 3, matching case 3
            // of onFieldChange.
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
            // 0xd0 is bit 4 (canSkip) plus bits 6 and 7. A null value unboxes to false, so the
            // skip button becomes GONE rather than INVISIBLE and takes no space in the layout.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (model != null) {
                        // read model.canSkip
                        modelCanSkip = model.getCanSkip();
                    }
                    updateLiveDataRegistration(4, modelCanSkip);


                    if (modelCanSkip != null) {
                        // read model.canSkip.getValue()
                        modelCanSkipGetValue = modelCanSkip.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.canSkip.getValue())
                    modelCanSkipGetValueBooleanTrue = ViewDataBinding.safeUnbox(modelCanSkipGetValue);
                // Bit pair for canSkip, set on the local copy only: 0x20000 when true, 0x10000
                // when false.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelCanSkipGetValueBooleanTrue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.canSkip.getValue()) ? View.VISIBLE : View.GONE
                    modelCanSkipViewVISIBLEViewGONE = ((modelCanSkipGetValueBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe0 is bit 5 (canReview) plus bits 6 and 7. As with canSkip, a null value unboxes
            // to false and the review control becomes GONE.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (model != null) {
                        // read model.canReview
                        modelCanReview = model.getCanReview();
                    }
                    updateLiveDataRegistration(5, modelCanReview);


                    if (modelCanReview != null) {
                        // read model.canReview.getValue()
                        modelCanReviewGetValue = modelCanReview.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.canReview.getValue())
                    modelCanReviewGetValueBooleanTrue = ViewDataBinding.safeUnbox(modelCanReviewGetValue);
                // Bit pair for canReview: 0x2000 when true, 0x1000 when false.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelCanReviewGetValueBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.canReview.getValue()) ? View.VISIBLE : View.GONE
                    modelCanReviewViewVISIBLEViewGONE = ((modelCanReviewGetValueBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs under the same mask as the bought section, so modelBoughtGetValue has been read
            // whenever this applies; a null value is passed through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfPurchase, modelBoughtGetValue);
        }
        // All eight listeners are applied together under the model mask; with a null model every
        // local is null and all eight views lose their listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            // Clicking the skip button calls the model's skip with the clicked view.
            this.mboundView11.setOnClickListener(modelSkipAndroidViewViewOnClickListener);
            this.review.setOnClickListener(modelReviewAndroidViewViewOnClickListener);
            this.score1.setOnClickListener(modelScore1AndroidViewViewOnClickListener);
            this.score2.setOnClickListener(modelScore2AndroidViewViewOnClickListener);
            this.score3.setOnClickListener(modelScore3AndroidViewViewOnClickListener);
            this.score4.setOnClickListener(modelScore4AndroidViewViewOnClickListener);
            this.score5.setOnClickListener(modelScore5AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // View.VISIBLE when canSkip is true, otherwise View.GONE.
            this.mboundView11.setVisibility(modelCanSkipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the photo URI, which may be null, together with a placeholder drawable
            // resolved from the photo view's own context.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.photo, modelPhotoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.product_placeholder_add_photo));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // View.VISIBLE when canReview is true, otherwise View.GONE.
            this.review.setVisibility(modelCanReviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // All five stars are set together, since one score change can flip any of them.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.score1, modelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore1AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.score2, modelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore2AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.score3, modelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore3AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.score4, modelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore4AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.score5, modelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanTrueModelScore5AndroidViewViewGetContextGetDrawableModelScoreBooleanFalse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title text is refreshed only under bit 3 or the model and full-invalidation
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to; each setValue call replaces it.
         */
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one whose click
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's skip.
            value.skip(arg0); 
        }
    }
    /**
     * Cached listener for the fifth star; it follows the same setValue rule as the skip listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the fifth star to the model's score5.
            value.score5(arg0); 
        }
    }
    /**
     * Cached listener for the first star.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the first star to the model's score1.
            value.score1(arg0); 
        }
    }
    /**
     * Cached listener for the product area in slot 1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's showProduct.
            value.showProduct(arg0); 
        }
    }
    /**
     * Cached listener for the fourth star.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.score4(arg0); 
        }
    }
    /**
     * Cached listener for the third star.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.score3(arg0); 
        }
    }
    /**
     * Cached listener for the review control.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl6 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's review.
            value.review(arg0); 
        }
    }
    /**
     * Cached listener for the second star.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value;
        public OnClickListenerImpl7 setValue(com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.score2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photo
        flag 1 (0x2L): model.bought
        flag 2 (0x4L): model.score
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.canSkip
        flag 5 (0x20L): model.canReview
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewDataBinding.safeUnbox(model.score.getValue()) > 2
        flag 9 (0x200L): ViewDataBinding.safeUnbox(model.score.getValue()) > 2
        flag 10 (0x400L): ViewDataBinding.safeUnbox(model.score.getValue()) > 3
        flag 11 (0x800L): ViewDataBinding.safeUnbox(model.score.getValue()) > 3
        flag 12 (0x1000L): model.canReview.getValue()
        flag 13 (0x2000L): model.canReview.getValue()
        flag 14 (0x4000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 0
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 0
        flag 16 (0x10000L): model.canSkip.getValue()
        flag 17 (0x20000L): model.canSkip.getValue()
        flag 18 (0x40000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 1
        flag 19 (0x80000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 1
        flag 20 (0x100000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 4
        flag 21 (0x200000L): ViewDataBinding.safeUnbox(model.score.getValue()) > 4
    flag mapping end*/
    //end
}
