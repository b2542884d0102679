/*
 * Concrete binding for f_onboarding_product_organization, which pushes the BadgeViewModel into the
 * included badge binding. mapBindings fills a five-slot array from the static tables, and the
 * private constructor casts each slot into the matching field. mDirtyFlags records pending work,
 * guarded by synchronized(this): 0x1 means the badge binding changed, 0x2 means the vm was set,
 * and 0x4 means invalidateAll ran. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the flags in one step and acts on them.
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
import androidx.lifecycle.LifecycleOwner;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;
import com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel;

public class FOnboardingProductOrganizationBindingImpl extends FOnboardingProductOrganizationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: index 0 is the root overlay, 1 is the included badge, and 2 to 4 are the
        // id-bearing views listed below.
        sIncludes = new IncludedLayouts(5);
        sViewsWithIds = new SparseIntArray();
        // The include sits under the root (index 0) and puts the v_xbadge binding into slot 1.
        FOnboardingProductOrganizationBindingImpl.sIncludes.setIncludes(0, new String[]{"v_xbadge"}, new int[]{1}, new int[]{R.layout.v_xbadge});
        // Slot indices here must match the casts in the private constructor: notes 2, note_title
        // 3, note_description 4.
        FOnboardingProductOrganizationBindingImpl.sViewsWithIds.put(R.id.notes, 2);
        FOnboardingProductOrganizationBindingImpl.sViewsWithIds.put(R.id.note_title, 3);
        FOnboardingProductOrganizationBindingImpl.sViewsWithIds.put(R.id.note_description, 4);
    }

    /**
     * Bit set of pending rebind causes; zero means nothing is left to bind.
     */
    private long mDirtyFlags;

    public FOnboardingProductOrganizationBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root once and returns the views and the included binding in slot
        // order.
        this(bindingComponent, root, FOnboardingProductOrganizationBindingImpl.mapBindings(bindingComponent, root, 5, FOnboardingProductOrganizationBindingImpl.sIncludes, FOnboardingProductOrganizationBindingImpl.sViewsWithIds));
    }

    private FOnboardingProductOrganizationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 1 as the local field count because the badge binding, local field 0, is observed
        // for changes.
        super(bindingComponent, root, 1, (VXbadgeBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2], (OnboardingOverlay) bindings[0]);
        this.mDirtyFlags = -1L;
        // Registers the badge as a contained binding so it is executed and invalidated along with
        // this one.
        this.setContainedBinding(this.badge);
        this.onboardingOverlay.setTag((Object) null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        this.setRootTag(root);
        // Forces a first full pass, since no flags were set by a setter yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; replacing the flags rather than OR-ing is enough
            // because it covers every case.
            this.mDirtyFlags = 4L;
        }
        // The included badge has its own flags, so it must be invalidated separately.
        this.badge.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no work here, a pending change inside the badge still counts as pending.
        return this.badge.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 92 is the variable id for vm, the same id setVm announces; any other id returns false to
        // signal it is not handled.
        if (92 != variableId) {
            variableSet = false;
        } else {
            this.setVm((BadgeViewModel)variable);
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final BadgeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks only the vm bit; the actual push into the badge waits for executeBindings.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the vm property changed before the rebind runs.
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge must share the lifecycle owner, or LiveData in its own expressions would not
        // be observed.
        this.badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeBadge((VXbadgeBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }

    }

    private boolean onChangeBadge(final VXbadgeBinding badge, final int fieldId) {
        // Field id 0 means the whole badge binding changed; other ids return false, so no rebind
        // is scheduled for them.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during binding set
            // fresh flags for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BadgeViewModel Vm = this.mVm;
        // 0x6 covers a new vm (0x2) or a full refresh (0x4). For example, after setVm the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the vm is pushed. A badge-only change (0x1) gives 0, so
        // it is skipped.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.badge.setVm(Vm);
        }
        // Runs the badge's own pending bindings in every pass, including badge-only changes.
        executeBindingsOn((ViewDataBinding)this.badge);
    }
}
