/*
 * Connects the discount-card edit layout to a DiscountCardEditViewModel in both directions.
 * executeBindings copies the card builder's LiveData fields into the views, and four text
 * listeners push what the user types back into those LiveData fields. Each observed LiveData owns
 * one bit of mDirtyFlags, from 0x1 for the back picture to 0x80 for the code; setModel owns 0x100
 * and invalidateAll owns 0x200. Change callbacks and setters only set bits and ask for a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask overlaps
 * them, and since every mask includes 0x100 and 0x200, a new model or a full invalidation redraws
 * everything.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.discount.BindingUtils;

public class FDiscountCardEditBindingImpl extends FDiscountCardEditBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of six views that carry no bound expression to slots 12–17 of the bindings
        // array, after the tagged slots 0–11. The constructor reads them back by these indices;
        // for example, bindings[16] is the back card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_card_code_container, 12);
        sViewsWithIds.put(R.id.discount_card_title_container, 13);
        sViewsWithIds.put(R.id.discount_card_number_container, 14);
        sViewsWithIds.put(R.id.discount_card_front, 15);
        sViewsWithIds.put(R.id.discount_card_back, 16);
        sViewsWithIds.put(R.id.discount_card_description_container, 17);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener discountCardCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.card.code.value
            java.lang.String modelCardCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountCardCode);
            // model.card
            androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> modelCard = null;
            // model.card.value
            com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder modelCardValue = null;
            // model.card.code
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCardCode = null;
            // model
            com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel model = mModel;

            if ((model) != (null)) {
                modelCard = model.getCard();

                if ((modelCard) != (null)) {
                    modelCardValue = modelCard.getValue();

                    if ((modelCardValue) != (null)) {
                        modelCardCode = modelCardValue.getCode();

                        if ((modelCardCode) != (null)) {
                            modelCardCode.setValue(((java.lang.String) (modelCardCodeValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the code listener, for the description field and its LiveData,
     * which is observed in slot 2.
     */
    private androidx.databinding.InverseBindingListener discountCardDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.card.description.value
            java.lang.String modelCardDescriptionValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountCardDescription);
            // model.card
            androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> modelCard = null;
            // model.card.value
            com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder modelCardValue = null;
            // model.card.description
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCardDescription = null;
            // model
            com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel model = mModel;

            if ((model) != (null)) {
                modelCard = model.getCard();

                if ((modelCard) != (null)) {
                    modelCardValue = modelCard.getValue();

                    if ((modelCardValue) != (null)) {
                        modelCardDescription = modelCardValue.getDescription();

                        if ((modelCardDescription) != (null)) {
                            modelCardDescription.setValue(((java.lang.String) (modelCardDescriptionValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for the number field, whose LiveData is observed in slot 3.
     */
    private androidx.databinding.InverseBindingListener discountCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.card.number.value
            java.lang.String modelCardNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountCardNumber);
            // model.card
            androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> modelCard = null;
            // model.card.value
            com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder modelCardValue = null;
            // model.card.number
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCardNumber = null;
            // model
            com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel model = mModel;

            if ((model) != (null)) {
                modelCard = model.getCard();

                if ((modelCard) != (null)) {
                    modelCardValue = modelCard.getValue();

                    if ((modelCardValue) != (null)) {
                        modelCardNumber = modelCardValue.getNumber();

                        if ((modelCardNumber) != (null)) {
                            modelCardNumber.setValue(((java.lang.String) (modelCardNumberValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for the title field, whose LiveData is observed in slot 4.
     */
    private androidx.databinding.InverseBindingListener discountCardTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.card.title.value
            java.lang.String modelCardTitleValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountCardTitle);
            // model.card
            androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> modelCard = null;
            // model.card.value
            com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder modelCardValue = null;
            // model.card.title
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCardTitle = null;
            // model
            com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel model = mModel;

            if ((model) != (null)) {
                modelCard = model.getCard();

                if ((modelCard) != (null)) {
                    modelCardValue = modelCard.getValue();

                    if ((modelCardValue) != (null)) {
                        modelCardTitle = modelCardValue.getTitle();

                        if ((modelCardTitle) != (null)) {
                            modelCardTitle.setValue(((java.lang.String) (modelCardTitleValue)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings scans root for the 18 tagged or id-marked views and places them in an array by
     * slot, which the private constructor then unpacks.
     */
    public FDiscountCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the number of observed LiveData slots, matching cases 0–7 of onFieldChange, and
     * hands each view to the superclass in the order its constructor expects.
     */
    private FDiscountCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tag that marked each bound view for lookup, now that the references are
        // stored in fields.
        this.discountCardBackImage.setTag(null);
        this.discountCardBarcode.setTag(null);
        this.discountCardCode.setTag(null);
        this.discountCardCodeHint.setTag(null);
        this.discountCardDescription.setTag(null);
        this.discountCardFrontImage.setTag(null);
        this.discountCardNumber.setTag(null);
        this.discountCardPickBack.setTag(null);
        this.discountCardPickFront.setTag(null);
        this.discountCardTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanBarcode.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets 0x200, so the first executeBindings fills every view and installs the text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone overlaps every mask in
                // executeBindings and so covers any earlier pending bits. For example, 0x200 &
                // 0x321 = 0x200, so the back-picture block runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47, the same id setModel reports, is accepted; any other id returns
        // false and leaves the binding unchanged. An object of another type passed under id 47
        // fails the cast with a ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel Model) {
        // The model is stored before bit 0x100 is set, so a rebind started by the notification
        // already sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData to the handler for its slot; the slot numbers
        // are the ones passed to updateLiveDataRegistration in executeBindings. Unknown slots
        // return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCardPicBack((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeModelCardPicFront((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeModelCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCard((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder>) object, fieldId);
            case 6 :
                return onChangeModelCardCodeType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelCardCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its slot's bit only when fieldId is 0 and then returns true so a
     * rebind follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeModelCardPicBack(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelCardPicBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardPicFront(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelCardPicFront, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The card bit 0x20 is part of every field mask, so replacing the builder in model.card
     * refreshes all its fields and re-registers their LiveData.
     */
    private boolean onChangeModelCard(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> ModelCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The code-type bit 0x40 drives the barcode visibility, whether the code field is enabled, the
     * hint, and the scan button text.
     */
    private boolean onChangeModelCardCodeType(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardCodeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock; a change that lands during
        // binding sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.card
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder> modelCardLiveData = null;
        // field model.card.value
        com.dorretia.ratengoods.ui.discount.model.DiscountCard.Builder modelCard = null;
        // field model.card.pic_back
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelCardPicBack = null;
        // field model.card.pic_back.value
        android.net.Uri modelCardPicBackValue = null;
        // field model.card.pic_back.value != null
        boolean modelCardPicBackValueJavaLangObjectNull = false;
        // field model.card.pic_back.value != null ? View.GONE : View.VISIBLE
        int modelCardPicBackValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // field model.card.pic_front
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelCardPicFront = null;
        // field model.card.pic_front.value
        android.net.Uri modelCardPicFrontValue = null;
        // field model.card.pic_front.value != null
        boolean modelCardPicFrontValueJavaLangObjectNull = false;
        // field model.card.pic_front.value != null ? View.GONE : View.VISIBLE
        int modelCardPicFrontValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // field model.card.description
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCardDescription = null;
        // field model.card.description.value
        java.lang.String modelCardDescriptionValue = null;
        // field model.card.number
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCardNumber = null;
        // field model.card.number.value
        java.lang.String modelCardNumberValue = null;
        // field model.card.title
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCardTitle = null;
        // field model.card.title.value
        java.lang.String modelCardTitleValue = null;
        // field model.card.code_type
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCardCodeType = null;
        // field model.card.code_type.value
        java.lang.String modelCardCodeTypeValue = null;
        // field model.card.code_type.value == null
        java.lang.Boolean isModelCardCodeTypeValueNull = false;
        // field isModelCardCodeTypeValueNull ? View.GONE : View.VISIBLE
        int isModelCardCodeTypeValueNullViewGONEViewVISIBLE = 0;
        // field isModelCardCodeTypeValueNull ? View.VISIBLE : View.GONE
        int isModelCardCodeTypeValueNullViewVISIBLEViewGONE = 0;
        // field model.card.code_type.value == null ? @string/discount_card_scan : @string/discount_card_rescan
        java.lang.String modelCardCodeTypeValueNullAndroidStringDiscountCardScanAndroidStringDiscountCardRescan = null;
        // field model.card.code
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCardCode = null;
        // field model.card.code.value
        java.lang.String modelCardCodeValue = null;
        // field model
        com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel model = mModel;

        // Values are read only when some bit is set. model.card is re-read and re-registered in
        // slot 5 on any change, so observation follows whichever card LiveData the model currently
        // returns; registering null drops the old observer. With a null model or card, every
        // derived value keeps its null or false default.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if (model != null) {
                    // read model.card
                    modelCardLiveData = model.getCard();
                }
                updateLiveDataRegistration(5, modelCardLiveData);

                if (modelCardLiveData != null) {
                    // read model.card.getValue()
                    modelCard = modelCardLiveData.getValue();
                }

                // 0x321 combines the back picture 0x1, card 0x20, model 0x100 and full pass 0x200.
                // For example, after a title edit only 0x10 is set, and 0x10 & 0x321 = 0, so this
                // block is skipped. The pick-back prompt is GONE when a back picture Uri exists
                // and VISIBLE when it is null.
                if ((dirtyFlags & 0x321L) != 0) {

                        if (modelCard != null) {
                            // read model.card.pic_back
                            modelCardPicBack = modelCard.getPicBack();
                        }
                        updateLiveDataRegistration(0, modelCardPicBack);

                        if (modelCardPicBack != null) {
                            // read model.card.pic_back.getValue()
                            modelCardPicBackValue = modelCardPicBack.getValue();
                    }


                        // read model.card.pic_back.getValue() != null
                        modelCardPicBackValueJavaLangObjectNull = (modelCardPicBackValue) != (null);
                    if((dirtyFlags & 0x321L) != 0) {
                        if(modelCardPicBackValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read model.card.pic_back.getValue() != null ? View.GONE : View.VISIBLE
                        modelCardPicBackValueJavaLangObjectNullViewGONEViewVISIBLE = ((modelCardPicBackValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Same as the back picture, for the front picture bit 0x2, giving mask 0x322 and
                // observation slot 1.
                if ((dirtyFlags & 0x322L) != 0) {

                        if (modelCard != null) {
                            // read model.card.pic_front
                            modelCardPicFront = modelCard.getPicFront();
                        }
                        updateLiveDataRegistration(1, modelCardPicFront);

                        if (modelCardPicFront != null) {
                            // read model.card.pic_front.getValue()
                            modelCardPicFrontValue = modelCardPicFront.getValue();
                    }


                        // read model.card.pic_front.getValue() != null
                        modelCardPicFrontValueJavaLangObjectNull = (modelCardPicFrontValue) != (null);
                    if((dirtyFlags & 0x322L) != 0) {
                        if(modelCardPicFrontValueJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read model.card.pic_front.getValue() != null ? View.GONE : View.VISIBLE
                        modelCardPicFrontValueJavaLangObjectNullViewGONEViewVISIBLE = ((modelCardPicFrontValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x324 adds the description bit 0x4 to the card, model and full-pass bits.
                if ((dirtyFlags & 0x324L) != 0) {

                        if (modelCard != null) {
                            // read model.card.description
                            modelCardDescription = modelCard.getDescription();
                        }
                        updateLiveDataRegistration(2, modelCardDescription);

                        if (modelCardDescription != null) {
                            // read model.card.description.getValue()
                            modelCardDescriptionValue = modelCardDescription.getValue();
                    }
                }
                // 0x328 adds the number bit 0x8 to the card, model and full-pass bits.
                if ((dirtyFlags & 0x328L) != 0) {

                        if (modelCard != null) {
                            // read model.card.number
                            modelCardNumber = modelCard.getNumber();
                        }
                        updateLiveDataRegistration(3, modelCardNumber);

                        if (modelCardNumber != null) {
                            // read model.card.number.getValue()
                            modelCardNumberValue = modelCardNumber.getValue();
                    }
                }
                // 0x330 adds the title bit 0x10 to the card, model and full-pass bits.
                if ((dirtyFlags & 0x330L) != 0) {

                        if (modelCard != null) {
                            // read model.card.title
                            modelCardTitle = modelCard.getTitle();
                        }
                        updateLiveDataRegistration(4, modelCardTitle);

                        if (modelCardTitle != null) {
                            // read model.card.title.getValue()
                            modelCardTitleValue = modelCardTitle.getValue();
                    }
                }
                // 0x360 adds the code-type bit 0x40. A null code type makes the button read
                // discount_card_scan, shows the hint, hides the barcode image and keeps the code
                // field enabled. Any non-null value flips all four, and the button reads
                // discount_card_rescan.
                if ((dirtyFlags & 0x360L) != 0) {

                    if (modelCard != null) {
                        // read model.card.code_type
                        modelCardCodeType = modelCard.getCodeType();
                    }
                    updateLiveDataRegistration(6, modelCardCodeType);

                    if (modelCardCodeType != null) {
                        // read model.card.code_type.getValue()
                        modelCardCodeTypeValue = modelCardCodeType.getValue();
                    }


                    // read model.card.code_type.getValue() == null
                    isModelCardCodeTypeValueNull = (modelCardCodeTypeValue) == (null);
                    if((dirtyFlags & 0x360L) != 0) {
                        if(isModelCardCodeTypeValueNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read isModelCardCodeTypeValueNull ? @string/discount_card_scan : @string/discount_card_rescan
                        modelCardCodeTypeValueNullAndroidStringDiscountCardScanAndroidStringDiscountCardRescan = this.scanBarcode.getResources().getString((isModelCardCodeTypeValueNull) ? (R.string.discount_card_scan) : (R.string.discount_card_rescan));
                        // read isModelCardCodeTypeValueNull ? View.GONE : View.VISIBLE
                        isModelCardCodeTypeValueNullViewGONEViewVISIBLE = ((isModelCardCodeTypeValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isModelCardCodeTypeValueNull ? View.VISIBLE : View.GONE
                        isModelCardCodeTypeValueNullViewVISIBLEViewGONE = ((isModelCardCodeTypeValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x3a0 adds the code bit 0x80 to the card, model and full-pass bits.
                if ((dirtyFlags & 0x3a0L) != 0) {

                        if (modelCard != null) {
                            // read model.card.code
                            modelCardCode = modelCard.getCode();
                        }
                        updateLiveDataRegistration(7, modelCardCode);

                        if (modelCardCode != null) {
                            // read model.card.code.getValue()
                            modelCardCodeValue = modelCardCode.getValue();
                    }
                }
        }
        // Each view is written under the same mask that guarded the read of its value, so a view
        // is touched only when its own inputs, the card, the model or a full pass changed.
        if ((dirtyFlags & 0x360L) != 0) {
            this.discountCardBarcode.setVisibility(isModelCardCodeTypeValueNullViewGONEViewVISIBLE);
            // The code can be typed only while no code type is set, that is, while
            // isModelCardCodeTypeValueNull is true.
            this.discountCardCode.setEnabled(isModelCardCodeTypeValueNull);
            this.discountCardCodeHint.setVisibility(isModelCardCodeTypeValueNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanBarcode, modelCardCodeTypeValueNullAndroidStringDiscountCardScanAndroidStringDiscountCardRescan);
        }
        if ((dirtyFlags & 0x321L) != 0) {
           // BindingUtils receives a null Uri when no back picture is set, because the value keeps
           // its default.
           BindingUtils.setDiscountCardImage(this.discountCardBackImage, modelCardPicBackValue);
            this.discountCardPickBack.setVisibility(modelCardPicBackValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The barcode image is drawn from the whole builder, and only on card, model or full
        // changes (0x320); a change to the code or code type alone does not run it.
        if ((dirtyFlags & 0x320L) != 0) {
            com.dorretia.ratengoods.ui.discount.BindingUtils.setDiscountCardBarcode(this.discountCardBarcode, modelCard);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardCode, modelCardCodeValue);
        }
        // Text watchers are installed only on a full pass (0x200), which the constructor starts.
        // setModel does not reinstall them; the listeners read mModel at edit time instead.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountCardCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountCardCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountCardDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountCardDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountCardTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountCardTitleandroidTextAttrChanged);
        }
        // Description, number and title follow the same pattern: text is set only when their own
        // bit, the card, the model or a full pass is pending.
        if ((dirtyFlags & 0x324L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardDescription, modelCardDescriptionValue);
        }
        if ((dirtyFlags & 0x322L) != 0) {
           BindingUtils.setDiscountCardImage(this.discountCardFrontImage, modelCardPicFrontValue);
            this.discountCardPickFront.setVisibility(modelCardPicFrontValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardNumber, modelCardNumberValue);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCardTitle, modelCardTitleValue);
        }
    }
}
