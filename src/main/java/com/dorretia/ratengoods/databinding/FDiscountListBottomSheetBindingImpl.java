/*
 * Implements the bottom sheet binding, where only the favorite view is data-bound: its label and
 * left icon switch between add and remove forms from the isFavorite flag. setIsFavorite sets a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits and applies
 * the text and drawable. The edit and delete views are located by id only and receive nothing from
 * this class.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FDiscountListBottomSheetBindingImpl extends FDiscountListBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Edit and delete have ids but no expression, so they are located by id into slots 2 and
        // 3; favorite takes slot 1 and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FDiscountListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FDiscountListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields: the flag is a plain Boolean, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            );
        this.favorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the favorite view gets its
                // text and icon on the first bind even if setIsFavorite is never called.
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
        // Only variable id 36, the id that setIsFavorite notifies, is accepted; any other id
        // returns false.
        if (36 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass recomputes the favorite label and
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Copying and clearing under the lock means a flag set while the view is updated
            // schedules a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.String isFavoriteDiscountCardActionFavoriteAddDiscountCardActionFavoriteRemove = null;
        boolean isFavoriteSafeUnbox = false;
        android.graphics.drawable.Drawable isFavoriteAndroidViewAndroidDrawableIcBookmarkAndroidViewAndroidDrawableIcBookmarkOutline = null;

        // safeUnbox maps null to false, so an unset flag behaves as not favourite: null or false
        // gives the add label with ic_bookmark_outline, and true gives the remove label with
        // ic_bookmark.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(isFavorite)
                    isFavoriteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isFavoriteSafeUnbox) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(isFavorite) ? @string/discount_card_action_favorite_remove : @string/discount_card_action_favorite_add
                isFavoriteDiscountCardActionFavoriteAddDiscountCardActionFavoriteRemove = ((isFavoriteSafeUnbox) ? (favorite.getResources().getString(R.string.discount_card_action_favorite_remove)) : (favorite.getResources().getString(R.string.discount_card_action_favorite_add)));
                // read safeUnbox(isFavorite) ? @drawable/ic_bookmark : @drawable/ic_bookmark_outline
                isFavoriteAndroidViewAndroidDrawableIcBookmarkAndroidViewAndroidDrawableIcBookmarkOutline = ((isFavoriteSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(favorite.getContext(), R.drawable.ic_bookmark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(favorite.getContext(), R.drawable.ic_bookmark_outline)));
        }
        // Text and icon are set together under the same mask, so after a pass they always reflect
        // the same flag value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favorite, isFavoriteDiscountCardActionFavoriteAddDiscountCardActionFavoriteRemove);
            // The drawable was loaded through AppCompatResources with the favorite view's own
            // context and is set through the VectorCompatTextView setter.
            this.favorite.setDrawableLeft(isFavoriteAndroidViewAndroidDrawableIcBookmarkAndroidViewAndroidDrawableIcBookmarkOutline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): null
    flag mapping end*/
}
