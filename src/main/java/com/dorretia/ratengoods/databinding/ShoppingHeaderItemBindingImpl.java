/*
 * Binds the shopping header layout to an ActionsHolder model and a header-type string, and sends
 * clicks on five views to the model's shopNow method. Each setter records what changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and does only the work they call for. The click listeners are attached on a full
 * invalidation and read mModel only when clicked, so swapping the model needs no listener rework.
 * The bits are 0x1 for a balance field change, 0x2 for model, 0x4 for header type and 0x8 for
 * invalidate all.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;

public class ShoppingHeaderItemBindingImpl extends ShoppingHeaderItemBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views without a binding expression slots 7 to 17 of the bindings array; slots
        // 0 to 6 hold the root and the six views that carry a listener or the log-click setup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.shopping_chevron, 8);
        sViewsWithIds.put(R.id.fake_container_1, 9);
        sViewsWithIds.put(R.id.fake_container_2, 10);
        sViewsWithIds.put(R.id.fake_container_3, 11);
        sViewsWithIds.put(R.id.online_shopping_image, 12);
        sViewsWithIds.put(R.id.online_shopping_text_primary, 13);
        sViewsWithIds.put(R.id.online_shopping_text_secondary, 14);
        sViewsWithIds.put(R.id.offline_shopping_text_primary, 15);
        sViewsWithIds.put(R.id.offline_shopping_text_secondary, 16);
        sViewsWithIds.put(R.id.mock1, 17);
    }
    /**
     * Starts with every bit set, so a bind is reported as pending before the constructor's
     * invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1;

    /**
     * Finds all 18 views of the inflated layout, indexes 0 to 17, in one pass and hands the array
     * to the private constructor.
     */
    public ShoppingHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShoppingHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange treats as the balance;
        // each cast must match the view at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[9]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[17]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that marked these views for lookup during mapBindings.
        this.firstClickContainer.setTag(null);
        this.offlineShoppingButton.setTag(null);
        this.offlineShoppingImage.setTag(null);
        this.onlineShoppingButton.setTag(null);
        this.secondClickContainer.setTag(null);
        this.shoppingConstraint.setTag(null);
        this.shoppingHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 5);
        // Each listener carries its own source id, and a click on its view comes back into
        // _internalCallbackOnClick with that id.
        mCallback23 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        // Sets 0x8 so that the first executeBindings attaches the listeners and applies the header
        // type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than adds to the pending bits, because 0x8 alone passes both checks in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 47 is the model variable, 4 the balance and 33 the header type; for any other id nothing
        // is stored and false is returned.
        if (47 == variableId) {
            setModel((ActionsHolder) variable);
        }
        else if (4 == variableId) {
            setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
        }
        else if (33 == variableId) {
            setHeaderType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ActionsHolder Model) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // model; clicks read this field directly, so a new model takes effect on the next click
        // even before any rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable com.dorretia.ratengoods.tools.BalanceLiveData Balance) {
        this.mBalance = Balance;
    }
    @Override
    public void setHeaderType(@Nullable java.lang.String HeaderType) {
        // Raises bit 0x4; for example, a new header type leaves 0x4, and 0x4 & 0xc = 4, so
        // setLogClick runs while the 0x8 listener step is skipped.
        this.mHeaderType = HeaderType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, per the count passed to super; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(com.dorretia.ratengoods.tools.BalanceLiveData Balance, int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 0x1; other field ids return false.
        if (fieldId == 0) {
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
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionsHolder model = mModel;
        java.lang.String headerType = mHeaderType;

        // The listeners depend on no variable, since each callback reads mModel at click time, so
        // they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstClickContainer.setOnClickListener(mCallback21);
            this.offlineShoppingButton.setOnClickListener(mCallback24);
            this.offlineShoppingImage.setOnClickListener(mCallback25);
            this.onlineShoppingButton.setOnClickListener(mCallback23);
            this.secondClickContainer.setOnClickListener(mCallback22);
        }
        // 0xc is header type (0x4) or invalidate all (0x8), so the log-click setup runs on the
        // first bind and on every header type change; headerType may be null here.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setLogClick(this.shoppingHeader, headerType);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    /**
     * One listener for each clickable view, created in the constructor and never replaced; the
     * number in a field's name is not its source id, e.g. mCallback21 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (firstClickContainer) and 3 (onlineShoppingButton) call shopNow with false;
        // 2 (secondClickContainer), 4 (offlineShoppingButton) and 5 (offlineShoppingImage) call it
        // with true. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                ActionsHolder model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // With no model set, the click is dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.shopNow(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                ActionsHolder model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.shopNow(callbackArg_0, true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                ActionsHolder model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.shopNow(callbackArg_0, false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                ActionsHolder model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.shopNow(callbackArg_0, true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                ActionsHolder model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.shopNow(callbackArg_0, true);
                }
                break;
            }
        }
    }
}
