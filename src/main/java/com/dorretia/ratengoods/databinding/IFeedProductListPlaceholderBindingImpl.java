/*
 * Drives the placeholder product card. It turns the shimmer on or off from a nullable Boolean and
 * resets the star rating to zero. It observes no LiveData, so rebinds happen only after
 * setIsShimmering or invalidateAll. Bit 0x1 tracks the shimmer flag and bit 0x2 is the catch-all
 * bit set by invalidateAll.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IFeedProductListPlaceholderBindingImpl extends IFeedProductListPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating view has an id rather than a binding tag, so this entry puts it into slot 3
        // of the mapBindings array.
        sViewsWithIds.put(R.id.rating, 3);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView2;

    public IFeedProductListPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 to 2 are the tagged card, shimmer layout and rating view, and 3 is the rating
        // TextView that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IFeedProductListPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the catch-all bit is set; it refreshes the shimmer and also resets the rating.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id that setIsShimmering reports; any other id returns false.
        if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShimmering(@Nullable Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized (this) {
            // Sets only bit 0x1, so executeBindings updates the shimmer without resetting the
            // rating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;
        // Mask 0x3 matches either bit, so the shimmer state is applied after a setIsShimmering
        // call or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView1, isShimmering);
        }
        // Bit 0x2 appears only after invalidateAll, so the rating is set to 0 on the first bind
        // and on later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setRating(0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShimmering
        flag 1 (0x2L): null
    flag mapping end*/
}
