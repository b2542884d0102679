/*
 * Keeps a wallet text field and a TransferViewModel's wallet LiveData in step in both directions.
 * Setting the model, or a change in the observed LiveData, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then re-reads model.getWallet(), observes it in local slot 0 and
 * pushes its value into the field. Typed edits travel back through walletandroidTextAttrChanged
 * into the same LiveData. The text watcher carrying that listener is installed only on the full
 * pass that follows invalidateAll, which the constructor triggers once.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class FTransferWalletBindingImpl extends FTransferWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
        // layout, and slots 1 to 3 are the views handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet, 1);
        sViewsWithIds.put(R.id.wallet_hint, 2);
        sViewsWithIds.put(R.id.wallet_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the user changes the wallet text. It reads mModel at call time, so with no model
     * or a null wallet LiveData the edit is dropped. The value written back causes a rebind in
     * which the adapter's setText meets the same text and leaves the view alone, so the two
     * directions do not loop.
     */
    private androidx.databinding.InverseBindingListener walletandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.wallet.getValue()
            //         is model.wallet.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wallet);
            com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelWallet = model.getWallet();
                if (modelWallet != null) {
                    modelWallet.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    public FTransferWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FTransferWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that executeBindings uses to observe
        // the wallet LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. It passes both the 0x7 check and the watcher check in
                // executeBindings, so the first pass sets the text and installs the inverse
                // listener.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass moves observation to the new model's
            // LiveData without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelWallet((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWallet(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelWallet, int fieldId) {
        // A LiveData change is reported with fieldId BR._all. Returning true asks for a rebind
        // with the modelWallet bit set.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model = mModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelWallet = null;
            java.lang.CharSequence modelWalletGetValue = null;
            if (model != null) {
                // read model.wallet
                modelWallet = model.getWallet();
            }
            // This runs even when modelWallet is null, so replacing the model with null also stops
            // observing the old LiveData.
            updateLiveDataRegistration(0, modelWallet);
            if (modelWallet != null) {
                modelWalletGetValue = modelWallet.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wallet, modelWalletGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wallet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelWallet
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
