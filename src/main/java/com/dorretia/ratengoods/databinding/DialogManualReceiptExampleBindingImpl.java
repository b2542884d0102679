/*
 * Concrete binding for the manual receipt example dialog that locates its views in one pass and
 * then fills three SymbolLineView rows with fixed symbols. The constructor maps the view tree into
 * a 13-slot array and hands the ID-bearing views to the superclass. It keeps the root and the
 * three symbol rows itself, then calls invalidateAll. That call sets the single dirty bit and
 * requests a rebind, and executeBindings later consumes the bit under the object lock and applies
 * the symbols. No variables or observable fields take part, so beyond invalidateAll nothing here
 * marks the binding dirty.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class DialogManualReceiptExampleBindingImpl extends DialogManualReceiptExampleBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here. sViewsWithIds gives each view
     * with an ID its slot: for example, R.id.date goes to slot 5, which the constructor casts to
     * FramedTextView and passes as the date argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.fn, 9);
        sViewsWithIds.put(R.id.fp, 10);
        sViewsWithIds.put(R.id.fd, 11);
        sViewsWithIds.put(R.id.got_it, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.ui.receipt.view.SymbolLineView mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.receipt.view.SymbolLineView mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.ui.receipt.view.SymbolLineView mboundView3;

    public DialogManualReceiptExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 slots. Slots 4 to 12 come from
        // sViewsWithIds, which leaves slots 0 to 3 for the root LinearLayout and the three
        // SymbolLineView rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogManualReceiptExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[5]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[11]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[9]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[8]
            , (com.dorretia.ratengoods.ui.receipt.view.FramedTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.receipt.view.SymbolLineView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.receipt.view.SymbolLineView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorretia.ratengoods.ui.receipt.view.SymbolLineView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because executeBindings dereferences
        // mboundView1 to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than combining them; 0x1 is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll means a concurrent
        // invalidation either is seen by this pass or leaves the bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setSymbol("_");
            this.mboundView2.setSymbol("=");
            this.mboundView3.setSymbol("*");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
