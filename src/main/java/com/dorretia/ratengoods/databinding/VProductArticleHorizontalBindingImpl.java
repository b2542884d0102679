/*
 * Binds a horizontal article with a title and an optional subtitle. setTitle and setSubtitle store
 * the value, mark a dirty bit and request a rebind; executeBindings takes and clears the bits and
 * writes only the affected text views. A null subtitle also hides its view, while the title is
 * written as given. The constructor maps four slots, hands the image to the base class and calls
 * invalidateAll so the first pass fills both views.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;

public class VProductArticleHorizontalBindingImpl extends VProductArticleHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 title, 0x2 subtitle and 0x4 rebind everything; the initial -1 sets all bits
     * until invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;
    private final TextView titleView;
    private final TextView subtitleView;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The image has no expression and is located by id into slot 3; slots 0 to 2 are the
        // container and the two text views.
        sViewsWithIds.put(R.id.image_view, 3);
    }

    public VProductArticleHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        4, sIncludes, sViewsWithIds));
    }
    private VProductArticleHorizontalBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below (0x5 and 0x6), so this one bit forces both the title
                // and the subtitle update.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and leave every field unchanged.
        boolean variableSet = true;
        if (84 == variableId) {
            setTitle((String) variable);
        }
        else if (82 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits under the lock so setter calls made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean subtitleIsNotNull = false;
        int subtitleViewAndroidVISIBLESubtitleViewGONE = 0;
        java.lang.String subtitle = mSubtitle;

        // Example: setSubtitle(null) from a clean state gives flags 0x2; 0x2 & 0x6 is non-zero,
        // subtitleIsNotNull stays false and visibility becomes 8 (View.GONE). The text is cleared
        // while the title block (0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (subtitle != null) {
                        // read subtitle != null
                        subtitleIsNotNull = ((subtitle) != (null));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        if(subtitleIsNotNull != false) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                // read subtitle != null ? View.VISIBLE : View.GONE
                subtitleViewAndroidVISIBLESubtitleViewGONE = ((subtitleIsNotNull) ? (0) : (8));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The title has no visibility rule: a null title empties the text but the view
                // stays visible.
                TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
                this.subtitleView.setVisibility(subtitleViewAndroidVISIBLESubtitleViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

}
