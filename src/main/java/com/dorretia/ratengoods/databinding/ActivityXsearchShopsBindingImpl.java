/*
 * Wires the shop-search binding together with the bindings of its two included layouts and tracks
 * when any of them needs a rebind. The static include table says which child layout sits inside
 * which container. The id table maps the plain views to their array slots, and the private
 * constructor casts those slots into fields and registers both child bindings. Invalidation, the
 * pending check, lifecycle owner and execution are each forwarded to the children. Reports from a
 * child arrive as BR._all through onFieldChange and set that child's dirty bit, so the parent
 * rebinds whenever either child changes.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public class ActivityXsearchShopsBindingImpl extends ActivityXsearchShopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count that the public constructor passes to mapBindings: root at 0,
        // two containers, two includes and six id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The container in slot 1 holds v_location_service_enable, whose binding goes in slot 3,
        // the slot cast to VLocationServiceEnableBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"v_location_service_enable"},
            new int[] {3},
            new int[] {R.layout.v_location_service_enable});
        // The container in slot 2 holds v_location_access_request, with its binding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"v_location_access_request"},
            new int[] {4},
            new int[] {R.layout.v_location_access_request});
        // Id views take slots 5 to 10, after the root, containers and includes; the casts in the
        // constructor depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_nearby, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.list_suggestions, 9);
        sViewsWithIds.put(R.id.find_on_map, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;

    public ActivityXsearchShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXsearchShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two child bindings are observed; onFieldChange
        // numbers locationServiceRequest as 0 and locationServiceEnable as 1.
        super(bindingComponent, root, 2
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[8]
            , (MaterialButton) bindings[10]
            , (RecyclerView) bindings[5]
            , (AdaptableRecyclerView) bindings[9]
            , (VLocationServiceEnableBinding) bindings[3]
            , (VLocationAccessRequestBinding) bindings[4]
            , (EditText) bindings[7]
            );
        // Links each child to this binding so that its changes arrive here through onFieldChange.
        setContainedBinding(this.locationServiceEnable);
        setContainedBinding(this.locationServiceRequest);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags on the root and both containers so they are not treated as
        // binding targets again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags root with this binding so that bind on the same view later returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4), the bit for this layout's own state, apart from the two child
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one full rebind also refreshes both included layouts.
        locationServiceEnable.invalidateAll();
        locationServiceRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or either child still has work; with mDirtyFlags 0 and
        // one child dirty, the result is still true.
        if (locationServiceEnable.hasPendingBindings()) {
            return true;
        }
        if (locationServiceRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData in the included layouts follows the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        locationServiceEnable.setLifecycleOwner(lifecycleOwner);
        locationServiceRequest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is locationServiceRequest and slot 1 is locationServiceEnable; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationServiceRequest((VLocationAccessRequestBinding) object, fieldId);
            case 1 :
                return onChangeLocationServiceEnable((VLocationServiceEnableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationServiceRequest(VLocationAccessRequestBinding LocationServiceRequest, int fieldId) {
        switch (fieldId) {
            // A child reports BR._all when it changes as a whole; for example, flags of 0x0 become
            // 0x1, and a rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocationServiceEnable(VLocationServiceEnableBinding LocationServiceEnable, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2 for the enable child; if bit 0x1 is already set, the flags become 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit first; this layout has no bound expressions of its own.
            mDirtyFlags = 0;
        }
        // Makes each child run any bindings it has pending now, within this same pass.
        executeBindingsOn(locationServiceEnable);
        executeBindingsOn(locationServiceRequest);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationServiceRequest
        flag 1 (0x2L): locationServiceEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
