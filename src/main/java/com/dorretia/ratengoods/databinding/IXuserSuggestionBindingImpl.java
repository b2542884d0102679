/*
 * Implements the suggestion binding with one variable, the user, and no observed fields. Its dirty
 * mask therefore has just two bits: 0x1 for a new user and 0x2 for invalidate-all. executeBindings
 * clears the mask under lock. If either bit was set, it hands the same user to four helpers that
 * fill the avatar, name, description and role chips. This binding does not observe the UserInfo,
 * so later changes inside it show only after setUser or invalidateAll runs again.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IXuserSuggestionBindingImpl extends IXuserSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IXuserSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots. Slot 3 is the ChipGroup passed to the superclass as userRole.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IXuserSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. The single test in executeBindings, 0x3, contains it.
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
        // Only id 87, the id setUser notifies, is accepted. Other ids return false.
        if (87 == variableId) {
            setUser((com.dorretia.ratengoods.network.models.user.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dorretia.ratengoods.network.models.user.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setUser that arrives during the pass
        // sets 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once, so all four helpers see the same object even if setUser runs
        // meanwhile.
        com.dorretia.ratengoods.network.models.user.UserInfo user = mUser;
        // Either bit refreshes all four views together. A null user is still passed to each
        // helper.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.mboundView1, user);
            com.dorretia.ratengoods.profile.BindingUtils.setUserName(this.mboundView2, user);
            com.dorretia.ratengoods.profile.BindingUtils.setUserDescription(this.mboundView4, user);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRoleShort(this.userRole, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
