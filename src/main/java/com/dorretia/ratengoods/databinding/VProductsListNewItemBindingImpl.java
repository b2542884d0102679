/*
 * Binds a new product list item so that a click on the item layout calls newList on the bound
 * ProductListViewModel with the clicked view. setModel stores the model, marks bit 0x1 and
 * requests a rebind, and executeBindings then sets or clears the click listener. One
 * OnClickListenerImpl is created lazily and reused across rebinds, with setValue swapping its
 * model. The constructor maps two slots and calls invalidateAll so the first pass runs.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel;

public class VProductsListNewItemBindingImpl extends VProductsListNewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 model and 0x2 rebind everything; the initial -1 holds until invalidateAll in
     * the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout itemLayout;
    /**
     * Created on the first rebind with a non-null model and kept afterwards, so later rebinds only
     * repoint it at the current model.
     */
    @Nullable
    private OnClickListenerImpl mModelNewListAndroidViewViewOnClickListener;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked_state, 1);
    }

    public VProductsListNewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        2, sIncludes, sViewsWithIds));
    }
    private VProductsListNewItemBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (47 == variableId) {
            setModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModel model = mModel;
        android.view.View.OnClickListener modelNewListAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local listener stays null, so the item's click listener is
                // removed. With a model, the cached listener is reused, and setValue returns it.
                if (model != null) {
                        // read model::newList
                        modelNewListAndroidViewViewOnClickListener = (((mModelNewListAndroidViewViewOnClickListener == null) ? (mModelNewListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelNewListAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.itemLayout.setOnClickListener(modelNewListAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductListViewModel value;
        /**
         * Returning null for a null value lets the caller clear the view's listener instead of
         * installing one that would call newList on null.
         */
        public OnClickListenerImpl setValue(ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while this listener is installed, and executeBindings installs it only
            // with a non-null model.
            this.value.newList(arg0); 
        }
    }

}
