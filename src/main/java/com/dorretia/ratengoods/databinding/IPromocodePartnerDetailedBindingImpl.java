/*
 * Binds a promo code model and a click handler object onto a card that shows a discount, image,
 * title, HTML description, usage text and either the code itself or a button to get it. The
 * constructor takes views from the mapped layout array, clears their tags, creates three click
 * listeners with source ids 1 to 3, and calls invalidateAll so the first pass binds everything.
 * The setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under a lock and updates only the views tied to
 * them. Clicks come back through _internalCallbackOnClick, which hands the current model to the
 * handler chosen by source id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IPromocodePartnerDetailedBindingImpl extends IPromocodePartnerDetailedBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the partner logo is found by its id rather than by a binding tag, in slot 10; it
        // takes no expressions, so executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_logo, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public IPromocodePartnerDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the view array, slots 0 to 10, matching the highest index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IPromocodePartnerDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.RatioFrameLayout) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tags served only to locate views while mapping; clearing them leaves each view's tag
        // free once the binding holds direct references.
        this.content.setTag(null);
        this.discountAmount.setTag(null);
        this.getPromocode.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promocode.setTag(null);
        this.promocodeBody.setTag(null);
        this.promocodeCost.setTag(null);
        this.promocodeOrderLink.setTag(null);
        this.promocodeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 given to these listeners are the sourceId values switched on in
        // _internalCallbackOnClick: content opens the detail (1), getPromocode purchases (2), and
        // promocode copies to the clipboard (3).
        mCallback13 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches the listeners and binds every model
        // field, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because every update block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 5 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.network.client.api.PromoClient.Promocode) variable);
        }
        else if (5 == variableId) {
            setBindings((com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.network.client.api.PromoClient.Promocode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change, which the 0x5 mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBindings(@Nullable com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings Bindings) {
        this.mBindings = Bindings;
        synchronized(this) {
            // Bit 0x2 is not in either mask tested by executeBindings, so a new handler rebinds no
            // view; the click listeners read mBindings only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0 in the constructor), so no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.PromoClient.Promocode model = mModel;
        com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings bindings = mBindings;
        java.lang.String modelImage = null;
        java.lang.String modelProfit = null;
        java.lang.String modelDescriptionText = null;
        java.lang.String modelDescriptionHowToUse = null;
        boolean promocodeIsNull = false;
        java.lang.String modelPromocode = null;
        java.lang.String modelTitle = null;
        int promocodeVANDROIDVISIBILITYGONE = 0;
        int promocodeAndroidVisibilityVisible = 0;
        com.dorretia.ratengoods.network.client.api.PromoClient.PromocodeDescription modelDescription = null;

        // Runs when the model changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null and promocodeIsNull becomes true, so
                // the code view is hidden and the get-code button shows.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.profit
                    modelProfit = model.getProfit();
                    // read model.promocode
                    modelPromocode = model.getPromocode();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // A missing description leaves both its text and its how-to-use text null, and
                // those nulls are passed on to setTextFromHtml.
                if (modelDescription != null) {
                    // read model.description.text
                    modelDescriptionText = modelDescription.getText();
                    // read model.description.howToUse
                    modelDescriptionHowToUse = modelDescription.getHowToUse();
                }
                // read model.promocode == null
                promocodeIsNull = modelPromocode == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(promocodeIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.promocode == null ? View.GONE : View.VISIBLE
                promocodeVANDROIDVISIBILITYGONE = ((promocodeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.promocode == null ? View.VISIBLE : View.GONE
                promocodeAndroidVisibilityVisible = ((promocodeIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only full invalidation sets 0x4, so the listeners are attached on the first pass and not
        // re-set on later model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback13);
            this.getPromocode.setOnClickListener(mCallback14);
            this.promocode.setOnClickListener(mCallback15);
        }
        // Exactly one of promocode and getPromocode is visible. For example, a code "ABC" makes
        // promocode VISIBLE and getPromocode GONE, while a null code reverses both.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmount, modelProfit);
            this.getPromocode.setVisibility(promocodeAndroidVisibilityVisible);
            com.dorretia.ratengoods.tools.utils.BindingUtils.loadPromoImage(this.image, modelImage);
            this.promocode.setVisibility(promocodeVANDROIDVISIBILITYGONE);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setPromoCode(this.promocode, modelPromocode);
            // The inherited content view is passed as an extra argument to both HTML text calls.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTextFromHtml(this.promocodeBody, modelDescriptionText, content);
            // Takes the whole model, which may be null, rather than a single field.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setProfitAmount(this.promocodeCost, model);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTextFromHtml(this.promocodeOrderLink, modelDescriptionHowToUse, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promocodeTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each listener was created in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.network.client.api.PromoClient.Promocode model = mModel;
                // bindings
                com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings bindings = mBindings;
                // bindings != null
                boolean bindingsJavaLangObjectNull = false;



                // A click with no handler set does nothing. The model is passed on even when it is
                // null.
                bindingsJavaLangObjectNull = (bindings) != (null);
                if (bindingsJavaLangObjectNull) {
                    bindings.openPromoDetail(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.network.client.api.PromoClient.Promocode model = mModel;
                // bindings
                com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings bindings = mBindings;
                // bindings != null
                boolean bindingsJavaLangObjectNull = false;



                bindingsJavaLangObjectNull = (bindings) != (null);
                if (bindingsJavaLangObjectNull) {
                    bindings.purchasePromo(model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bindings != null
                boolean bindingsJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.network.client.api.PromoClient.Promocode model = mModel;
                // bindings
                com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersBindings bindings = mBindings;



                bindingsJavaLangObjectNull = (bindings) != (null);
                if (bindingsJavaLangObjectNull) {
                    bindings.copyPromoToClipboard(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
