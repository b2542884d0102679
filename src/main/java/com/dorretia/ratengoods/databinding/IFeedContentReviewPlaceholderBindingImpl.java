/*
 * Turns the three Boolean flags into view state: the shimmer on the shimmer layout, the visibility
 * of the user row, the visibility of the included featured view with the bottom divider, and the
 * visibility of the top divider. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the instance lock
 * and updates only the views whose inputs changed. invalidateAll sets a separate bit that
 * refreshes everything and also applies fixed values (comments shown, rating zero), and the
 * included featured binding is invalidated and executed in the same pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class IFeedContentReviewPlaceholderBindingImpl extends IFeedContentReviewPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 2 (contentLayout) hosts the included v_uc_social_featured
        // layout, whose binding ends up in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"v_uc_social_featured"},
            new int[] {7},
            new int[] {com.dorretia.ratengoods.R.layout.v_uc_social_featured});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.LinearLayout userLayout;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView ratingView;
    @Nullable
    private final com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding mboundView1;

    public IFeedContentReviewPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-entry array of views plus the
        // included binding, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IFeedContentReviewPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each setTag(null) clears the tag the view carried in the layout once the view has been
        // picked out of the bindings array.
        this.cardView.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.ratingView = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[3];
        this.ratingView.setTag(null);
        this.topDivider = (android.view.View) bindings[4];
        this.topDivider.setTag(null);
        this.userLayout = (android.widget.LinearLayout) bindings[5];
        this.userLayout.setTag(null);
        this.bottomDivider = (android.view.View) bindings[6];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies every value, including the nulls the
        // flags start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; each mask that guards a view update (0x9, 0x8, 0xc,
                // 0xe, 0xa) includes it, and it is the only bit that applies the constant
                // hasComments and rating values.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so executeBindingsOn at the end of
        // executeBindings refreshes it in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any local bit is set, or while the included binding still has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsShowingUser((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsFeatured((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads the fields after taking the bits, sees the new value; null is stored as is and
        // later unboxed to false.
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several sets before the rebind only OR in the same bit, so one executeBindings pass
        // covers them all.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsFeatured(@Nullable java.lang.Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            // Bit 0x4 covers the featured view and the bottom divider, and together with
            // isShowingUser it decides the top divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter that runs during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;
        java.lang.Boolean isShowingUser = mIsShowingUser;
        java.lang.Boolean isFeatured = mIsFeatured;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowingUser = 0;
        int isFeaturedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsFeaturedViewGONEViewVISIBLE1 = 0;
        boolean isFeatured12 = false;

        // Runs when isShowingUser, isFeatured or the invalidate bit changed; safeUnbox turns a
        // null Boolean into false, so a null isShowingUser hides the user row.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowingUser)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowingUser);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1) {
                                // Bits 0x10 and above are set only on the local copy to record
                                // which branch each condition took; bit 0x20 (user shown) gates
                                // the isFeatured negation further down.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowingUser) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowingUser = ((androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isFeatured drives the featured view and the bottom divider together: true gives VISIBLE,
        // while false or null gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatured)
                    isFeatured12 = androidx.databinding.ViewDataBinding.safeUnbox(isFeatured);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isFeatured12) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatured) ? View.VISIBLE : View.GONE
                    isFeaturedViewVISIBLEViewGONE = ((isFeatured12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isFeatured12 becomes !isFeatured only when the user row is shown; otherwise it keeps its
        // earlier value, and the AND below is false anyway.
        if ((dirtyFlags & 0x20L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatured)
                    isFeatured12 = androidx.databinding.ViewDataBinding.safeUnbox(isFeatured);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isFeatured12) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFeatured)
                    isFeatured12 = !isFeatured12;
        }
        // The top divider shows only for a shown user on a non-featured item. Example:
        // isShowingUser=true and isFeatured=false give user row VISIBLE, top divider VISIBLE,
        // featured view and bottom divider GONE; with isFeatured=true instead, the user row,
        // featured view and bottom divider are VISIBLE and the top divider is GONE.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFeatured) && androidx.databinding.ViewDataBinding.safeUnbox(isShowingUser)
                    isFeatured12 = ((isFeatured12) && (androidxDatabindingViewDataBindingSafeUnboxIsShowingUser1));
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isFeatured12) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFeatured) && androidx.databinding.ViewDataBinding.safeUnbox(isShowingUser) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsFeaturedViewGONEViewVISIBLE1 = ((isFeatured12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // setShimmering receives the raw Boolean, null included, whenever isShimmering changed
            // (0x1) or on invalidation.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.shimmerLayout, isShimmering);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These constants are applied only on invalidation, never on ordinary setter changes.
            this.mboundView1.setHasComments(true);
            this.ratingView.setRating(0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included layout's root view is shown or hidden as a whole, in step with the
            // bottom divider.
            this.mboundView1.getRoot().setVisibility(isFeaturedViewVISIBLEViewGONE);
            this.bottomDivider.setVisibility(isFeaturedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.topDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFeaturedViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.userLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowingUser);
        }
        // Runs the included binding's pending work after this binding has set its values, so it
        // picks up hasComments(true) in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShimmering
        flag 1 (0x2L): isShowingUser
        flag 2 (0x4L): isFeatured
        flag 3 (0x8L): null
    flag mapping end*/
}
