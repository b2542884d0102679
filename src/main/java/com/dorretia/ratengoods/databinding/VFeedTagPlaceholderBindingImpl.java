/*
 * Binds a placeholder layout made of a root LinearLayout, a shimmer layout and an inner
 * LinearLayout that holds three included placeholder layouts for post, review and article content,
 * each with its own child binding. The only variable, isShimmering, is stored by setIsShimmering,
 * marked dirty, and applied in executeBindings. That pass hands it to BindingUtils.setShimmering
 * for the shimmer layout and to all three child bindings, then runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all three children as well.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VFeedTagPlaceholderBindingImpl extends VFeedTagPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 to 2 are the root, the shimmer layout and the inner LinearLayout,
        // and 3 to 5 receive the included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside the view in slot 2. The three arrays line up by position, so the
        // post placeholder name, slot 3 and the post placeholder layout belong together, then
        // review with 4 and article with 5.
        sIncludes.setIncludes(2, 
            new String[] {"i_feed_content_post_placeholder", "i_feed_content_review_placeholder", "i_feed_content_article_placeholder"},
            new int[] {3, 4, 5},
            new int[] {com.dorretia.ratengoods.R.layout.i_feed_content_post_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_content_review_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_content_article_placeholder});
        // No view needs an id-to-slot entry, because every slot is covered by the bound views and
        // the includes above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding mboundView21;
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView22;
    @Nullable
    private final com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding mboundView23;

    public VFeedTagPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VFeedTagPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 3 to 5 hold the child bindings for the includes, in the order given to
        // setIncludes.
        this.mboundView21 = (com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        // Requests a first full pass, so the shimmer layout and the children are bound even before
        // setIsShimmering is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, and any other bits, with 0x2, the
                // invalidate-all bit. It lies inside the 0x3 mask of executeBindings, so a full
                // refresh reapplies isShimmering even when it never changed.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own bindings run in full on the next pass
        // rather than only what they had pending.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three children counts; the first positive check
            // returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.isShimmering is isShimmering. Any other id returns false, meaning the variable was not
        // accepted.
        if (com.dorretia.ratengoods.BR.isShimmering == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is accepted and passed
            // on as is.
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate-all stays pending alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorretia.ratengoods.BR.isShimmering);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is registered, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;
        // 0x3 covers isShimmering (0x1) and invalidate-all (0x2). For example, after only
        // setIsShimmering(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the shimmer layout
        // and all three children receive true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read BindingUtils.setShimmering(mboundView1, isShimmering)
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView1, isShimmering);
            // read isShimmering to IFeedContentPostPlaceholder.setIsShimmering(isShimmering)
            mboundView21.setIsShimmering(isShimmering);
            // read isShimmering to IFeedContentReviewPlaceholder.setIsShimmering(isShimmering)
            mboundView22.setIsShimmering(isShimmering);
            // read isShimmering to IFeedContentArticlePlaceholder.setIsShimmering(isShimmering)
            mboundView23.setIsShimmering(isShimmering);
        }
        // The children run after the value was pushed into them, so they show it in this same
        // pass. They also run when nothing here was dirty.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShimmering
        flag 1 (0x2L): null
    flag mapping end*/
}
