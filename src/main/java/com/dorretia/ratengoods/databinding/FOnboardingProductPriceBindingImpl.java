/*
 * Concrete binding for f_onboarding_product_price, which has views with ids but no expressions.
 * mapBindings fills a five-slot array using the id table built in the static block, and the
 * private constructor casts each slot into its field. mDirtyFlags holds only a single full-refresh
 * bit, which executeBindings clears without touching any view.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public class FOnboardingProductPriceBindingImpl extends FOnboardingProductPriceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a pass is pending; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public FOnboardingProductPriceBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // With sIncludes null, no included sub-layouts are mapped, only the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FOnboardingProductPriceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, since nothing is observed. Slot 0 is the root overlay, and the other
        // slots follow the static table: 1 add_price_overlay, 2 text, 3 textView, 4 description.
        super(bindingComponent, root, 0, (VectorCompatTextView) bindings[1], (TextView) bindings[4], (OnboardingOverlay) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.onboardingOverlay.setTag((Object) null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flags is the whole pass; after it,
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change notice ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must stay in step with the casts in the private constructor.
        FOnboardingProductPriceBindingImpl.sViewsWithIds.put(R.id.add_price_overlay, 1);
        FOnboardingProductPriceBindingImpl.sViewsWithIds.put(R.id.text, 2);
        FOnboardingProductPriceBindingImpl.sViewsWithIds.put(R.id.textView, 3);
        FOnboardingProductPriceBindingImpl.sViewsWithIds.put(R.id.description, 4);
    }
}
