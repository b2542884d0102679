/*
 * Wraps the shop company layout, which has no bound variables, so the binding only locates views
 * and tracks whether a rebind is pending. The static table gives each view id a slot number. The
 * public constructor runs mapBindings over the root to fill a 17-slot array. The private
 * constructor passes those slots to the superclass as typed views and then marks the binding
 * dirty. executeBindings only clears that mark, because no expressions write into the views.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;
import com.dorretia.ratengoods.ui.common.views.XRatingViewF;
import com.dorretia.ratengoods.ui.main.views.FixedHeightImageView;

public class FShopCompanyBindingImpl extends FShopCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so ids
        // start at 1, and the largest index, 16, must stay below the array size of 17 passed in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.rating_f, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.rating_count, 4);
        sViewsWithIds.put(R.id.my_rating_card, 5);
        sViewsWithIds.put(R.id.my_rating_title, 6);
        sViewsWithIds.put(R.id.my_rating, 7);
        sViewsWithIds.put(R.id.shop_representatives_title, 8);
        sViewsWithIds.put(R.id.shop_representatives, 9);
        sViewsWithIds.put(R.id.shop_attributes_title, 10);
        sViewsWithIds.put(R.id.attributes, 11);
        sViewsWithIds.put(R.id.all_attributes, 12);
        sViewsWithIds.put(R.id.partners_title, 13);
        sViewsWithIds.put(R.id.pricer, 14);
        sViewsWithIds.put(R.id.note, 15);
        sViewsWithIds.put(R.id.is_employee_button, 16);
    }

    public FShopCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array length: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FShopCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The views follow in the superclass's
        // parameter order, and each cast must match the view type in the layout or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (LinearLayout) bindings[11]
            , (MaterialButton) bindings[16]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (FixedHeightImageView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (XRatingViewF) bindings[2]
            , (AdaptableNestedScrollView) bindings[0]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            );
        // The scroll view is slot 0, the layout root; setRootTag then attaches this binding to
        // that root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is raised only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding defines. Every read and write of mDirtyFlags happens
        // under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings. After that, only
            // invalidateAll can raise the flag again, since nothing here is observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
