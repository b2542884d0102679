/*
 * Binds a LinearLayout container and its title and subtitle TextViews to a nullable Boolean
 * isMyProfile. setIsMyProfile or setVariable stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock. When either bit is set, it turns null into true, picks one of two title strings from
 * titleView's resources, and sets the subtitle to VISIBLE or GONE. Both results are computed in
 * the first block and applied in the second.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class ItemTagSubscriptionsPlaceholderBindingImpl extends ItemTagSubscriptionsPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    public ItemTagSubscriptionsPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back in order: container at 0, titleView at 1, subtitleView at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagSubscriptionsPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x2, which the 0x3 mask accepts,
                // so the initial pass fills both text views.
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

    /**
     * Only variable id 38 is accepted; any other id returns false and leaves the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsMyProfile((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMyProfile(@Nullable Boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            // OR preserves a pending 0x2 so neither reason for rebinding is dropped.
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
            // Clearing under the lock lets a concurrent setter set new bits and schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMyProfile = mIsMyProfile;
        java.lang.String isMyProfileSubscriptionsTagsEmptyTitleMyIsMyProfileSubscriptionsTagsEmptyTitleOther = null;
        int subtitleViewVisibility = 0;
        // These defaults are used only when neither bit 0x1 nor 0x2 is set, and then nothing is
        // applied.
        boolean isMyProfileNull = false;
        boolean isMyProfileNullIsMyProfile = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read isMyProfile == null
                isMyProfileNull = (isMyProfile) == (null);
            // Records the null check as bit 0x20 or 0x10, following the flag mapping below; these
            // bits go only into the local copy, not into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isMyProfileNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null value counts as true, so an unset isMyProfile shows the first title and a
            // visible subtitle.
            if (isMyProfileNull) {
                    // read isMyProfile == null ? true : isMyProfile
                    isMyProfileNullIsMyProfile = true;
            }
            else {
                    // Unboxing is reached only for non-null values, so it cannot throw here.
                    isMyProfileNullIsMyProfile = isMyProfile;
            }
            // Records the effective value as bits 0x8 and 0x80 for true, or 0x4 and 0x40 for
            // false, again only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(isMyProfileNullIsMyProfile) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read isMyProfile ? @string/subscriptions_tags_empty_title_my : @string/subscriptions_tags_empty_title_other
            isMyProfileSubscriptionsTagsEmptyTitleMyIsMyProfileSubscriptionsTagsEmptyTitleOther = this.titleView.getResources().getString((isMyProfileNullIsMyProfile) ? (R.string.subscriptions_tags_empty_title_my) : (R.string.subscriptions_tags_empty_title_other));
            // For example, Boolean.FALSE gives the other title and GONE, which removes the
            // subtitle from the layout, while null or TRUE gives the my title and VISIBLE.
            subtitleViewVisibility = isMyProfileNullIsMyProfile ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applies both views under the same 0x3 condition, so title and subtitle always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, isMyProfileSubscriptionsTagsEmptyTitleMyIsMyProfileSubscriptionsTagsEmptyTitleOther);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyProfile
        flag 1 (0x2L): null
        flag 2 (0x4L): isMyProfileNullIsMyProfile == false
        flag 3 (0x8L): isMyProfileNullIsMyProfile == true
        flag 4 (0x10L): isMyProfileNull == false
        flag 5 (0x20L): isMyProfileNull == true
        flag 6 (0x40L): isMyProfileNullIsMyProfile == false
        flag 7 (0x80L): isMyProfileNullIsMyProfile == true
    flag mapping end*/
}
