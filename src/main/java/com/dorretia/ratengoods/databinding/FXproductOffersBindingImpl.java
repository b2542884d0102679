/*
 * Maps nine slots of the inflated product offers tree, three of them included layouts, and on each
 * binding pass connects the two view models to the views. The offers model drives the
 * pull-to-refresh listener and is handed to the filters binding, while the product model drives
 * the action button's click listener. Setters and child change callbacks record bits in a
 * dirty-flag word, and executeBindings clears the word under the lock, then updates only the parts
 * whose bits were set. Invalidation, the pending check and the lifecycle owner are forwarded to
 * all three included bindings.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FXproductOffersBindingImpl extends FXproductOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the refresher, 2 a LinearLayout holding the
        // service-enable include (slot 5), and 3 a FrameLayout holding the filters include (slot
        // 6). Slot 4 is the action button, slot 7 the access-request include placed directly in
        // the root, and slot 8 the offers list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_location_access_request"},
            new int[] {7},
            new int[] {com.dorretia.ratengoods.R.layout.v_location_access_request});
        sIncludes.setIncludes(2, 
            new String[] {"v_location_service_enable"},
            new int[] {5},
            new int[] {com.dorretia.ratengoods.R.layout.v_location_service_enable});
        sIncludes.setIncludes(3, 
            new String[] {"v_xproduct_offers_filters"},
            new int[] {6},
            new int[] {com.dorretia.ratengoods.R.layout.v_xproduct_offers_filters});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.offers, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    @Nullable
    private OnClickListenerImpl mProductModelAddPriceAndroidViewViewOnClickListener;

    public FXproductOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FXproductOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 filters, 1 access request and 2 service enable, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dorretia.ratengoods.databinding.VLocationAccessRequestBinding) bindings[7]
            , (com.dorretia.ratengoods.databinding.VLocationServiceEnableBinding) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.dorretia.ratengoods.databinding.VXproductOffersFiltersBinding) bindings[6]
            );
        this.action.setTag(null);
        // Each included binding is linked to this one as its container.
        setContainedBinding(this.locationAccessRequest);
        setContainedBinding(this.locationServiceEnable);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.offersContainer.setTag(null);
        this.offersRefresher.setTag(null);
        setContainedBinding(this.stickyFilters);
        setRootTag(root);
        // Starts with a full invalidate, so the first pass installs both listeners and the
        // filters' model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. It is in both masks that executeBindings tests
                // (0x28 and 0x30), so every part is refreshed.
                mDirtyFlags = 0x20L;
        }
        locationServiceEnable.invalidateAll();
        stickyFilters.invalidateAll();
        locationAccessRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of the three includes has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationServiceEnable.hasPendingBindings()) {
            return true;
        }
        if (stickyFilters.hasPendingBindings()) {
            return true;
        }
        if (locationAccessRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 routes to setModel and 64 to setProductModel, the same ids each setter announces.
        // Other ids return false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel) variable);
        }
        else if (64 == variableId) {
            setProductModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks the offers model, which is tested through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setProductModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            // 0x10 marks the product model, which is tested through the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        locationServiceEnable.setLifecycleOwner(lifecycleOwner);
        stickyFilters.setLifecycleOwner(lifecycleOwner);
        locationAccessRequest.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each child change sets its own bit (0x1, 0x2, 0x4). None of these bits falls in 0x28 or
        // 0x30, so such a change leaves the listeners alone and only the child rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeStickyFilters((com.dorretia.ratengoods.databinding.VXproductOffersFiltersBinding) object, fieldId);
            case 1 :
                return onChangeLocationAccessRequest((com.dorretia.ratengoods.databinding.VLocationAccessRequestBinding) object, fieldId);
            case 2 :
                return onChangeLocationServiceEnable((com.dorretia.ratengoods.databinding.VLocationServiceEnableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyFilters(VXproductOffersFiltersBinding StickyFilters, int fieldId) {
        // Only field id 0 counts here. Other ids set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationAccessRequest(VLocationAccessRequestBinding LocationAccessRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationServiceEnable(VLocationServiceEnableBinding LocationServiceEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel model = mModel;
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel productModel = mProductModel;
        // Both listeners default to null, so a null model clears the view's listener instead of
        // leaving the previous one.
        android.view.View.OnClickListener productModelAddPriceAndroidViewViewOnClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener modelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // Example: setModel alone leaves 0x8. Then 0x8 & 0x28 = 0x8, so the refresh listener and
        // the filters' model update, while 0x8 & 0x30 = 0 leaves the click listener untouched.
        if ((dirtyFlags & 0x28L) != 0) {

                // For a non-null model, the cached OnRefreshListenerImpl is created if absent and
                // re-pointed at this model, and setValue returns that same listener.
                if (model != null) {
                    // read model::refresh
                    modelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Same pattern for the click listener, which calls addPrice on the product model.
                if (productModel != null) {
                    // read productModel::addPrice
                    productModelAddPriceAndroidViewViewOnClickListener = (((mProductModelAddPriceAndroidViewViewOnClickListener == null) ? (mProductModelAddPriceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProductModelAddPriceAndroidViewViewOnClickListener).setValue(productModel));
                }
        }
        // The views are updated only after both listeners are computed. A null product model sets
        // a null listener, which removes click handling from the button.
        if ((dirtyFlags & 0x30L) != 0) {
            this.action.setOnClickListener(productModelAddPriceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The filters binding gets the same offers model reference that the refresh listener
            // holds.
            this.offersRefresher.setOnRefreshListener(modelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.stickyFilters.setModel((com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel) model);
        }
        // Flushes each include's own pending bindings in this pass.
        executeBindingsOn(locationServiceEnable);
        executeBindingsOn(stickyFilters);
        executeBindingsOn(locationAccessRequest);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * Holds the offers model for the refresh callback. One instance per binding is re-pointed
         * on each pass.
         */
        private com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel value;
        public OnRefreshListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to the model's refresh.
            this.value.refresh();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the product model that receives the action button's clicks.
         */
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to addPrice.
            this.value.addPrice(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyFilters
        flag 1 (0x2L): locationAccessRequest
        flag 2 (0x4L): locationServiceEnable
        flag 3 (0x8L): model
        flag 4 (0x10L): productModel
        flag 5 (0x20L): null
    flag mapping end*/
}
