/*
 * Keeps the i_cart views in step with a CartItemViewModel by recording which inputs changed in a
 * bit mask and applying only the matching updates. setModel, invalidateAll and the five LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears that mask under the lock, reads the model's LiveData values and writes text, visibility
 * and a click listener to the views. Bits 0 to 4 stand for positions, address, shop, amount and
 * status, bit 5 for the model and bit 6 for a full refresh, so each update mask joins one LiveData
 * bit with bits 5 and 6.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.CartItemViewModel;

public class ICartBindingImpl extends ICartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icon gets a view-id slot, index 7; slots 0 to 6 of the mapped array hold the bound
        // views taken by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Cached listener that is created once and then reused across rebinds; setValue only swaps the
     * model it forwards to.
     */
    private com.dorretia.ratengoods.databinding.ICartBindingImpl.OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public ICartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views into an array indexed by the slots above, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ICartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 6, which every update mask contains, so the first pass fills
        // every view even before a model is set: all texts become null, status is hidden and no
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here because bit 6 alone already
                // selects every update block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same variable id that setModel reports through notifyPropertyChanged; any
        // other id is refused by returning false.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 5 is part of every update mask, so a new model re-reads all five LiveData
            // fields, moves the observer registrations and rebuilds the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPositions((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelAddress((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelShop((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelStatus((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPositions(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPositions, int fieldId) {
        // Only fieldId 0 sets the positions bit and returns true; any other id leaves the flags
        // unchanged, and the four handlers below follow the same rule for bits 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShop(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelStatus, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPositions = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelShop = null;
        CartItemViewModel model = mModel;
        java.lang.CharSequence modelStatusGetValue = null;
        java.lang.CharSequence modelShopGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAmount = null;
        java.lang.CharSequence modelPositionsGetValue = null;
        java.lang.CharSequence modelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelStatus = null;
        com.dorretia.ratengoods.databinding.ICartBindingImpl.OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        int modelStatusViewVISIBLEViewGONE = 0;
        java.lang.CharSequence modelAmountGetValue = null;

        // 0x7f covers bits 0 to 6; the reads below run only if at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a positions change sets 0x1, so 0x61 matches while 0x62, 0x64, 0x68 and
            // 0x70 do not; only the positions text is re-read and written to mboundView5.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.positions
                        modelPositions = model.getPositions();
                    }
                    // Moves the observer for local field 0 to the current positions LiveData, or
                    // clears it when the model or its field is null, so a replaced model is no
                    // longer watched.
                    updateLiveDataRegistration(0, modelPositions);


                    if (modelPositions != null) {
                        // read model.positions.getValue()
                        modelPositionsGetValue = modelPositions.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.getAddress();
                    }
                    updateLiveDataRegistration(1, modelAddress);


                    if (modelAddress != null) {
                        // read model.address.getValue()
                        modelAddressGetValue = modelAddress.getValue();
                    }
            }
            // The click listener depends only on the model itself, so its mask 0x60 carries no
            // LiveData bit.
            if ((dirtyFlags & 0x60L) != 0) {



                    // When model is null this block is skipped and the listener stays null, which
                    // clears the click handler on mboundView1.
                    if (model != null) {
                        // read model::onClick
                        modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.ICartBindingImpl.OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.shop
                        modelShop = model.getShop();
                    }
                    updateLiveDataRegistration(2, modelShop);


                    if (modelShop != null) {
                        // read model.shop.getValue()
                        modelShopGetValue = modelShop.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.getAmount();
                    }
                    updateLiveDataRegistration(3, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.getValue()
                        modelAmountGetValue = modelAmount.getValue();
                    }
            }
            // Status drives both the text and the visibility of mboundView6: a null value hides it
            // with GONE, and any non-null value shows it.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.getStatus();
                    }
                    updateLiveDataRegistration(4, modelStatus);


                    if (modelStatus != null) {
                        // read model.status.getValue()
                        modelStatusGetValue = modelStatus.getValue();
                    }


                    // read (model.status.getValue()) == (null)
                    boolean modelStatusGetValueNull = (modelStatusGetValue) == (null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(modelStatusGetValueNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.status.getValue() == null ? View.GONE : View.VISIBLE
                        modelStatusViewVISIBLEViewGONE = ((modelStatusGetValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // All writes come after all reads, and each runs only under its own mask, so views
        // unrelated to a change are left untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelShopGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAmountGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPositionsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelStatusGetValue);
            this.mboundView6.setVisibility(modelStatusViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; it is replaced each time the listener block runs
         * with a non-null model.
         */
        private CartItemViewModel value;
        public OnClickListenerImpl setValue(CartItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller assign the result directly to a
            // view, which detaches the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.positions
        flag 1 (0x2L): model.address
        flag 2 (0x4L): model.shop
        flag 3 (0x8L): model.amount
        flag 4 (0x10L): model.status
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.status.getValue() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.status.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
