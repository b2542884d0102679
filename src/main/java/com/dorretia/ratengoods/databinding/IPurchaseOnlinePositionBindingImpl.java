/*
 * Keeps the views of this layout in step with a PositionViewModel. setVm stores the model and
 * marks everything dirty. executeBindings then reads the model's nine LiveData values, registers
 * an observer for each in a numbered slot, and writes text, rating, image, visibility and click
 * listeners to the views. When an observed LiveData changes, onFieldChange maps its slot to one
 * bit of mDirtyFlags, so the next pass rewrites only the views that depend on that bit.
 * mDirtyFlags is the state these paths share, and it is always read and written under the instance
 * lock.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IPurchaseOnlinePositionBindingImpl extends IPurchaseOnlinePositionBinding {

    /**
     * Both stay null, so mapBindings gets no included-layout table and no id-to-index map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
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
    private final android.widget.ImageView mboundView9;
    // listener
    private OnClickListenerImpl mVmDecAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmIncAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSelectAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x800 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public IPurchaseOnlinePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots that mapBindings fills, which the constructor below reads
        // as indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IPurchaseOnlinePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching localFieldId 0 to 8 in
        // onFieldChange; bindings[6] is handed to the superclass constructor as a TextView instead
        // of being kept in a field here.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            );
        // Each index must hold the view type it is cast to; any other type fails here with a
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even before a model is set; with no model, texts
        // receive null, the rating 0 and click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is outside the flag mapping at the end of the
                // class but is part of every mask that executeBindings tests, so this bit alone
                // forces a full rebind.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by setVm or onFieldChange since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 92 and 9 are accepted; any other id leaves both fields untouched and returns
        // false.
        boolean variableSet = true;
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel) variable);
        }
        else if (9 == variableId) {
            setCheckout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every block mask of executeBindings, so setting a new model, or null,
            // makes the next pass re-read and re-register all nine LiveData values and rebuild
            // every listener.
            mDirtyFlags |= 0x200L;
        }
        // The same id 92 that setVariable maps to setVm is reported to property observers of this
        // binding.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setCheckout(@Nullable Boolean Checkout) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mCheckout = Checkout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each case sets the bit of the same index. For example, a change to the name LiveData
        // arrives as slot 8 and sets 0x100. Because 0x100 & 0xb00 is nonzero while 0x100 & 0xa01
        // is zero, the next pass rewrites only the name text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScoreI((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmQuantityS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScoreColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmScoreS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmPriceS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStats((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 8 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmScoreI(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmScoreI, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true lets the library schedule a
        // rebind for the bit just set.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantityS(androidx.lifecycle.LiveData<java.lang.String> VmQuantityS, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreColor(androidx.lifecycle.LiveData<java.lang.Integer> VmScoreColor, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreS(androidx.lifecycle.LiveData<java.lang.String> VmScoreS, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCode, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceS(androidx.lifecycle.LiveData<java.lang.String> VmPriceS, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStats(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmStats, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<android.net.Uri> VmIcon, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmName, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being written sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. When the model is null, each block registers a null LiveData,
        // which drops the observer previously held in that slot, and writes null or 0 to its
        // views.
        int vmScoreIGetValueBoxed = 0;
        int vmScoreColorGetValueBoxed = 0;
        com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmScoreI = null;
        java.lang.String vmCodeProductCode = null;
        androidx.lifecycle.LiveData<java.lang.String> vmScoreS = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCode = null;
        java.lang.String vmQuantitySGetValue = null;
        java.lang.String vmPriceSGetValue = null;
        java.lang.String vmScoreSGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQuantityS = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmName = null;
        int vmCodeVisibility = 0;
        java.lang.CharSequence vmStatsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPriceS = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmStats = null;
        OnClickListenerImpl vmDecAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmIncAndroidViewViewOnClickListener = null;
        java.lang.Integer vmScoreIGetValue = null;
        OnClickListenerImpl2 vmSelectAndroidViewViewOnClickListener = null;
        java.lang.CharSequence vmNameGetValue = null;
        java.lang.CharSequence vmCodeGetValue = null;
        boolean vmCodeGetValueJavaLangObjectNull = false;
        android.net.Uri vmIconGetValue = null;
        java.lang.Integer vmScoreColorGetValue = null;

        // Each mask combines the invalidate-all bit 0x800, the model bit 0x200 and the value's own
        // bit, here 0x1; every block below follows this pattern.
        if ((dirtyFlags & 0xa01L) != 0) {

                if (Vm != null) {
                    // read Vm.scoreI
                    vmScoreI = Vm.getScoreI();
                }
                // Registering in slot 0 routes later changes of this LiveData to onChangeVmScoreI;
                // passing null removes whatever was registered there before.
                updateLiveDataRegistration(0, vmScoreI);

                if (vmScoreI != null) {
                    // read Vm.scoreI.getValue()
                    vmScoreIGetValue = vmScoreI.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing score shows as rating 0.
                vmScoreIGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreIGetValue);
        }
        // Listeners depend only on the model object itself, so only bits 0x800 and 0x200 select
        // this block.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (Vm != null) {
                    // read Vm::dec
                    vmDecAndroidViewViewOnClickListener = (((mVmDecAndroidViewViewOnClickListener == null) ? (mVmDecAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmDecAndroidViewViewOnClickListener).setValue(Vm));
                    // read Vm::inc
                    vmIncAndroidViewViewOnClickListener = (((mVmIncAndroidViewViewOnClickListener == null) ? (mVmIncAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmIncAndroidViewViewOnClickListener).setValue(Vm));
                    // read Vm::select
                    vmSelectAndroidViewViewOnClickListener = (((mVmSelectAndroidViewViewOnClickListener == null) ? (mVmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSelectAndroidViewViewOnClickListener).setValue(Vm));
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

                if (Vm != null) {
                    // read Vm.quantityS
                    vmQuantityS = Vm.getQuantityS();
                }
                updateLiveDataRegistration(1, vmQuantityS);

                if (vmQuantityS != null) {
                    // read Vm.quantityS.getValue()
                    vmQuantitySGetValue = vmQuantityS.getValue();
                }
        }
        if ((dirtyFlags & 0xa04L) != 0) {

                if (Vm != null) {
                    // read Vm.scoreColor
                    vmScoreColor = Vm.getScoreColor();
                }
                updateLiveDataRegistration(2, vmScoreColor);

                if (vmScoreColor != null) {
                    // read Vm.scoreColor.getValue()
                    vmScoreColorGetValue = vmScoreColor.getValue();
                }

                // A null colour unboxes to 0, which as a colour int is fully transparent.
                vmScoreColorGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreColorGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

                if (Vm != null) {
                    // read Vm.scoreS
                    vmScoreS = Vm.getScoreS();
                }
                updateLiveDataRegistration(3, vmScoreS);

                if (vmScoreS != null) {
                    // read Vm.scoreS.getValue()
                    vmScoreSGetValue = vmScoreS.getValue();
                }
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                if (Vm != null) {
                    // read Vm.code
                    vmCode = Vm.getCode();
                }
                updateLiveDataRegistration(4, vmCode);

                if (vmCode != null) {
                    // read Vm.code.getValue()
                    vmCodeGetValue = vmCode.getValue();
                }

                // read @string/purchase_online_catalog_product_code
                vmCodeProductCode = mboundView4.getResources().getString(R.string.purchase_online_catalog_product_code, vmCodeGetValue);
                // read Vm.code.getValue() == null
                vmCodeGetValueJavaLangObjectNull = (vmCodeGetValue) == (null);
            if ((dirtyFlags & 0xa10L) != 0) {
                if (vmCodeGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // the code line is hidden when there is no code
                vmCodeVisibility = ((vmCodeGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa20L) != 0) {

                if (Vm != null) {
                    // read Vm.priceS
                    vmPriceS = Vm.getPriceS();
                }
                updateLiveDataRegistration(5, vmPriceS);

                if (vmPriceS != null) {
                    // read Vm.priceS.getValue()
                    vmPriceSGetValue = vmPriceS.getValue();
                }
        }
        if ((dirtyFlags & 0xa40L) != 0) {

                if (Vm != null) {
                    // read Vm.stats
                    vmStats = Vm.getStats();
                }
                updateLiveDataRegistration(6, vmStats);

                if (vmStats != null) {
                    // read Vm.stats.getValue()
                    vmStatsGetValue = vmStats.getValue();
                }
        }
        if ((dirtyFlags & 0xa80L) != 0) {

                if (Vm != null) {
                    // read Vm.icon
                    vmIcon = Vm.getIcon();
                }
                updateLiveDataRegistration(7, vmIcon);

                if (vmIcon != null) {
                    // read Vm.icon.getValue()
                    vmIconGetValue = vmIcon.getValue();
                }
        }
        // 0xb00 is 0x800 plus 0x200 plus the name's own bit 0x100.
        if ((dirtyFlags & 0xb00L) != 0) {

                if (Vm != null) {
                    // read Vm.name
                    vmName = Vm.getName();
                }
                updateLiveDataRegistration(8, vmName);

                if (vmName != null) {
                    // read Vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {

            // View writes start only after every value has been read. A null listener here removes
            // any listener set on an earlier pass.
            this.mboundView1.setOnClickListener(vmSelectAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(vmIncAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmDecAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmQuantitySGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // The icon URI is passed to ImageBindingUtils together with a placeholder drawable
            // loaded from resources, even when the URI is null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, vmIconGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCodeProductCode);
            // Text and visibility change together under the code bit, so the line is hidden as
            // soon as the code LiveData holds null.
            this.mboundView4.setVisibility(vmCodeVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView5.setRating(vmScoreIGetValueBoxed);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStatsGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPriceSGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The rating view takes its text from scoreS and its colour from scoreColor under
            // separate bits, so either can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, vmScoreSGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.rating.setTextColor(vmScoreColorGetValueBoxed);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from executeBindings, and only with a non-null model. An instance attached to a
         * view therefore always calls a non-null model.
         */
        private com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's dec method.
            value.dec(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's inc method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.inc(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's select method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.select(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.scoreI
        flag 1 (0x2L): vm.quantityS
        flag 2 (0x4L): vm.scoreColor
        flag 3 (0x8L): vm.scoreS
        flag 4 (0x10L): vm.code
        flag 5 (0x20L): vm.priceS
        flag 6 (0x40L): vm.stats
        flag 7 (0x80L): vm.icon
        flag 8 (0x100L): vm.name
        flag 9 (0x200L): vm
    flag mapping end*/
}
