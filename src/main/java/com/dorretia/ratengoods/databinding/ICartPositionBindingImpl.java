/*
 * Binds one cart row layout to a CartItemViewModel: it keeps the row's views, observes nine
 * LiveData properties of the model, and copies their values into texts, a rating view, visibility
 * states and click listeners. Changes come in through setModel or onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the properties whose bits are set, and writes only the views that depend on
 * them. Five small listener classes forward clicks to the model's inc, dec, expand, collapse and
 * showProduct methods, and each is created once and reused across rebinds.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel;

public class ICartPositionBindingImpl extends ICartPositionBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at slots 12 and
        // 13 of the bindings array, after the slots used by tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_item_action_root_expanded, 12);
        sViewsWithIds.put(R.id.cart_item_action_bar_expanded, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener fields start null, are created on the first bind that has a non-null model, and are
     * then kept, so later model changes only retarget them.
     */
    private OnClickListenerImpl mModelIncAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelCollapseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelDecAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelExpandAndroidViewViewOnClickListener;

    public ICartPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 14-slot array (indices 0 to 13), which
        // the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ICartPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields and matches slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange; the five views passed here become the
        // public fields of the base class.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.cartItemActionPriceExpanded.setTag(null);
        this.cartItemActionRootCollapsed.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass must treat everything as changed, because no view has been written yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 10 alone is enough: every group test in
                // executeBindings masks with 0x600 (flags 9 and 10) plus its own bit. For example,
                // 0x400 & 0x604 is non-zero, so the quantity text is re-read and set even though
                // flag 2 is clear.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel, invalidateAll or a LiveData change, means some
            // view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 47 is handled, which is the same id passed to notifyPropertyChanged in
        // setModel; other ids return false to tell the caller this layout has no such variable.
        if (47 == variableId) {
            setModel((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CartItemViewModel Model) {
        // Sets flag 9 (0x200), which like flag 10 matches every group mask, so a new model causes
        // all nine LiveData properties to be re-read and their observation moved to the new
        // model's objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from
        // 0 to 8, and each slot's handler sets bit 1 << slot; an unknown slot changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPriceStats((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelQuantityString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHasProduct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTotalPrice((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelProductRatingS((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeModelProductRatingI((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelProductTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeModelProductStats((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole LiveData value, marks the row dirty; any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceStats(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> ModelPriceStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuantityString(androidx.lifecycle.LiveData<java.lang.String> ModelQuantityString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasProduct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalPrice(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> ModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductRatingS(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelProductRatingS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductRatingI(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelProductRatingI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is flag 8, the highest bit any LiveData change can set; flags 9 and 10 come only from
     * setModel and invalidateAll.
     */
    private boolean onChangeModelProductStats(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelProductStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its LiveData objects
        // is null: null text, false flags and a rating of 0.
        java.lang.CharSequence modelGetPriceStatsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> modelPriceStats = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerCollapseAndroidViewViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> modelQuantityString = null;
        boolean modelEditableBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEditable = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerDecAndroidViewViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerExpandAndroidViewViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasProduct = null;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> modelTotalPrice = null;
        boolean modelHasProductBoolean = false;
        java.lang.String modelGetQuantityStringGetValue = null;
        com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel model = mModel;
        java.lang.CharSequence modelTotalPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelProductRatingS = null;
        java.lang.CharSequence modelProductRatingSGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelProductRatingI = null;
        int modelProductRatingIInt = 0;
        java.lang.CharSequence modelProductTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelProductTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelProductStats = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerIncAndroidViewViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerShowProductAndroidViewViewModel = null;
        int modelEditableBooleanViewVISIBLEViewINVISIBLE = 0;
        java.lang.CharSequence modelGetProductStatsGetValue = null;
        int modelHasProductBooleanViewVISIBLEViewGONE = 0;

        // 0x7ff covers flags 0 to 10, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the editable bit plus flags 9 and 10; editable true gives VISIBLE, while
            // false or a null value gives INVISIBLE, which keeps the views' space in the row.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.editable
                        modelEditable = model.getEditable();
                    }
                    // Points slot 0 at this LiveData, or at nothing when it is null, so that later
                    // value changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, modelEditable);


                    // safeUnbox turns a null Boolean into false, so an editable LiveData holding
                    // null hides the controls.
                    if (modelEditable != null) {
                        // read model.editable.getValue()
                        modelEditableBoolean = ViewDataBinding.safeUnbox(modelEditable.getValue());
                    }
                // The chosen branch is recorded only in the local copy, 0x1000 for true and 0x800
                // for false; mDirtyFlags is not touched.
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelEditableBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.editable.getValue() ? View.VISIBLE : View.INVISIBLE
                    modelEditableBooleanViewVISIBLEViewINVISIBLE = ((modelEditableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x602 re-reads priceStats when flag 1, 9 or 10 is set; a null model or LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.priceStats
                        modelPriceStats = model.getPriceStats();
                    }
                    updateLiveDataRegistration(1, modelPriceStats);


                    if (modelPriceStats != null) {
                        // read model.priceStats.getValue()
                        modelGetPriceStatsGetValue = modelPriceStats.getValue();
                    }
            }
            // Listeners depend only on the model, so only flags 9 and 10 matter here; with a null
            // model all five locals stay null and the listeners are cleared further down. setValue
            // returns the same reused object, so only its target changes.
            if ((dirtyFlags & 0x600L) != 0 && model != null) {


                    // read model::inc
                    androidViewViewOnClickListenerIncAndroidViewViewModel = ((mModelIncAndroidViewViewOnClickListener == null) ? (mModelIncAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelIncAndroidViewViewOnClickListener).setValue(model);
                    // read model::showProduct
                    androidViewViewOnClickListenerShowProductAndroidViewViewModel = ((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model);
                    // read model::collapse
                    androidViewViewOnClickListenerCollapseAndroidViewViewModel = ((mModelCollapseAndroidViewViewOnClickListener == null) ? (mModelCollapseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelCollapseAndroidViewViewOnClickListener).setValue(model);
                    // read model::dec
                    androidViewViewOnClickListenerDecAndroidViewViewModel = ((mModelDecAndroidViewViewOnClickListener == null) ? (mModelDecAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelDecAndroidViewViewOnClickListener).setValue(model);
                    // read model::expand
                    androidViewViewOnClickListenerExpandAndroidViewViewModel = ((mModelExpandAndroidViewViewOnClickListener == null) ? (mModelExpandAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelExpandAndroidViewViewOnClickListener).setValue(model);
            }
            // 0x604 re-reads quantityString on flag 2, 9 or 10 and moves the slot 2 observer.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.quantityString
                        modelQuantityString = model.getQuantityString();
                    }
                    updateLiveDataRegistration(2, modelQuantityString);


                    if (modelQuantityString != null) {
                        // read model.quantityString.getValue()
                        modelGetQuantityStringGetValue = modelQuantityString.getValue();
                    }
            }
            // hasProduct true gives VISIBLE; false or null gives GONE, which removes the section
            // from the layout, unlike the INVISIBLE used for editable.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.hasProduct
                        modelHasProduct = model.getHasProduct();
                    }
                    updateLiveDataRegistration(3, modelHasProduct);


                    if (modelHasProduct != null) {
                        // read model.hasProduct.getValue()
                        modelHasProductBoolean = ViewDataBinding.safeUnbox(modelHasProduct.getValue());
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(modelHasProductBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.hasProduct.getValue() ? View.VISIBLE : View.GONE
                    modelHasProductBooleanViewVISIBLEViewGONE = ((modelHasProductBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x610 re-reads totalPrice on flag 4, 9 or 10 for the expanded price text.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.totalPrice
                        modelTotalPrice = model.getTotalPrice();
                    }
                    updateLiveDataRegistration(4, modelTotalPrice);


                    if (modelTotalPrice != null) {
                        // read model.totalPrice.getValue()
                        modelTotalPriceGetValue = modelTotalPrice.getValue();
                    }
            }
            // 0x620 re-reads the rating text on flag 5, 9 or 10.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.productRatingS
                        modelProductRatingS = model.getProductRatingS();
                    }
                    updateLiveDataRegistration(5, modelProductRatingS);


                    if (modelProductRatingS != null) {
                        // read model.productRatingS.getValue()
                        modelProductRatingSGetValue = modelProductRatingS.getValue();
                    }
            }
            // A null Integer unboxes to 0, so a missing rating sets the rating view to 0.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.productRatingI
                        modelProductRatingI = model.getProductRatingI();
                    }
                    updateLiveDataRegistration(6, modelProductRatingI);


                    if (modelProductRatingI != null) {
                        // read model.productRatingI.getValue()
                        modelProductRatingIInt = ViewDataBinding.safeUnbox(modelProductRatingI.getValue());
                    }
            }
            // 0x680 re-reads productTitle on flag 7, 9 or 10.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.productTitle
                        modelProductTitle = model.getProductTitle();
                    }
                    updateLiveDataRegistration(7, modelProductTitle);


                    if (modelProductTitle != null) {
                        // read model.productTitle.getValue()
                        modelProductTitleGetValue = modelProductTitle.getValue();
                    }
            }
            // 0x700 re-reads productStats on flag 8, 9 or 10.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.productStats
                        modelProductStats = model.getProductStats();
                    }
                    updateLiveDataRegistration(8, modelProductStats);


                    if (modelProductStats != null) {
                        // read model.productStats.getValue()
                        modelGetProductStatsGetValue = modelProductStats.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // input or the model changed. For example, a priceStats change sets only 0x2: 0x2 & 0x602
        // is non-zero, so this text is set, while 0x2 & 0x610 is zero, so the total price text is
        // left alone.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.cartItemActionRootCollapsed, modelGetPriceStatsGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.cartItemActionPriceExpanded, modelTotalPriceGetValue);
        }
        // All five listeners are set or cleared together whenever the model changes or everything
        // is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

            // The expanded price view is wired to collapse and the collapsed root view to expand.
            this.cartItemActionPriceExpanded.setOnClickListener(androidViewViewOnClickListenerCollapseAndroidViewViewModel);
            this.cartItemActionRootCollapsed.setOnClickListener(androidViewViewOnClickListenerExpandAndroidViewViewModel);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerShowProductAndroidViewViewModel);
            this.mboundView10.setOnClickListener(androidViewViewOnClickListenerIncAndroidViewViewModel);
            this.mboundView8.setOnClickListener(androidViewViewOnClickListenerDecAndroidViewViewModel);
        }
        // Both controls of the quantity pair get the same visibility from editable.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView10.setVisibility(modelEditableBooleanViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(modelEditableBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView3.setVisibility(modelHasProductBooleanViewVISIBLEViewGONE);
        }
        // The rating view receives the unboxed integer, 0 when no value is present.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView4.setRating(modelProductRatingIInt);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modelGetProductStatsGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, modelGetQuantityStringGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.rating, modelProductRatingSGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CartItemViewModel value;
        /**
         * Returning null for a null model makes the binding set no listener at all, because
         * onClick calls the model without a null check.
         */
        public OnClickListenerImpl setValue(CartItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.inc(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, forwarding the click to showProduct.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CartItemViewModel value;
        public OnClickListenerImpl1 setValue(CartItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProduct(arg0); 
        }
    }
    /**
     * Forwards to collapse; used on the expanded price view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CartItemViewModel value;
        public OnClickListenerImpl2 setValue(CartItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collapse(arg0); 
        }
    }
    /**
     * Forwards to dec; used on the view whose visibility follows editable.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CartItemViewModel value;
        public OnClickListenerImpl3 setValue(CartItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dec(arg0); 
        }
    }
    /**
     * Forwards to expand; used on the collapsed root view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CartItemViewModel value;
        public OnClickListenerImpl4 setValue(CartItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.expand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.editable
        flag 1 (0x2L): model.priceStats
        flag 2 (0x4L): model.quantityString
        flag 3 (0x8L): model.hasProduct
        flag 4 (0x10L): model.totalPrice
        flag 5 (0x20L): model.productRatingS
        flag 6 (0x40L): model.productRatingI
        flag 7 (0x80L): model.productTitle
        flag 8 (0x100L): model.productStats
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.editable.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): model.editable.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): model.hasProduct.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.hasProduct.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
