/*
 * Binds a placeholder feed card whose shimmer and section visibility follow three nullable Boolean
 * flags: shimmering, showing user and featured. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * lock and updates only the views whose inputs changed. An included placeholder binding is
 * captured in slot 6, and invalidation, pending-state checks, the lifecycle owner and execution
 * are all forwarded to it. The constructor ends with invalidateAll so the first pass applies every
 * view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IFeedContentPostPlaceholderBindingImpl extends IFeedContentPostPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 2 hosts the included placeholder layout, whose
        // binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"v_uc_social_featured_placeholder"}
            , new int[] {6}
            , new int[] {R.layout.v_uc_social_featured_placeholder});
        // Null here, so the bound views are reached only through the slots that mapBindings fills,
        // not through an id lookup table.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialFeaturedPlaceholderBinding mboundView21;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes to shimmering, showing user and featured, and 0x8 marks
     * full invalidation. Bits from 0x10 upward are set only inside executeBindings to record which
     * branch was taken. The value starts at -1, so every bit is set before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IFeedContentPostPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IFeedContentPostPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is cleared once the view is captured, and the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialFeaturedPlaceholderBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies the shimmer, every
        // visibility and the included layout's comment flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every guard in executeBindings (0x9, 0x8,
                // 0xc, 0xe, 0xa) includes it, so all outputs are recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since it is executed from this binding's
        // executeBindings.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see one combined state.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter below passes to notifyPropertyChanged. Any other id
        // returns false and the value is ignored, and the cast throws if a non-Boolean value
        // arrives.
        if (41 == variableId) {
            setIsShimmering((Boolean) variable);
        }
        else if (42 == variableId) {
            setIsShowingUser((Boolean) variable);
        }
        else if (37 == variableId) {
            setIsFeatured((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies listeners and schedules a rebind; views change
     * only when executeBindings runs. The next two setters follow the same pattern with bits 0x2
     * and 0x4.
     */
    public void setIsShimmering(@Nullable Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsShowingUser(@Nullable Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsFeatured(@Nullable Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields; the superclass was given
        // a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;
        java.lang.Boolean isShowingUser = mIsShowingUser;
        java.lang.Boolean isFeatured = mIsFeatured;
        int isFeaturedViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanTRUEIsShowingUser = false;
        boolean javaLangBooleanTRUEIsFeatured = false;
        int isShowingUserViewVISIBLEViewGONE = 0;
        boolean isShowingUserAndNotFeatured = false;
        int isShowingUserAndNotFeaturedViewVISIBLEViewGONE = 0;

        // Runs when showing user, featured or full invalidation changed. A null or FALSE value
        // counts as false through Boolean.TRUE.equals.
        if ((dirtyFlags & 0xel) != 0) {
                        if (isShowingUser != null) {
                            // read isShowingUser.equals(true)
                            javaLangBooleanTRUEIsShowingUser = java.lang.Boolean.TRUE.equals(isShowingUser);
                     }
            if((dirtyFlags & 0xeL) != 0) {
                if(javaLangBooleanTRUEIsShowingUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        if((dirtyFlags & 0xaL) != 0) {
                if(javaLangBooleanTRUEIsShowingUser) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isShowingUser.equals(true) ? View.VISIBLE : View.GONE
                isShowingUserViewVISIBLEViewGONE = ((javaLangBooleanTRUEIsShowingUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The featured state drives both the included root and mboundView5; null counts as not
        // featured, which gives GONE.
        if ((dirtyFlags & 0xcl) != 0) {
                        if (isFeatured != null) {
                            // read isFeatured.equals(true)
                            javaLangBooleanTRUEIsFeatured = java.lang.Boolean.TRUE.equals(isFeatured);
                     }
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangBooleanTRUEIsFeatured) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isFeatured.equals(true) ? View.VISIBLE : View.GONE
                isFeaturedViewVISIBLEViewGONE = ((javaLangBooleanTRUEIsFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20 is set above only when showing user is TRUE, so featured is read again just in
        // that case. For example, TRUE with a null featured value makes
        // isShowingUserAndNotFeatured true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read isFeatured.equals(true)
                boolean isFeaturedEqualsTrue = java.lang.Boolean.TRUE.equals(isFeatured);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFeaturedEqualsTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !isFeatured.equals(true)
                isShowingUserAndNotFeatured = !isFeaturedEqualsTrue;
        }

        // Completes the AND: without showing user the flag is forced false. So mboundView3 is
        // VISIBLE only when showing user is TRUE and featured is not TRUE, and GONE otherwise.
        if ((dirtyFlags & 0xeL) != 0) {
                if (!javaLangBooleanTRUEIsShowingUser) {
                                isShowingUserAndNotFeatured = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (isShowingUserAndNotFeatured) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                    // read isShowingUser.equals(true) && !isFeatured.equals(true) ? View.VISIBLE : View.GONE
                    isShowingUserAndNotFeaturedViewVISIBLEViewGONE = ((isShowingUserAndNotFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9l) != 0) {
            // Runs on a shimmering change or on full invalidation; the Boolean is passed as it is,
            // including null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView1, isShimmering);
        }
        if ((dirtyFlags & 0x8l) != 0) {
            // The value is a constant, so it is pushed only on full invalidation.
            this.mboundView21.setHasComments(true);
        }
        if ((dirtyFlags & 0xcl) != 0) {
            this.mboundView21.getRoot().setVisibility(isFeaturedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isFeaturedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xel) != 0) {
            this.mboundView3.setVisibility(isShowingUserAndNotFeaturedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xal) != 0) {
            // mboundView4 depends on showing user alone. Its value was computed inside the 0xe
            // block, which covers every case that passes this 0xa guard.
            this.mboundView4.setVisibility(isShowingUserViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending work in the same pass.
        executeBindingsOn(mboundView21);
    }
}
