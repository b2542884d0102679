/*
 * Binds an article card from six values: name, date, likes, title, views and subtitle. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose bits are set. setVariable routes generic
 * variable ids to the same setters. The constructor maps nine view slots, passes the root
 * container and image to the base class, keeps the rest as private fields and calls invalidateAll
 * so the first pass writes every view; a null name hides the name view and a null date hides the
 * date container.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

import java.time.OffsetDateTime;

public class VProductArticleBindingImpl extends VProductArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per variable: 0x1 name, 0x2 date, 0x4 likes, 0x8 title, 0x10 views, 0x20 subtitle,
     * and 0x40 means rebind everything. It starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final TextView nameView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final LinearLayout dateContainer;
    private final TextView dateView;
    private final VectorCompatTextView likesView;
    private final VectorCompatTextView viewsView;

    static {
        sIncludes = null;

        // The image view has no binding expression, so it is located by its id and placed in slot
        // 8; the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 8);
    }

    public VProductArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates nine slots, 0 through 8, which the private constructor casts into typed view
        // references; the count must cover the highest index used, here the image at 8.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        9, sIncludes, sViewsWithIds));
    }
    private VProductArticleBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[8]
        );
        // Each tag is cleared once the view sits in its slot, and setRootTag then ties the root
        // view to this binding.
        this.articleContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.dateContainer = (LinearLayout) bindings[4];
        this.dateContainer.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.likesView = (VectorCompatTextView) bindings[6];
        this.likesView.setTag(null);
        this.viewsView = (VectorCompatTextView) bindings[7];
        this.viewsView.setTag(null);
        setRootTag(root);
        // Without this call nothing would be written until some setter ran, so the views would
        // keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x40 is part of every mask in executeBindings (0x41
                // through 0x60), so this one bit forces all six updates.
                mDirtyFlags = 0x40L;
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
        if (49 == variableId) {
            setName((String) variable);
        }
        else if (14 == variableId) {
            setDate((OffsetDateTime) variable);
        }
        else if (45 == variableId) {
            setLikes((Integer) variable);
        }
        else if (84 == variableId) {
            setTitle((String) variable);
        }
        else if (91 == variableId) {
            setViews((Integer) variable);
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
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable OffsetDateTime Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLikes(int Likes) {
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViews(int Views) {
        this.mViews = Views;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs while
        // views are being written marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean nameIsNotNull = false;
        int dateRemoteVmGetDateDateContainerVISIBLEDateContainerGONE = 0;
        java.time.OffsetDateTime date = mDate;
        int likes = mLikes;
        java.lang.String title = mTitle;
        int views = mViews;
        java.lang.String subtitle = mSubtitle;
        java.lang.String stringValueOfLikes = null;
        int nameViewAndroidVISIBLENameViewGONE = 0;
        java.lang.String stringValueOfViews = null;
        boolean dateIsNotNull = false;

        // Mask 0x41 is name's bit or the all bit. Example: after setName("Ann") from a clean state
        // the flags are 0x1, and 0x1 & 0x41 is non-zero, so name text and visibility update while
        // the date block (0x42) is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
                nameIsNotNull = (name) != (null);
                if ((dirtyFlags & 0x41L) != 0) {
                        if(nameIsNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            if(nameIsNotNull) {
                        nameViewAndroidVISIBLENameViewGONE = 0;
            }
            else {
                        // 8 is View.GONE, so a null name removes the view from layout instead of
                        // leaving an empty gap; the 0 above is View.VISIBLE.
                        nameViewAndroidVISIBLENameViewGONE = 8;
            }
        }
        // For a null date dateIsNotNull stays false, which yields GONE for the whole date
        // container.
        if ((dirtyFlags & 0x42L) != 0) {

                if (date != null) {
                        // read date != null
                        dateIsNotNull = ((date) != (null));
                }
                if ((dirtyFlags & 0x42L) != 0) {
                        if(dateIsNotNull != false) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }

                // read date != null ? View.VISIBLE : View.GONE
                dateRemoteVmGetDateDateContainerVISIBLEDateContainerGONE = ((dateIsNotNull) ? (0) : (8));
        }
        // Likes and views are ints, so they are converted to text here; for example 12 becomes
        // "12", and 0 still shows "0" rather than hiding the view.
        if ((dirtyFlags & 0x44L) != 0) {

                // read String.valueOf(likes)
                stringValueOfLikes = java.lang.String.valueOf(likes);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read String.valueOf(views)
                stringValueOfViews = java.lang.String.valueOf(views);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // Title and subtitle are written as given, null included, with no visibility rule.
                TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                TextViewBindingAdapter.setText(this.nameView, name);
                this.nameView.setVisibility(nameViewAndroidVISIBLENameViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                this.dateContainer.setVisibility(dateRemoteVmGetDateDateContainerVISIBLEDateContainerGONE);
                // The container is hidden for a null date, yet the date is still passed to
                // BindingUtils.setTimestamp, null included.
                BindingUtils.setTimestamp(this.dateView, date);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                TextViewBindingAdapter.setText(this.likesView, stringValueOfLikes);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                TextViewBindingAdapter.setText(this.viewsView, stringValueOfViews);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so there
        // is never a field change to react to.
        return false;
    }

}
