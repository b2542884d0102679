/*
 * Binds one purchase row's views to a PurchaseItemViewModel held in mVm, mostly through LiveData
 * fields on it. setVm and each LiveData change set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads again only the LiveData whose bit, the
 * vm bit (0x100) or the full-refresh bit (0x200) is set, and registers its observer under local
 * ids 0 to 7. It then pushes the values into the views. A click on the row goes to vm.showProduct
 * through one OnClickListenerImpl, which is created once and reused.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IPurchasePositionBindingImpl extends IPurchasePositionBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no views found only by id; every
     * view here is reached through a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created the first time a non-null vm is bound and kept afterwards; on a later vm change only
     * its target is swapped through setValue.
     */
    private OnClickListenerImpl mVmShowProductAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200
     * alone.
     */
    private long mDirtyFlags = -1L;

    public IPurchasePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, indexed as listed in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IPurchasePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings:
        // 0 - root
        // 1 - vm::showProduct
        // 2 - vm.productTitle
        // 3 - vm.hasProduct
        // 4 - vm.productRatingI
        // 5 - vm.productRatingS
        // 6 - vm.productStats
        // 7 - vm.totalPrice
        // 8 - vm.priceStats
        super(bindingComponent, root, 8, (android.widget.TextView) bindings[5]);
        // bindings[5] went to the superclass as its public rating view; 8 is the number of
        // LiveData local ids that onFieldChange handles.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x200 alone matches every mask in executeBindings, so
                // the first pass refreshes all views.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; nothing is written to the views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 9 ever reach mDirtyFlags; 0x400 and 0x800 are set on the local copy
            // inside executeBindings only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (92 == variableId) {
            setVm((com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings contains 0x100, so a new vm makes all eight LiveData
            // be read again and their observers be moved to the new vm's instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration, and id n sets bit
        // 1<<n; for example, id 4 (totalPrice) sets 0x10. Ids outside 0 to 7 return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductStats((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmPriceStats((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmProductTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmProductRatingS((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmTotalPrice((androidx.lifecycle.MediatorLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmProductRatingI((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmHasProduct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmProductRatingColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductStats(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmProductStats, int fieldId) {
        // Returning true tells the base class to request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceStats(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> VmPriceStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductRatingS(androidx.lifecycle.LiveData<java.lang.CharSequence> VmProductRatingS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductRatingI(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProductRatingI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasProduct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductRatingColor(androidx.lifecycle.LiveData<java.lang.Integer> VmProductRatingColor, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmProductRatingS = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmProductStats = null;
        java.lang.CharSequence vmProductStatsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProductRatingI = null;
        com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmProductTitle = null;
        int vmProductRatingIGetValue = 0;
        java.lang.CharSequence vmTotalPriceGetValue = null;
        boolean vmHasProductGetValue = false;
        int vmHasProductViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> vmPriceStats = null;
        java.lang.CharSequence vmProductRatingSGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.CharSequence> vmTotalPrice = null;
        java.lang.CharSequence vmPriceStatsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProductRatingColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasProduct = null;
        java.lang.CharSequence vmProductTitleGetValue = null;
        int vmProductRatingColorGetValue = 0;
        android.view.View.OnClickListener vmShowProductAndroidViewViewOnClickListener = null;

        // 0x3ff covers bits 0 to 9, so the reads run whenever any LiveData, the vm, or the
        // full-refresh bit is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the productStats bit plus the vm and full-refresh bits. If only
            // productStats emits, dirtyFlags is 0x1, so this block and the matching setText on
            // mboundView6 run and the other blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    vmProductStats = null;
                if (vm != null) {
                    // read vm.productStats
                    vmProductStats = vm.getProductStats();
                }
                // Also called with null, so that when vm or its field becomes null the observer on
                // the previous LiveData is dropped.
                updateLiveDataRegistration(0, vmProductStats);


                if (vmProductStats != null) {
                    // read vm.productStats.getValue()
                    vmProductStatsGetValue = vmProductStats.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    vmPriceStats = null;
                if (vm != null) {
                    // read vm.priceStats
                    vmPriceStats = vm.getPriceStats();
                }
                updateLiveDataRegistration(1, vmPriceStats);


                if (vmPriceStats != null) {
                    // read vm.priceStats.getValue()
                    vmPriceStatsGetValue = vmPriceStats.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    vmProductTitle = null;
                if (vm != null) {
                    // read vm.productTitle
                    vmProductTitle = vm.getProductTitle();
                }
                updateLiveDataRegistration(2, vmProductTitle);


                if (vmProductTitle != null) {
                    // read vm.productTitle.getValue()
                    vmProductTitleGetValue = vmProductTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    vmProductRatingS = null;
                if (vm != null) {
                    // read vm.productRatingS
                    vmProductRatingS = vm.getProductRatingS();
                }
                updateLiveDataRegistration(3, vmProductRatingS);


                if (vmProductRatingS != null) {
                    // read vm.productRatingS.getValue()
                    vmProductRatingSGetValue = vmProductRatingS.getValue();
                }
            }
        // The listener depends only on vm, so it is rebuilt only on a vm change or a full refresh;
        // with a null vm it stays null and the row's listener is cleared below.
        if ((dirtyFlags & 0x300L) != 0)  {

                if (vm != null) {
                    // read vm::showProduct
                    vmShowProductAndroidViewViewOnClickListener = (((mVmShowProductAndroidViewViewOnClickListener == null) ? (mVmShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowProductAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    vmTotalPrice = null;
                if (vm != null) {
                    // read vm.totalPrice
                    vmTotalPrice = vm.getTotalPrice();
                }
                updateLiveDataRegistration(4, vmTotalPrice);


                if (vmTotalPrice != null) {
                    // read vm.totalPrice.getValue()
                    vmTotalPriceGetValue = vmTotalPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    vmProductRatingI = null;
                if (vm != null) {
                    // read vm.productRatingI
                    vmProductRatingI = vm.getProductRatingI();
                }
                // safeUnbox turns a missing LiveData or a null value into 0, so the rating view
                // shows 0 until data arrives.
                updateLiveDataRegistration(5, vmProductRatingI);


                    // read vm.productRatingI.getValue()
                    vmProductRatingIGetValue = ViewDataBinding.safeUnbox(vmProductRatingI != null ? vmProductRatingI.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    vmHasProduct = null;
                if (vm != null) {
                    // read vm.hasProduct
                    vmHasProduct = vm.getHasProduct();
                }
                // A null LiveData or null value unboxes to false, so the row hides (GONE) until
                // hasProduct is true.
                updateLiveDataRegistration(6, vmHasProduct);


                    // read vm.hasProduct.getValue()
                    vmHasProductGetValue = ViewDataBinding.safeUnbox(vmHasProduct != null ? vmHasProduct.getValue() : null);
                // Always true at this point; the 0x400 or 0x800 bit only records which branch was
                // taken and is not read again later in this method.
                if((dirtyFlags & 0x340L) != 0) {
                    if(vmHasProductGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.hasProduct.getValue() ? View.VISIBLE : View.GONE
                    vmHasProductViewVISIBLEViewGONE = (vmHasProductGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    vmProductRatingColor = null;
                if (vm != null) {
                    // read vm.productRatingColor
                    vmProductRatingColor = vm.getProductRatingColor();
                }
                // A missing colour unboxes to 0, which as an Android colour int is fully
                // transparent text.
                updateLiveDataRegistration(7, vmProductRatingColor);


                    // read vm.productRatingColor.getValue()
                    vmProductRatingColorGetValue = ViewDataBinding.safeUnbox(vmProductRatingColor != null ? vmProductRatingColor.getValue() : null);
            }
        }
        // Views are written only after every read, and each write is guarded by the same mask as
        // its read, so a view whose source did not change keeps its current content.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setOnClickListener(vmShowProductAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProductTitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView3.setVisibility(vmHasProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView4.setRating(vmProductRatingIGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmProductStatsGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTotalPriceGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPriceStatsGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The text and the colour of rating come from two separate LiveData with their own
            // bits (0x8 and 0x80), so either one can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, vmProductRatingSGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.rating.setTextColor(vmProductRatingColorGetValue);
        }
    }

    /**
     * Holds the current vm and forwards a click, with the clicked view, to its showProduct method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel value) {
            this.value = value;
            // Returns null for a null vm, so a caller that uses the result installs no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // vm before installing this listener.
            this.value.showProduct(arg0); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.productStats
//   flag 1 (0x2L): vm.priceStats
//   flag 2 (0x4L): vm.productTitle
//   flag 3 (0x8L): vm.productRatingS
//   flag 4 (0x10L): vm.totalPrice
//   flag 5 (0x20L): vm.productRatingI
//   flag 6 (0x40L): vm.hasProduct
//   flag 7 (0x80L): vm.productRatingColor
//   flag 8 (0x100L): vm
//   flag 9 (0x200L): null
//   flag 10 (0x400L): vm.hasProduct.getValue() ? View.VISIBLE : View.GONE == View.GONE
//   flag 11 (0x800L): vm.hasProduct.getValue() ? View.VISIBLE : View.GONE == View.VISIBLE
//  end flag mapping
//
