/*
 * Binds eight receipt values to the six views of one list row. Each setter stores its value, ORs
 * its bit into mDirtyFlags, announces the change and asks for a rebind. executeBindings later
 * takes a snapshot of the bits, clears them, and updates only the views whose inputs changed. The
 * selected flag chooses which of two drawables the avatar shows, and the receipt-amount text is
 * hidden when it is null or empty. mDirtyFlags is only read and written while holding the instance
 * lock, so bits set by setters are not lost while a pass is clearing them.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReceiptBindingImpl extends ItemReceiptBinding {

    /**
     * Both tables are null, so mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView5;

    public ItemReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array; slot 1 is the avatar ImageView handed to the
        // superclass, and slots 0 and 2 to 5 become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view has been mapped; setRootTag then ties
        // the root view to this binding.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x100 alone is
                // enough because every view-updating mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts as all ones, and executeBindings resets
        // it to 0.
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
        // Maps a variable id to its setter. An unknown id returns false so the caller can try
        // another binding, and a value of the wrong type throws ClassCastException at the cast.
        // For example, id 83 with a BigDecimal goes to setSum.
        if (83 == variableId) {
            setSum((java.math.BigDecimal) variable);
        }
        else if (69 == variableId) {
            setReceiptAmount((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAvatarSelected((android.graphics.drawable.Drawable) variable);
        }
        else if (53 == variableId) {
            setObserver((androidx.lifecycle.Observer<androidx.appcompat.view.ActionMode>) variable);
        }
        else if (84 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCashback((com.dorretia.ratengoods.network.client.api.ReceiptClient.CashbackAvailability) variable);
        }
        else if (2 == variableId) {
            setAvatar((android.graphics.drawable.Drawable) variable);
        }
        else if (76 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSum(@Nullable java.math.BigDecimal Sum) {
        // Every setter that follows uses the same pattern. Bit 0x1 here makes the next pass
        // refresh only mboundView3, because only the mask 0x101 covers it.
        this.mSum = Sum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setReceiptAmount(@Nullable java.lang.String ReceiptAmount) {
        this.mReceiptAmount = ReceiptAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAvatarSelected(@Nullable android.graphics.drawable.Drawable AvatarSelected) {
        this.mAvatarSelected = AvatarSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setObserver(@Nullable androidx.lifecycle.Observer<androidx.appcompat.view.ActionMode> Observer) {
        // Only stores the value. executeBindings never reads mObserver, so this setter sets no bit
        // and requests no rebind.
        this.mObserver = Observer;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCashback(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.CashbackAvailability Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable android.graphics.drawable.Drawable Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Bit 0x80 sits in the mask 0x1c4 together with avatar (0x40) and avatarSelected (0x4), so
        // a change to any of the three chooses the avatar image again.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means a setter that runs later in this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal sum = mSum;
        java.lang.String receiptAmount = mReceiptAmount;
        android.graphics.drawable.Drawable avatarSelected = mAvatarSelected;
        java.lang.String title = mTitle;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.CashbackAvailability cashback = mCashback;
        android.graphics.drawable.Drawable avatar = mAvatar;
        java.lang.Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        int mboundView4VISIBLEMboundView4ReceiptAmountISEMPTYInt0Int8 = 0;
        android.graphics.drawable.Drawable objectSelected = null;
        boolean mReceiptAmountNull = false;
        boolean mReceiptAmountISEMPTY = false;
        boolean mReceiptAmountNullMReceiptAmountISEMPTY = false;

        // 0x102 means receiptAmount (0x2) changed or everything was invalidated (0x100). The null
        // test records 0x4000 when the value is null and 0x2000 when it is not; 0x2000 gates the
        // isEmpty call below.
        if ((dirtyFlags & 0x102L) != 0) {

                // read receiptAmount == null
                mReceiptAmountNull = (receiptAmount) == (null);
            if((dirtyFlags & 0x102L) != 0) {
                if(mReceiptAmountNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a null selected shows avatar. For example,
        // selected = true sets 0x400, and avatarSelected is drawn.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x1c4L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reached only on the non-null branch, so isEmpty is never called on null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (receiptAmount != null) {
                    // read receiptAmount.isEmpty()
                    mReceiptAmountISEMPTY = receiptAmount.isEmpty();
                }
        }

        if ((dirtyFlags & 0x1c4L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(selected)) ? (avatarSelected) : (avatar)
                objectSelected = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (avatarSelected) : (avatar));
        }
        // Null counts as empty. 8 is View.GONE and 0 is View.VISIBLE, so "" or null gives 8 and
        // the row hides the text, while "12" gives 0 and shows it.
        if ((dirtyFlags & 0x102L) != 0) {

                // read (receiptAmount == null) ? true : receiptAmount.isEmpty()
                mReceiptAmountNullMReceiptAmountISEMPTY = ((mReceiptAmountNull) ? (true) : (mReceiptAmountISEMPTY));
            if((dirtyFlags & 0x102L) != 0) {
                if(mReceiptAmountNullMReceiptAmountISEMPTY) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (receiptAmount == null || receiptAmount.isEmpty()) ? 8 : 0
                mboundView4VISIBLEMboundView4ReceiptAmountISEMPTYInt0Int8 = ((mReceiptAmountNullMReceiptAmountISEMPTY) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Covers all three avatar inputs, so whichever drawable was chosen above is written.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, objectSelected);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The raw BigDecimal, possibly null, goes to BindingUtils.setReceiptSum, which does the
        // formatting.
        if ((dirtyFlags & 0x101L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setReceiptSum(this.mboundView3, sum);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The text and its visibility share one mask, so the hidden state always matches the
            // latest text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, receiptAmount);
            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4ReceiptAmountISEMPTYInt0Int8);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Cashback display is handed to the receipt package's BindingUtils rather than to the
            // tools one used for the sum.
            com.dorretia.ratengoods.receipt.util.BindingUtils.setCashbackAvailability(this.mboundView5, cashback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sum
        flag 1 (0x2L): receiptAmount
        flag 2 (0x4L): avatarSelected
        flag 3 (0x8L): observer
        flag 4 (0x10L): title
        flag 5 (0x20L): cashback
        flag 6 (0x40L): avatar
        flag 7 (0x80L): selected
        flag 8 (0x100L): null
        flag 9 (0x200L): (androidx.databinding.ViewDataBinding.safeUnbox(selected)) ? (avatarSelected) : (avatar)
        flag 10 (0x400L): (androidx.databinding.ViewDataBinding.safeUnbox(selected)) ? (avatarSelected) : (avatar)
        flag 11 (0x800L): (receiptAmount == null || receiptAmount.isEmpty()) ? 8 : 0
        flag 12 (0x1000L): (receiptAmount == null || receiptAmount.isEmpty()) ? 8 : 0
        flag 13 (0x2000L): (receiptAmount == null) ? true : receiptAmount.isEmpty()
        flag 14 (0x4000L): (receiptAmount == null) ? true : receiptAmount.isEmpty()
    flag mapping end*/
}
