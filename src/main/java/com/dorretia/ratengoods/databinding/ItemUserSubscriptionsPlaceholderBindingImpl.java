/*
 * Binds a placeholder row to one Boolean, isMyProfile, which chooses the title text and whether
 * the inviteFriends button and the second text view are shown. Setting the value, directly or
 * through setVariable, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock and writes all three views in one pass. The constructor
 * ends with invalidateAll, so the first pass writes every view even if the value is never set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;

public class ItemUserSubscriptionsPlaceholderBindingImpl extends ItemUserSubscriptionsPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUserSubscriptionsPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array, slots 0 to 3, with no includes and no id
        // table; the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSubscriptionsPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track; slot 3 becomes the
        // inherited inviteFriends button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.inviteFriends.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 falls inside the 0x3
                // mask, so the next pass rewrites every view.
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
        // Variable id 38 is the only one handled; a value that is not a Boolean throws
        // ClassCastException, and any other id returns false.
        if (38 == variableId) {
            setIsMyProfile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyProfile(@Nullable java.lang.Boolean IsMyProfile) {
        // The field is written before the dirty bit, so a pass that sees the bit also sees the new
        // value.
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMyProfile = mIsMyProfile;
        boolean myProfile = true;
        int myProfileVisibility = android.view.View.VISIBLE;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing value is treated as the user's own profile
            if (isMyProfile == null) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
                myProfile = isMyProfile;
            }
            if (myProfile) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // Example: false gives the other-user title and GONE; true or null keeps the
            // own-profile title and VISIBLE.
            title = myProfile ? mboundView1.getResources().getString(R.string.subscriptions_users_empty_title_my) : mboundView1.getResources().getString(R.string.subscriptions_users_empty_title_other);
            if (!myProfile) {
                myProfileVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One visibility value drives both the button and the second text, so they show or
            // hide together.
            this.inviteFriends.setVisibility(myProfileVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            this.mboundView2.setVisibility(myProfileVisibility);
        }
    }
    // dirty flag: 0x1L isMyProfile, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
