/*
 * Keeps the views of one purchase offer item in step with an OfferViewModel. setVm stores the
 * model, sets a dirty bit and requests a rebind, and each change in one of the model's nine
 * LiveData values reaches onFieldChange, which sets that value's own bit. executeBindings then
 * takes and clears the bits under the lock and rereads only the values whose bit is set, or all of
 * them when the model bit or the full-refresh bit is set. It re-registers each LiveData under its
 * slot number and pushes text, visibility, rating, color, image and click listeners to the views;
 * the two listener classes pass clicks on to the model's select and action methods.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Holds the concrete views taken from the inflated layout and the cached click listeners, and
 * turns dirty bits into view updates.
 */
public class IPurchaseOnlineOfferBindingImpl extends IPurchaseOnlineOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views mapped by id, mapBindings gathers only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    private OnClickListenerImpl mVmSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmActionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects 11 tagged views into array slots 0 to 10, which the
     * private constructor casts to their types.
     */
    public IPurchaseOnlineOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IPurchaseOnlineOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding observes, matching cases 0 to 8 in
        // onFieldChange. bindings[6] is the rating TextView, which the superclass keeps as its
        // public field.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view has been found through it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x100 stand for LiveData slots 0 to 8, 0x200 for the model and 0x800 for a full
     * refresh. Every block mask in executeBindings contains 0x800, so assigning 0x800 here, rather
     * than OR-ing it in, still makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x800 left by the constructor until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 routes to setVm and id 9 to setCheckout. Any other id is ignored and false is
        // returned, so the caller can tell that this binding has no such variable.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel) variable);
        }
        else if (9 == variableId) {
            setCheckout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every block mask, so a new model (or null) causes every value to be
            // reread and every LiveData observer to move to the new model's objects.
            mDirtyFlags |= 0x200L;
        }
        // Listeners are told about the vm property under the same id 92 that setVariable accepts,
        // and a rebind is then scheduled.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setCheckout(@Nullable java.lang.Boolean Checkout) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mCheckout.
        this.mCheckout = Checkout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so case 3 is the code LiveData and its bit is 0x8. A true result tells the base binding
        // that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScoreI((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmScoreColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmScoreS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmPriceS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStats((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 7 :
                return onChangeVmBought((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // A slot outside 0 to 8 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Each onChange helper accepts only fieldId 0, which is how a change of the LiveData's whole
     * value arrives. It ORs in the bit 1 shl slot (here 0x1) and returns true; any other fieldId
     * leaves the flags untouched.
     */
    private boolean onChangeVmScoreI(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmScoreI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreColor(androidx.lifecycle.LiveData<java.lang.Integer> VmScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreS(androidx.lifecycle.LiveData<java.lang.String> VmScoreS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceS(androidx.lifecycle.LiveData<java.lang.String> VmPriceS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStats(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<android.net.Uri> VmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBought(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBought, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which is why the name block uses mask 0xb00 rather than the 0xa..
     * masks of the other slots.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are being updated sets a fresh bit and triggers another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null. The
        // score, for example, becomes 0 through safeUnbox.
        java.lang.Integer vmScoreIGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmScoreColor = null;
        android.net.Uri vmIconGetValue = null;
        int vmScoreIGetValueSafeUnbox = 0;
        int vmScoreColorGetValueSafeUnbox = 0;
        com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel vm = mVm;
        com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel vmVmSelectPositionSViewViewInterfaceViewOnClickListenerJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmScoreI = null;
        androidx.lifecycle.LiveData<java.lang.String> vmScoreS = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmStats = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmIcon = null;
        java.lang.CharSequence vmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBought = null;
        OnClickListenerImpl vmVmSelectAndroidViewViewOnClickListener = null;
        java.lang.String vmPriceSGetValue = null;
        java.lang.Boolean vmBoughtGetValue = null;
        java.lang.String vmScoreSGetValue = null;
        OnClickListenerImpl1 vmVmActionAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel vmVmActionPositionAViewViewInterfaceViewOnClickListenerJavaLangObject = null;
        java.lang.CharSequence vmStatsGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPriceS = null;
        java.lang.CharSequence vmNameGetValue1 = null;
        boolean vmBoughtGetValueSafeUnbox = false;
        java.lang.Integer vmScoreColorGetValue = null;
        int boughtAViewGONEBoughtAViewVISIBLE = 0;
        int boughtBViewVISIBLEBoughtBViewGONE = 0;
        java.lang.String getResourcesGetStringBindingAdapterR1GetResourcesGetStringAViewstring505497 = null;
        int aVGONEAVISIBLEVmCodeGetValueIsEmptyVmCodeGetValueLengthIs0AViewVISIBLEAViewGONE = 0;

        // 0xa01 is the full-refresh, model and scoreI bits. A scoreI change alone (0x1) reruns
        // only this block and the rating update further down, and leaves the other views
        // untouched.
        if ((dirtyFlags & 0xa01L) != 0) {


                if (vm != null) {
                    // read vm.scoreI
                    vmScoreI = vm.getScoreI();
                }
                // The registration is refreshed on every pass, so the observer follows the current
                // model's LiveData. When vm is null, vmScoreI is null and slot 0 is left without a
                // LiveData.
                updateLiveDataRegistration(0, vmScoreI);


                // safeUnbox turns a null value into 0, so a missing score shows as a rating of 0
                // rather than throwing.
                if (vmScoreI != null) {
                    // read vm.scoreI.getValue()
                    vmScoreIGetValue = vmScoreI.getValue();
                }


                // read safeUnbox(vm.scoreI.getValue())
                vmScoreIGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreIGetValue);
        }
        // The listeners depend only on the model, so they are rebuilt only on a full refresh or a
        // model change (0xa00).
        if ((dirtyFlags & 0xa00L) != 0) {



                if (vm != null) {
                    // read vm::select
                    vmVmSelectPositionSViewViewInterfaceViewOnClickListenerJavaLangObject = (vm);
                    // read vm::action
                    vmVmActionPositionAViewViewInterfaceViewOnClickListenerJavaLangObject = (vm);
                }
                if (vm != null) {

                    // The two listener objects are created once and reused; only the model they
                    // point to is replaced. With a null vm this block is skipped and both local
                    // listener variables stay null.
                    if (mVmSelectAndroidViewViewOnClickListener == null) {
                        mVmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmVmSelectAndroidViewViewOnClickListener = mVmSelectAndroidViewViewOnClickListener.setValue(vmVmSelectPositionSViewViewInterfaceViewOnClickListenerJavaLangObject);
                    if (mVmActionAndroidViewViewOnClickListener == null) {
                        mVmActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmVmActionAndroidViewViewOnClickListener = mVmActionAndroidViewViewOnClickListener.setValue(vmVmActionPositionAViewViewInterfaceViewOnClickListenerJavaLangObject);
                }
        }
        // A null scoreColor value unboxes to 0, which is then passed as the text color.
        if ((dirtyFlags & 0xa02L) != 0) {


                if (vm != null) {
                    // read vm.scoreColor
                    vmScoreColor = vm.getScoreColor();
                }
                updateLiveDataRegistration(1, vmScoreColor);


                if (vmScoreColor != null) {
                    // read vm.scoreColor.getValue()
                    vmScoreColorGetValue = vmScoreColor.getValue();
                }


                // read safeUnbox(vm.scoreColor.getValue())
                vmScoreColorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreColorGetValue);
        }
        // The score text is passed as is, so a null value reaches setText as null.
        if ((dirtyFlags & 0xa04L) != 0) {



                if (vm != null) {
                    // read vm.scoreS
                    vmScoreS = vm.getScoreS();
                }
                updateLiveDataRegistration(2, vmScoreS);


                if (vmScoreS != null) {
                    // read vm.scoreS.getValue()
                    vmScoreSGetValue = vmScoreS.getValue();
                }
        }
        // Mask 0xa08 covers the code slot. Both the product code string and the code view's
        // visibility come from this one value.
        if ((dirtyFlags & 0xa08L) != 0) {



                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                updateLiveDataRegistration(3, vmCode);


                // The format string gets the raw code value even when it is null. Visibility alone
                // decides what shows: code "A12" gives the formatted text and VISIBLE, while a
                // null code gives GONE. An empty, non-null code still counts as present and stays
                // VISIBLE.
                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = vmCode.getValue();
                }


                // read vm.code.getValue() != null
                boolean vmCodeGetValueIsEmptyVmCodeGetValueLengthIs0 = (vmCodeGetValue) != null;
                // read mboundView4.getResources()
                android.content.res.Resources mboundView4GetResources = mboundView4.getResources();
                // read the product code text formatted with vm.code.getValue()
                getResourcesGetStringBindingAdapterR1GetResourcesGetStringAViewstring505497 = mboundView4GetResources.getString(R.string.purchase_online_catalog_product_code, vmCodeGetValue);

                if((dirtyFlags & 0xa08L) != 0) {
                    if(vmCodeGetValueIsEmptyVmCodeGetValueLengthIs0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read vm.code.getValue() != null ? VISIBLE : GONE
                aVGONEAVISIBLEVmCodeGetValueIsEmptyVmCodeGetValueLengthIs0AViewVISIBLEAViewGONE = ((vmCodeGetValueIsEmptyVmCodeGetValueLengthIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The price string is read as is, with null passed straight to the price view.
        if ((dirtyFlags & 0xa10L) != 0) {



                if (vm != null) {
                    // read vm.priceS
                    vmPriceS = vm.getPriceS();
                }
                updateLiveDataRegistration(4, vmPriceS);


                if (vmPriceS != null) {
                    // read vm.priceS.getValue()
                    vmPriceSGetValue = vmPriceS.getValue();
                }
        }
        // The stats text is a CharSequence, so the model can supply styled text.
        if ((dirtyFlags & 0xa20L) != 0) {



                if (vm != null) {
                    // read vm.stats
                    vmStats = vm.getStats();
                }
                updateLiveDataRegistration(5, vmStats);


                if (vmStats != null) {
                    // read vm.stats.getValue()
                    vmStatsGetValue1 = vmStats.getValue();
                }
        }
        // A null URI is passed on, along with the placeholder drawable.
        if ((dirtyFlags & 0xa40L) != 0) {



                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                }
                updateLiveDataRegistration(6, vmIcon);


                if (vmIcon != null) {
                    // read vm.icon.getValue()
                    vmIconGetValue = vmIcon.getValue();
                }
        }
        // A null bought value unboxes to false and so is handled as not bought.
        if ((dirtyFlags & 0xa80L) != 0) {



                if (vm != null) {
                    // read vm.bought
                    vmBought = vm.getBought();
                }
                updateLiveDataRegistration(7, vmBought);


                if (vmBought != null) {
                    // read vm.bought.getValue()
                    vmBoughtGetValue = vmBought.getValue();
                }


                // read safeUnbox(vm.bought.getValue())
                vmBoughtGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmBoughtGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    // The two buttons are exact opposites. When bought is true, mboundView10 is
                    // VISIBLE and mboundView9 is GONE; when it is false or null, mboundView9 shows
                    // and mboundView10 is GONE.
                    if(vmBoughtGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(vm.bought.getValue()) ? VISIBLE : GONE
                boughtAViewGONEBoughtAViewVISIBLE = ((vmBoughtGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.bought.getValue()) ? GONE : VISIBLE
                boughtBViewVISIBLEBoughtBViewGONE = ((vmBoughtGetValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The name block's mask is 0xb00 because slot 8's bit is 0x100.
        if ((dirtyFlags & 0xb00L) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(8, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue1 = vmName.getValue();
                }
        }
        // mboundView1 gets the select listener, and both buttons share the action listener, so
        // whichever one is visible calls the same model method. With a null model all three
        // receive null.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView1.setOnClickListener(vmVmSelectAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmVmActionAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmVmActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            this.mboundView10.setVisibility(boughtAViewGONEBoughtAViewVISIBLE);
            this.mboundView9.setVisibility(boughtBViewVISIBLEBoughtBViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // The image view gets the icon URI together with a circular placeholder drawable from
            // the view's own context.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, vmIconGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue1);
        }
        // The text and the visibility of the code view are applied together, so they always come
        // from the same snapshot of the code value.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getResourcesGetStringBindingAdapterR1GetResourcesGetStringAViewstring505497);
            this.mboundView4.setVisibility(aVGONEAVISIBLEVmCodeGetValueIsEmptyVmCodeGetValueLengthIs0AViewVISIBLEAViewGONE);
        }
        // The unboxed score is given to the rating view as a number.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView5.setRating(vmScoreIGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStatsGetValue1);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPriceSGetValue);
        }
        // Both the text and the color of the rating TextView come from the model, each guarded by
        // its own bit, so either can change without the other.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, vmScoreSGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.rating.setTextColor(vmScoreColorGetValueSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose select method receives clicks; it is replaced on each model change.
         */
        private com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel value) {
            this.value = value;
            // It returns null when the model is null, so the caller passes null to
            // setOnClickListener and clicks are dropped, instead of a listener that would call a
            // null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is passed to the model unchanged.
            this.value.select(arg0); 
        }
    }
    /**
     * This is the same as OnClickListenerImpl, except that clicks go to the model's action method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.action(arg0); 
        }
    }
}
