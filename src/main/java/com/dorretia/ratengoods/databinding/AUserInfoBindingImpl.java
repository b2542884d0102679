/*
 * Binds the a_user_info layout to two of its variables. isMyProfile decides whether the TextView
 * in slot 1 is shown, and adapter is handed to the AdaptableRecyclerView in slot 2 through
 * BindingUtils.setAdapter. The setters raise bits in mDirtyFlags and request a rebind;
 * executeBindings clears the bits under the lock and applies only the affected views. No LiveData
 * or observable field is watched, so only setter calls and invalidateAll change the screen, and
 * executeBindings never reads the model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;

public class AUserInfoBindingImpl extends AUserInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3–6 come from these ids and must match the casts in the private constructor. Slots
        // 0–2 are the root, the TextView and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.scanner, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView mboundView2;

    public AUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.ScannerButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xa and 0xc), so this one bit
                // refreshes both the visibility and the adapter.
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
        // Accepts variable ids 47, 38 and 1. Any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.profile.info.XUserInfoViewModel) variable);
        }
        else if (38 == variableId) {
            setIsMyProfile((Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.profile.info.XUserInfoViewModel Model) {
        // Only stores the reference: no bit is raised and no rebind is requested.
        this.mModel = Model;
    }
    public void setIsMyProfile(@Nullable Boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            // Bit 0x2 together with 0x8 forms the 0xa mask, which drives the TextView's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so only the adapter is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter called during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMyProfile = mIsMyProfile;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int isMyProfileViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsMyProfile = false;

        // safeUnbox turns a null Boolean into false. Example: setIsMyProfile(null) raises 0x2, the
        // 0xa test passes, safeUnbox gives false and the TextView becomes View.GONE; TRUE gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isMyProfile)
                safeUnboxIsMyProfile = androidx.databinding.ViewDataBinding.safeUnbox(isMyProfile);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsMyProfile) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
                isMyProfileViewVISIBLEViewGONE = ((safeUnboxIsMyProfile) ? (View.VISIBLE) : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(isMyProfileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null adapter is passed on as is when setAdapter(null) was called.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.mboundView2, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isMyProfile
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
