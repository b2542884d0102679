/*
 * Concrete binding for the promo-detail layout. A static table maps thirteen view ids to slots 1
 * to 13 of a 14-element array that ViewDataBinding.mapBindings fills by walking the inflated tree,
 * with slot 0 holding the root. The private constructor casts each slot into the matching
 * base-class field, resets the root's tag, registers this binding on the root and schedules a
 * first rebind. No variables or observed fields exist, so the dirty flag only records a pending
 * rebind, which executeBindings clears.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("PMD")
public class ActivityAdmitadPromoDetailBindingImpl extends ActivityAdmitadPromoDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to index
     * for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, R.id.categories maps to 10,
        // and bindings[10] becomes the ChipGroup field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.duration, 2);
        sViewsWithIds.put(R.id.partner_logo, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.discount_amount, 5);
        sViewsWithIds.put(R.id.promocode_title, 6);
        sViewsWithIds.put(R.id.promocode_body, 7);
        sViewsWithIds.put(R.id.promocode_cost, 8);
        sViewsWithIds.put(R.id.tags, 9);
        sViewsWithIds.put(R.id.categories, 10);
        sViewsWithIds.put(R.id.promocode, 11);
        sViewsWithIds.put(R.id.promocode_order_link, 12);
        sViewsWithIds.put(R.id.report_mistake, 13);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityAdmitadPromoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the thirteen mapped ids plus slot 0 for the root; the resulting array feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdmitadPromoDetailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dorretia.ratengoods.ui.common.views.RatioFrameLayout) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Slot 0 is always the layout root, kept separately because it is not a public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears whatever tag the layout left on the root view after indexing.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with the single flag bit, and the lock pairs
            // with the reads in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings through ViewDataBinding instead of
        // binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; after executeBindings resets the
            // flag this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Reports every variable id as handled while storing nothing, since this class has no
          // variable fields.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does; no views receive values from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
