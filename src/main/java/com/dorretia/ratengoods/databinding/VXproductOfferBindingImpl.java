/*
 * Connects one offer row's views to an XProductOfferViewModel. Setting the model or calling
 * invalidateAll records a bit in mDirtyFlags and requests a rebind; executeBindings later reads
 * the model, derives texts, click listeners and visibilities, and pushes them onto the views. The
 * model's isInCart LiveData is observed as local field 0, so its changes set only bit 0x1, which
 * refreshes just the add-to-cart and in-cart button visibilities. Higher bits are set only on
 * executeBindings' local copy, to record which branch each condition took, so that later values
 * are read only when a branch needs them. The three nested listener classes forward clicks to the
 * current model and are cached across rebinds.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VXproductOfferBindingImpl extends VXproductOfferBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two barriers and the linear layout, which have ids but no bound expressions, to
        // slots 19 to 21 of the bindings array, so the constructor can hand them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_barrier, 19);
        sViewsWithIds.put(R.id.rating_barrier, 20);
        sViewsWithIds.put(R.id.second_linear, 21);
    }

    /**
     * The views in slots 0, 9, 10, 15 and 18 receive bound values but are not public fields of the
     * superclass, so they are kept here for executeBindings to update.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl mModelOnCartClickAndroidViewViewOnClickListener;
    /**
     * These cached listener instances are created on the first bind with a non-null model and
     * re-pointed at each new model by setValue, so a rebind does not allocate new listeners.
     */
    private com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl1 mModelOnClickAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl2 mModelOnAddToCartClickAndroidViewViewOnClickListener;

    public VXproductOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a 22-slot array: tagged views land in slots 0
        // to 18 and the id-only views in slots 19 to 21, as sViewsWithIds says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VXproductOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single isInCart LiveData
        // registered under id 0. Each cast fixes which slot feeds which public view field, so slot
        // numbers must stay in step with the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[11]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.dorretia.ratengoods.ui.common.views.XRatingViewF) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, leaving every
        // bound view with a null tag.
        this.address.setTag(null);
        this.deliveryCost.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.noRating.setTag(null);
        this.pickupAllowed.setTag(null);
        this.price.setTag(null);
        this.productAddToCart.setTag(null);
        this.productBuy.setTag(null);
        this.productInCart.setTag(null);
        this.rateCount.setTag(null);
        this.rateView.setTag(null);
        this.rating.setTag(null);
        this.shopTitle.setTag(null);
        this.starImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view even if
        // setModel is never called; with a null model, texts and listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings: both the 0x6 and 0x7 masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x1 set by an isInCart change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: id of the "model" variable
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.holders.XProductOfferViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.product.holders.XProductOfferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged(47) tells listeners on
            // this binding that the model variable changed, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isInCart LiveData registered in executeBindings; no other id is
        // observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsInCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsInCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsInCart, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true asks the base class to
        // rebind; false ignores the notification.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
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
        // Copies and clears the bits under the lock, so a change that arrives while this method
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0. With a null model, texts are cleared,
        // listeners removed and each visibility takes the branch of a false condition.
        java.lang.String ModelPickup = null;
        java.lang.String ModelShopPicture = null;
        boolean ModelOnlineCartEnabled = false;
        java.lang.Float ModelShopRating = null;
        boolean ModelOnlineCartOffer = false;
        boolean ModelOnlineCartOfferNot = false;
        java.lang.String ModelDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsInCart = null;
        boolean ModelIsInCartValue = false;
        com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl ModelOnCartClickAndroidViewViewOnClickListener = null;
        boolean ModelHasDistance = false;
        boolean ModelHasDistanceNot = false;
        java.lang.String ModelPrice = null;
        int ModelRateColor = 0;
        float ModelShopRatingUnboxed = 0.0f;
        boolean ModelShopRatingNull = false;
        boolean ModelShopRatingZero = false;
        boolean ModelShopRatingPositive = false;
        boolean ModelNoRating = false;
        boolean ModelIsOnlineOffer = false;
        boolean ModelIsOnlineOfferNot = false;
        boolean ModelOfferClickable = false;
        boolean ModelCartButtonsVisible = false;
        boolean ModelOnlineOrCartOffer = false;
        boolean ModelDistanceHiddenByOffer = false;
        boolean ModelDistanceHidden = false;
        boolean ModelShopAddressNull = false;
        boolean ModelAddressHiddenByOffer = false;
        boolean ModelShopAddressEmpty = false;
        boolean ModelAddressHidden = false;
        com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl1 ModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String ModelShopTitle = null;
        java.lang.String ModelShopTitleTrim = null;
        java.lang.String ModelShopAddress = null;
        java.lang.String ModelDeliveryCost = null;
        com.dorretia.ratengoods.network.client.api.ShopClient.ShopPrice ModelBoundOffer = null;
        com.dorretia.ratengoods.network.client.api.ShopClient.Shop ModelBoundOfferShop = null;
        com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl2 ModelOnAddToCartClickAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.product.holders.XProductOfferViewModel Model = mModel;
        int ModelProductBuyVisibility = 0;
        int ModelRatingVisibility = 0;
        int ModelProductAddToCartVisibility = 0;
        int ModelProductInCartVisibility = 0;
        int ModelOfferInfoVisibility = 0;
        int ModelOfflineOfferVisibility = 0;
        int ModelCartButtonsVisibility = 0;
        int ModelNoRatingVisibility = 0;
        int ModelDistanceVisibility = 0;
        int ModelAddressVisibility = 0;

        // 0x7 covers the LiveData (0x1), the model (0x2) and invalidateAll (0x4). The inner 0x6
        // block re-reads the model only when the model itself or everything changed, not when only
        // the LiveData fired.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // Each listener is the cached instance re-pointed at this model.
                    if (Model != null) {
                        // read model.hasDistance
                        ModelHasDistance = Model.hasDistance();
                        // read model::onCartClick
                        ModelOnCartClickAndroidViewViewOnClickListener = (((mModelOnCartClickAndroidViewViewOnClickListener == null) ? (mModelOnCartClickAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl()) : mModelOnCartClickAndroidViewViewOnClickListener).setValue(Model));
                        // read model.onlineCartEnabled
                        ModelOnlineCartEnabled = Model.getOnlineCartEnabled();
                        // read model.boundOffer
                        ModelBoundOffer = Model.getBoundOffer();
                        // read model.pickup
                        ModelPickup = Model.getPickup();
                        // read model.shopAddress
                        ModelShopAddress = Model.getShopAddress();
                        // read model::onClick
                        ModelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl1()) : mModelOnClickAndroidViewViewOnClickListener).setValue(Model));
                        // read model.onlineOffer
                        ModelIsOnlineOffer = Model.isOnlineOffer();
                        // read model.rateColor
                        ModelRateColor = Model.getRateColor();
                        // read model.shopTitle
                        ModelShopTitle = Model.getShopTitle();
                        // read model.shopRating
                        ModelShopRating = Model.getShopRating();
                        // read model.price
                        ModelPrice = Model.getPrice();
                        // read model::onAddToCartClick
                        ModelOnAddToCartClickAndroidViewViewOnClickListener = (((mModelOnAddToCartClickAndroidViewViewOnClickListener == null) ? (mModelOnAddToCartClickAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.VXproductOfferBindingImpl.OnClickListenerImpl2()) : mModelOnAddToCartClickAndroidViewViewOnClickListener).setValue(Model));
                        // read model.delivery
                        ModelDeliveryCost = Model.getDelivery();
                        // read model.distance
                        ModelDistance = Model.getDistance();
                    }
                // These bits record on the local copy which branch each condition took, and later
                // blocks test them to decide whether a value is needed; for example 0x8000 and
                // 0x10000 record onlineCartEnabled false and true.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelOnlineCartEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelIsOnlineOffer) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !model.hasDistance
                    ModelHasDistanceNot = !ModelHasDistance;
                    // read !model.onlineOffer
                    ModelIsOnlineOfferNot = !ModelIsOnlineOffer;
                    // read model.onlineOffer ? View.VISIBLE : View.GONE
                    ModelProductBuyVisibility = ((ModelIsOnlineOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.shopRating == null
                    ModelShopRatingNull = (ModelShopRating) == (null);
                    // read model.shopRating unboxed
                    ModelShopRatingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelShopRating);
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelHasDistanceNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelIsOnlineOfferNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A non-null rating sets 0x20000, which enables the zero check further down; a
                // null rating already counts as no rating, so that check is skipped.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelShopRatingNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // A null bound offer or shop leaves the picture null, and the null is passed
                    // to setShopImage as is.
                    if (ModelBoundOffer != null) {
                        // read model.boundOffer.shop
                        ModelBoundOfferShop = ModelBoundOffer.getShop();
                    }
                    // A null title stays null instead of throwing; otherwise surrounding
                    // whitespace is removed before the title reaches shopTitle.
                    if (ModelShopTitle != null) {
                        // read model.shopTitle.trim()
                        ModelShopTitleTrim = ModelShopTitle.trim();
                    }
                    // read model.shopRating > 0f
                    ModelShopRatingPositive = ModelShopRatingUnboxed > 0.0f;
                // Unboxing maps a null rating to 0f, so a null rating is never positive. Example:
                // 4.5f is positive, so rating, rateView and rateCount are VISIBLE; null or 0f
                // makes them GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ModelShopRatingPositive) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    if (ModelBoundOfferShop != null) {
                        // read model.boundOffer.shop.picture
                        ModelShopPicture = ModelBoundOfferShop.getPicture();
                    }
                    // read model.shopRating > 0f ? View.VISIBLE : View.GONE
                    ModelRatingVisibility = ((ModelShopRatingPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Runs on every pass that gets here, including a LiveData-only change, so that the
                // registration always follows the LiveData that the current model returns.
                if (Model != null) {
                    // read model.isInCart()
                    ModelIsInCart = Model.isInCart();
                }
                // Registering under local id 0 replaces the LiveData registered before, so
                // switching models stops observing the old model's LiveData.
                updateLiveDataRegistration(0, ModelIsInCart);


                // read model.isInCart().getValue()
                ModelIsInCartValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsInCart == null ? null : ModelIsInCart.getValue());
            // The bits 0x8/0x10 and 0x2000000/0x4000000 mirror the in-cart value. A null LiveData
            // or a null value unboxes to false, giving add-to-cart VISIBLE and in-cart GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(ModelIsInCartValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read model.isInCart() ? View.GONE : View.VISIBLE
                ModelProductAddToCartVisibility = ((ModelIsInCartValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isInCart() ? View.VISIBLE : View.GONE
                ModelProductInCartVisibility = ((ModelIsInCartValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Distance counts as hidden by offer when there is no distance or the offer is online. The
        // false case sets 0x800000000, which makes a later block read isOnlineCartOffer.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !model.hasDistance ? true : model.onlineOffer
                ModelDistanceHiddenByOffer = ((ModelHasDistanceNot) ? (true) : (ModelIsOnlineOffer));
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelDistanceHiddenByOffer) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Reached only when the rating is not null; an explicit 0f also counts as no rating.
        // Example: 0f gives noRating and starImage VISIBLE and the rating views GONE.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read model.shopRating == 0f
                ModelShopRatingZero = ModelShopRatingUnboxed == 0.0f;
        }
        // the online cart offer is read only when one of the branches above needs it
        if ((dirtyFlags & 0x8014000L) != 0) {

                // The mask 0x8014000 combines 0x8000000 (offer not online), 0x10000 (online cart
                // enabled) and 0x4000 (offer not online): the branches that use the cart-offer
                // flag.
                if (Model != null) {
                    // read model.isOnlineCartOffer
                    ModelOnlineCartOffer = Model.isOnlineCartOffer();
                }
            // Negated only when the offer is not online, the only case in which clickability uses
            // it.
            if ((dirtyFlags & 0x4000L) != 0) {

                    // read !model.isOnlineCartOffer
                    ModelOnlineCartOfferNot = !ModelOnlineCartOffer;
            }
        }

        // Example: an offer that is neither online nor an online cart offer gives a clickable row,
        // hidden cart buttons and the offline views shown; an online offer is never clickable,
        // whatever the cart flag says.
        if ((dirtyFlags & 0x6L) != 0) {


                // read !model.onlineOffer ? !model.isOnlineCartOffer : false
                ModelOfferClickable = ((ModelIsOnlineOfferNot) ? (ModelOnlineCartOfferNot) : (false));
                // read model.onlineCartEnabled ? model.isOnlineCartOffer : false
                ModelCartButtonsVisible = ((ModelOnlineCartEnabled) ? (ModelOnlineCartOffer) : (false));
                // read model.shopRating == null ? true : model.shopRating == 0f
                ModelNoRating = ((ModelShopRatingNull) ? (true) : (ModelShopRatingZero));
                // read model.onlineOffer ? true : model.isOnlineCartOffer
                ModelOnlineOrCartOffer = ((ModelIsOnlineOffer) ? (true) : (ModelOnlineCartOffer));
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelCartButtonsVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelNoRating) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x20 (neither online nor cart offer) is the branch that needs the address null
                // check below.
                if(ModelOnlineOrCartOffer) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read model.onlineCartEnabled ? model.isOnlineCartOffer : false ? View.VISIBLE : View.GONE
                ModelCartButtonsVisibility = ((ModelCartButtonsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read no rating ? View.VISIBLE : View.GONE
                ModelNoRatingVisibility = ((ModelNoRating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.onlineOffer ? true : model.isOnlineCartOffer ? View.GONE : View.VISIBLE
                ModelOfflineOfferVisibility = ((ModelOnlineOrCartOffer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.onlineOffer ? true : model.isOnlineCartOffer ? View.VISIBLE : View.GONE
                ModelOfferInfoVisibility = ((ModelOnlineOrCartOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Needed only when distance is not already hidden, that is, when the model has a distance
        // and the offer is not online.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (Model != null) {
                    // read model.isOnlineCartOffer
                    ModelOnlineCartOffer = Model.isOnlineCartOffer();
                }
        }
        // Only offers that are neither online nor cart offers reach the null check; for the others
        // the address is hidden in any case.
        if ((dirtyFlags & 0x20L) != 0) {

                // read model.shopAddress == null
                ModelShopAddressNull = (ModelShopAddress) == (null);
        }
        // Example: an offline, non-cart offer with a null address hides the address; an online
        // offer hides both the address and the distance.
        if ((dirtyFlags & 0x6L) != 0) {

                // read model.onlineOffer ? true : model.isOnlineCartOffer ? true : model.shopAddress == null
                ModelAddressHiddenByOffer = ((ModelOnlineOrCartOffer) ? (true) : (ModelShopAddressNull));
                // read !model.hasDistance ? true : model.onlineOffer ? true : model.isOnlineCartOffer
                ModelDistanceHidden = ((ModelDistanceHiddenByOffer) ? (true) : (ModelOnlineCartOffer));
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelAddressHiddenByOffer) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelDistanceHidden) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read distance hidden ? View.GONE : View.VISIBLE
                ModelDistanceVisibility = ((ModelDistanceHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x800 means the address was not already hidden, so it is non-null here, and an empty
        // string then hides it.
        if ((dirtyFlags & 0x800L) != 0) {

                // read model.shopAddress.length() == 0
                ModelShopAddressEmpty = (ModelShopAddress != null ? ModelShopAddress.length() : 0) == 0;
        }
        // The address is visible only for an offline, non-cart offer whose address is non-null and
        // non-empty; for example, "" gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read address hidden by offer ? true : model.shopAddress.length() == 0
                ModelAddressHidden = ((ModelAddressHiddenByOffer) ? (true) : (ModelShopAddressEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelAddressHidden) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read address hidden ? View.GONE : View.VISIBLE
                ModelAddressVisibility = ((ModelAddressHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The root and productBuy share the model::onClick listener, but only the root's clickable
        // state follows ModelOfferClickable.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, ModelShopAddress);
            this.address.setVisibility(ModelAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCost, ModelDeliveryCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, ModelDistance);
            this.distance.setVisibility(ModelDistanceVisibility);
            // Sets the listener and the root's clickable state together, so the row does not react
            // to taps on online or cart offers.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, ModelOnClickAndroidViewViewOnClickListener, ModelOfferClickable);
            this.mboundView10.setVisibility(ModelOfferInfoVisibility);
            this.mboundView15.setVisibility(ModelCartButtonsVisibility);
            this.mboundView18.setVisibility(ModelOfflineOfferVisibility);
            // mboundView9 shares the offer-info visibility with mboundView10 and also shows the
            // shop picture.
            this.mboundView9.setVisibility(ModelOfferInfoVisibility);
            com.dorretia.ratengoods.ui.product.utils.BindingUtils.setShopImage(this.mboundView9, ModelShopPicture);
            this.noRating.setVisibility(ModelNoRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAllowed, ModelPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, ModelPrice);
            this.productAddToCart.setOnClickListener(ModelOnAddToCartClickAndroidViewViewOnClickListener);
            this.productBuy.setOnClickListener(ModelOnClickAndroidViewViewOnClickListener);
            this.productBuy.setVisibility(ModelProductBuyVisibility);
            this.productInCart.setOnClickListener(ModelOnCartClickAndroidViewViewOnClickListener);
            // rateCount, rateView and rating share ModelRatingVisibility, while noRating and
            // starImage share ModelNoRatingVisibility.
            this.rateCount.setVisibility(ModelRatingVisibility);
            this.rateView.setVisibility(ModelRatingVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setRatingF(this.rateView, ModelShopRating);
            this.rating.setTextColor(ModelRateColor);
            this.rating.setVisibility(ModelRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitle, ModelShopTitleTrim);
            this.starImage.setVisibility(ModelNoRatingVisibility);
        }
        // Also runs on an isInCart-only change, so toggling the cart state flips just these two
        // buttons and leaves the other views untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            this.productAddToCart.setVisibility(ModelProductAddToCartVisibility);
            this.productInCart.setVisibility(ModelProductInCartVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is replaced by setValue on each bind.
         */
        private com.dorretia.ratengoods.product.holders.XProductOfferViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.holders.XProductOfferViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the view's listener instead
            // of installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is installed only after setValue returned
            // this.
            this.value.onCartClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.product.holders.XProductOfferViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.product.holders.XProductOfferViewModel value) {
            this.value = value;
            // Same rule as the other listeners: a null model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards row and buy-button clicks to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.product.holders.XProductOfferViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.product.holders.XProductOfferViewModel value) {
            this.value = value;
            // Same rule as the other listeners: a null model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards add-to-cart clicks to the model.
            this.value.onAddToCartClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
