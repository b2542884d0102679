/*
 * Shows a receipt item's name in a bottom sheet layout. The public constructor fills a four-slot
 * view array; the private one passes the two views found by id to the parent class and keeps the
 * root LinearLayout and a TextView. setReceiptItem stores the item, raises flag 0x1 and schedules
 * a rebind. executeBindings then takes and clears the flags under the object lock and writes the
 * name into that TextView.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FMatchBottomSheetBindingImpl extends FMatchBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rescan and remove views are found by id at slots 2 and 3. Slots 0 and 1 hold the
        // root and the text view, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rescan, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FMatchBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FMatchBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. Slot 3 (remove) comes before slot 2
        // (rescan) because that is the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, freeing the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR'd, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 also passes the 0x3 test in executeBindings and forces a full write
                // of the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 70 is the id that setReceiptItem reports to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable is not part of this layout.
        if (70 == variableId) {
            setReceiptItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem ReceiptItem) {
        // The field is written before the flag is raised, so the rebind this call schedules reads
        // the new item.
        this.mReceiptItem = ReceiptItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter that runs during the bind
        // raises a fresh flag instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem receiptItem = mReceiptItem;
        java.lang.String receiptItemName = null;
        boolean receiptItemNameEmpty = false;

        // 0x3 combines the item flag with the full-invalidate flag.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read receiptItem == null
                    receiptItemNameEmpty = (receiptItem) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    // For a null item, 0x8 is set and the name stays null. For a non-null item,
                    // 0x4 is set and the name is read.
                    if(receiptItemNameEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x4L) != 0) {

                    if (receiptItem != null) {
                        // read receiptItem.getName()
                        receiptItemName = receiptItem.getName();
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item gives "". Otherwise the name read above is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((receiptItemNameEmpty) ? "" : receiptItemName));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptItem
        flag 1 (0x2L): null
        flag 2 (0x4L): receiptItem == null ? "" : receiptItem.getName() (receiptItem not null)
        flag 3 (0x8L): receiptItem == null ? "" : receiptItem.getName() (receiptItem null)
    flag mapping end*/
}
