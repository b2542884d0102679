/*
 * Binds six nullable Boolean flags to the visibility of six action views in a ConstraintLayout
 * row. A true flag shows its view, and a false or null flag sets it to GONE. Each setter stores
 * its value, raises one bit in mDirtyFlags under the object's lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits, and it updates only the
 * views whose own bit or the rebind-all bit is set. The constructor sets the rebind-all bit, so if
 * no flag is set first, the first pass hides all six views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;

public class VUcSocialPlaceholderBindingImpl extends VUcSocialPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the barrier is found by resource id, and 7 is its slot in the bindings array; the
        // other views are found through the tags the layout puts on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    /**
     * Root layout taken from bindings slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public VUcSocialPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 holds the root, slots 1 to 6 hold the tagged
        // views and slot 7 holds the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    private VUcSocialPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: actions is
        // slot 6, bookmark 3, comments 2, likes 1, share 4 and views 5. The 0 local-field count
        // means no observable value is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; the barrier is left
        // alone because it was found by id, not by tag.
        this.actions.setTag(null);
        this.bookmark.setTag(null);
        this.comments.setTag(null);
        this.likes.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.share.setTag(null);
        this.views.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all six flags even if no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the rebind-all bit 0x40 already selects every view
        // block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter until executeBindings clears the flags; the read is taken
        // under the same lock the setters use to update them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a binding variable id to its typed setter, using the same id each setter passes
        // to notifyPropertyChanged. A non-Boolean value for a known id throws ClassCastException,
        // and an unknown id changes nothing and returns false so the caller can tell it was not
        // applied.
        boolean variableSet = true;
        if (26 == variableId) {
            setHasActions((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setHasViews((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setHasComments((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setHasShare((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setHasLikes((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setHasBookmarks((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasActions(@Nullable Boolean HasActions) {
        // Only the flag update is guarded by the lock; the value itself is stored before it. Bit
        // 0x1 is later matched by the 0x41 mask in executeBindings.
        this.mHasActions = HasActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated setter calls before the pass runs only OR in the same bit again, so the view is
        // updated once, with the latest stored value.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHasViews(@Nullable Boolean HasViews) {
        this.mHasViews = HasViews;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHasComments(@Nullable Boolean HasComments) {
        this.mHasComments = HasComments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHasShare(@Nullable Boolean HasShare) {
        this.mHasShare = HasShare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHasLikes(@Nullable Boolean HasLikes) {
        this.mHasLikes = HasLikes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHasBookmarks(@Nullable Boolean HasBookmarks) {
        this.mHasBookmarks = HasBookmarks;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // raises fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasActions = mHasActions;
        int hasActionsViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasViews = mHasViews;
        int hasViewsViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasComments = mHasComments;
        int hasCommentsViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasShare = mHasShare;
        int hasShareViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasLikes = mHasLikes;
        int hasLikesViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasBookmarks = mHasBookmarks;
        int hasBookmarksViewGONEViewVISIBLE = 0;

        // Each block tests the variable's own bit together with the rebind-all bit 0x40. For
        // example, after only setHasLikes(true) dirtyFlags is 0x10, so only the 0x50 block runs
        // and only likes becomes VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset or null flag hides the view
            // instead of throwing on unboxing.
            hasActions = mHasActions;
            // HasActions ? View.VISIBLE : View.GONE
            hasActionsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasActions) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x41L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasActions)) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            hasViews = mHasViews;
            // HasViews ? View.VISIBLE : View.GONE
            hasViewsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasViews) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x42L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasViews)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            hasComments = mHasComments;
            // HasComments ? View.VISIBLE : View.GONE
            hasCommentsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasComments) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x44L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasComments)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            hasShare = mHasShare;
            // HasShare ? View.VISIBLE : View.GONE
            hasShareViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasShare) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x48L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasShare)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            hasLikes = mHasLikes;
            // HasLikes ? View.VISIBLE : View.GONE
            hasLikesViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasLikes) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x50L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasLikes)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            hasBookmarks = mHasBookmarks;
            // HasBookmarks ? View.VISIBLE : View.GONE
            hasBookmarksViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasBookmarks) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x60L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hasBookmarks)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Each view is written only under the same mask that computed its value, so a view whose
        // flag is clean keeps its current visibility and the local default 0 is never applied.
        if ((dirtyFlags & 0x41L) != 0) {

            this.actions.setVisibility(hasActionsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.bookmark.setVisibility(hasBookmarksViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.comments.setVisibility(hasCommentsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.likes.setVisibility(hasLikesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.share.setVisibility(hasShareViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.views.setVisibility(hasViewsViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bits 0-5 are the variables, bit 6 rebinds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
