/*
 * Binds a discount-card form layout to a DiscountCardViewModel. It fills text fields, card images,
 * a barcode and a favourite icon from the card held in the model's MutableLiveData, and sends
 * favourite-toggle and delete clicks back to the model. setModel, or a change to the observed
 * card, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * reads the card once and updates only the view groups whose bits are set. Card-dependent views
 * refresh on any of the three bits, while the click listeners refresh only when the model changes
 * or everything is invalidated, and mDirtyFlags is only read or written under the instance lock.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FDiscountCardViewBindingImpl extends FDiscountCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at these slots
        // of the bindings array; the constructor reads slots 15, 16 and 17 from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_card_front, 16);
        sViewsWithIds.put(R.id.discount_card_title_container, 15);
        sViewsWithIds.put(R.id.discount_card_back, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Favourite toggle view; executeBindings gives it an icon from the card value and the toggle
     * listener from the model.
     */
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView13;
    /**
     * Delete view; its only binding is the click listener that forwards to the model's delete.
     */
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView14;
    // variables
    @Nullable
    private OnClickListenerImpl mModelToggleFavouriteAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first bind with a non-null model,
     * then reused with their target swapped through setValue, so later rebinds do not allocate new
     * listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mModelDeleteAndroidViewViewOnClickListener;

    public FDiscountCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, indexed by the bound
        // views and by sViewsWithIds for id-only views; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FDiscountCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0 holds the model's card LiveData,
        // which executeBindings registers and onFieldChange reports back.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clears each bound view's tag after mapBindings has located it, so View.getTag is free
        // for other uses.
        this.discountCardBackImage.setTag(null);
        this.discountCardBarcode.setTag(null);
        this.discountCardCode.setTag(null);
        this.discountCardCodeContainer.setTag(null);
        this.discountCardDescription.setTag(null);
        this.discountCardDescriptionContainer.setTag(null);
        this.discountCardFrontImage.setTag(null);
        this.discountCardNumber.setTag(null);
        this.discountCardNumberContainer.setTag(null);
        this.discountCardPickBack.setTag(null);
        this.discountCardPickFront.setTag(null);
        this.discountCardTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setModel is never called; with a null model every text is null, the images get null
        // URIs, the text rows and barcode are GONE and the pick buttons are VISIBLE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone passes both the 0x7 and 0x6
                // masks in executeBindings, so every view and listener is rebound, and it
                // overwrites the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings clears the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, the same id that setModel passes to
        // notifyPropertyChanged; for any other id nothing is stored and false is returned.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel Model) {
        // Stores the model before taking the lock; the card LiveData is not observed here but on
        // the next executeBindings, which reads model.getCard() and replaces the registration in
        // slot 0.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new model rebinds the card views and the listeners
            // alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, matching the count of 1 passed to the
                // superclass; a change reported for any other slot returns false.
                return onChangeModelCard((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCard(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard> ModelCard, int fieldId) {
        // Only fieldId 0 marks the card dirty; bit 0x1 passes the 0x7 mask but not 0x6, so a new
        // card value refreshes fields, images and barcode while the listeners stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard> modelCard = null;
        com.dorretia.ratengoods.ui.discount.model.DiscountCard modelCardValue = null;
        android.net.Uri modelCardPicBack = null;
        android.net.Uri modelCardPicFront = null;
        java.lang.String modelCardValueDescription = null;
        java.lang.String modelCardValueCodeType = null;
        java.lang.String modelCardValueNumber = null;
        java.lang.String modelCardValueCode = null;
        java.lang.String modelCardValueTitle = null;
        boolean modelCardPicBackVALUE = false;
        boolean modelCardPicFrontVALUE = false;
        boolean modelCardValueDescriptionVALUE = false;
        boolean modelCardValueCodeTypeVALUE = false;
        boolean modelCardValueNumberVALUE = false;
        boolean modelCardValueCodeVALUE = false;
        int modelCardPicBackViewVISIBLEViewGONE = 0;
        int modelCardPicFrontViewVISIBLEViewGONE = 0;
        int modelCardDescriptionViewGONEViewVISIBLE = 0;
        int modelCardCodeTypeViewGONEViewVISIBLE = 0;
        int modelCardNumberViewGONEViewVISIBLE = 0;
        int modelCardCodeViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener modelToggleFavouriteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelDeleteAndroidViewViewOnClickListener = null;

        // Any of bits 0x1, 0x2 or 0x4 means the card may differ, so every getter is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.card
                    modelCard = model.getCard();
                }
                // Called even when modelCard is null, which drops the observer from a previous
                // card LiveData, so a replaced or cleared model no longer triggers rebinds.
                updateLiveDataRegistration(0, modelCard);


                // A null model, LiveData or value leaves every card field null, and the null
                // checks below turn that into hidden text rows and visible pick buttons.
                if (modelCard != null) {
                    // read model.card.getValue()
                    modelCardValue = modelCard.getValue();
                }


                if (modelCardValue != null) {
                    // read model.card.getValue().picBack
                    modelCardPicBack = modelCardValue.getPicBack();
                    // read model.card.getValue().picFront
                    modelCardPicFront = modelCardValue.getPicFront();
                    // read model.card.getValue().description
                    modelCardValueDescription = modelCardValue.getDescription();
                    // read model.card.getValue().codeType
                    modelCardValueCodeType = modelCardValue.getCodeType();
                    // read model.card.getValue().number
                    modelCardValueNumber = modelCardValue.getNumber();
                    // read model.card.getValue().code
                    modelCardValueCode = modelCardValue.getCode();
                    // read model.card.getValue().title
                    modelCardValueTitle = modelCardValue.getTitle();
                }


                // read model.card.getValue().picBack == null
                modelCardPicBackVALUE = (modelCardPicBack) == (null);
                // read model.card.getValue().picFront == null
                modelCardPicFrontVALUE = (modelCardPicFront) == (null);
                // read model.card.getValue().description == null
                modelCardValueDescriptionVALUE = (modelCardValueDescription) == (null);
                // read model.card.getValue().codeType == null
                modelCardValueCodeTypeVALUE = (modelCardValueCodeType) == (null);
                // read model.card.getValue().number == null
                modelCardValueNumberVALUE = (modelCardValueNumber) == (null);
                // read model.card.getValue().code == null
                modelCardValueCodeVALUE = (modelCardValueCode) == (null);


                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardPicBackVALUE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardPicFrontVALUE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardValueDescriptionVALUE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardValueCodeTypeVALUE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardValueNumberVALUE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCardValueCodeVALUE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read model.card.getValue().picBack == null ? View.VISIBLE : View.GONE
                modelCardPicBackViewVISIBLEViewGONE = ((modelCardPicBackVALUE) ? (View.VISIBLE) : (View.GONE));
                // read model.card.getValue().picFront == null ? View.VISIBLE : View.GONE
                modelCardPicFrontViewVISIBLEViewGONE = ((modelCardPicFrontVALUE) ? (View.VISIBLE) : (View.GONE));
                // read model.card.getValue().description == null ? View.GONE : View.VISIBLE
                modelCardDescriptionViewGONEViewVISIBLE = ((modelCardValueDescriptionVALUE) ? (View.GONE) : (View.VISIBLE));
                // read model.card.getValue().codeType == null ? View.GONE : View.VISIBLE
                modelCardCodeTypeViewGONEViewVISIBLE = ((modelCardValueCodeTypeVALUE) ? (View.GONE) : (View.VISIBLE));
                // read model.card.getValue().number == null ? View.GONE : View.VISIBLE
                modelCardNumberViewGONEViewVISIBLE = ((modelCardValueNumberVALUE) ? (View.GONE) : (View.VISIBLE));
                // read model.card.getValue().code == null ? View.GONE : View.VISIBLE
                modelCardCodeViewGONEViewVISIBLE = ((modelCardValueCodeVALUE) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners depend only on the model, so a card change (bit 0x1 alone) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both listener locals stay null, and the setOnClickListener
                // calls below then clear any listener left from a previous model.
                if (model != null) {
                    // read model::toggleFavourite
                    modelToggleFavouriteAndroidViewViewOnClickListener = (((mModelToggleFavouriteAndroidViewViewOnClickListener == null) ? (mModelToggleFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelToggleFavouriteAndroidViewViewOnClickListener).setValue(model));
                }
                if (model != null) {
                    // read model::delete
                    modelDeleteAndroidViewViewOnClickListener = (((mModelDeleteAndroidViewViewOnClickListener == null) ? (mModelDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDeleteAndroidViewViewOnClickListener).setValue(model));
                }
        }

        // Uses the same mask as the read block, so every value applied here was computed in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorretia.ratengoods.ui.discount.BindingUtils.setDiscountCardImage(this.discountCardBackImage, modelCardPicBack);
            this.discountCardBarcode.setVisibility(modelCardCodeTypeViewGONEViewVISIBLE);
            // The barcode view receives the whole card value rather than just the code, and its
            // visibility depends only on codeType being non-null.
            com.dorretia.ratengoods.ui.discount.BindingUtils.setDiscountCardBarcode(this.discountCardBarcode, modelCardValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardCode, modelCardValueCode);
            // Text rows follow the opposite rule to the pick buttons: a card with code "123" and a
            // null description shows the code row and hides the description row.
            this.discountCardCodeContainer.setVisibility(modelCardCodeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardDescription, modelCardValueDescription);
            this.discountCardDescriptionContainer.setVisibility(modelCardDescriptionViewGONEViewVISIBLE);
            com.dorretia.ratengoods.ui.discount.BindingUtils.setDiscountCardImage(this.discountCardFrontImage, modelCardPicFront);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardNumber, modelCardValueNumber);
            this.discountCardNumberContainer.setVisibility(modelCardNumberViewGONEViewVISIBLE);
            // Pick buttons show only while the matching image is missing: a null picBack gives
            // VISIBLE here, while discountCardBackImage receives that same null URI.
            this.discountCardPickBack.setVisibility(modelCardPicBackViewVISIBLEViewGONE);
            this.discountCardPickFront.setVisibility(modelCardPicFrontViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardTitle, modelCardValueTitle);
            // The favourite icon follows the card value, but this view's click listener is set
            // only in the 0x6 block below.
            com.dorretia.ratengoods.ui.discount.BindingUtils.setDiscountCardIsFavourite(this.mboundView13, modelCardValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView13.setOnClickListener(modelToggleFavouriteAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(modelDeleteAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click forwards to, replaced by setValue on each bind with a non-null model.
         */
        private com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toggleFavourite on the model from the most recent
            // setValue.
            this.value.toggleFavourite(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to the model's delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.card
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
