/*
 * Turns the header variables into view state: an ActionsHolder model becomes click listeners on
 * six views, and the header type string is handed with the header text view to
 * BindingUtils.setLogClick. The model and header type setters each set their own dirty bit, notify
 * the change and request a rebind. executeBindings then takes and clears the bits under the lock
 * and runs only the groups whose masks match. Three listener objects are created on first use and
 * kept in fields, and each pass retargets them to the current model instead of creating new ones.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;
import com.dorretia.ratengoods.tools.utils.BindingUtils;

public class OrganizingHeaderItemBindingImpl extends OrganizingHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with only an id take array slots 8 to 21; slots 0 to 7 are the views whose
        // properties the bindings set.
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.chevron, 9);
        sViewsWithIds.put(R.id.receipts_image, 10);
        sViewsWithIds.put(R.id.receipts_text_primary, 11);
        sViewsWithIds.put(R.id.receipts_text_secondary, 12);
        sViewsWithIds.put(R.id.cards_image, 13);
        sViewsWithIds.put(R.id.cards_text_primary, 14);
        sViewsWithIds.put(R.id.cards_text_secondary, 15);
        sViewsWithIds.put(R.id.promocode_image, 16);
        sViewsWithIds.put(R.id.promocode_text_primary, 17);
        sViewsWithIds.put(R.id.promocode_text_secondary, 18);
        sViewsWithIds.put(R.id.fake_container_1, 19);
        sViewsWithIds.put(R.id.fake_container_2, 20);
        sViewsWithIds.put(R.id.mock, 21);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mModelShowListsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelShowBookmarksAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelShowFavouriteAndroidViewViewOnClickListener;

    public OrganizingHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, 0 through 21, covering both the bound views and the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrganizingHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange treats as balance; the casts
        // feed the base constructor in its parameter order, so array slot 0, the MotionLayout
        // root, becomes headerConstraint.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[6]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the eight bound views, slots 0 to 7.
        this.cardsButton.setTag(null);
        this.firstClickContainer.setTag(null);
        this.headerConstraint.setTag(null);
        this.mainIdeasButton.setTag(null);
        this.organizingHeader.setTag(null);
        this.promocodeButton.setTag(null);
        this.secondClickContainer.setTag(null);
        this.thirdClickContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa listener mask and the 0xc header-type mask, so a full
                // rebind runs both groups.
                mDirtyFlags = 0x8L;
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
        // Ids 47, 4 and 33 select model, balance and header type; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.fragments.ActionsHolder) variable);
        }
        else if (4 == variableId) {
            setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
        }
        else if (33 == variableId) {
            setHeaderType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.fragments.ActionsHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike the other setters it sets no dirty bit, sends no notification
     * and requests no rebind.
     */
    public void setBalance(@Nullable com.dorretia.ratengoods.tools.BalanceLiveData Balance) {
        this.mBalance = Balance;
    }
    public void setHeaderType(@Nullable java.lang.String HeaderType) {
        this.mHeaderType = HeaderType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is balance; changes for any other slot are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(com.dorretia.ratengoods.tools.BalanceLiveData Balance, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock keeps a setter that runs mid-pass from
            // losing its bit; it just schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionsHolder model = mModel;
        java.lang.String headerType = mHeaderType;
        OnClickListenerImpl modelShowListsListener = null;
        OnClickListenerImpl1 modelShowBookmarksListener = null;
        OnClickListenerImpl2 modelShowFavouriteListener = null;

        // 0xa is model (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null model all three listeners stay null, so the writes below remove the
            // click listeners from all six views.
            if (model != null) {
                if (mModelShowListsAndroidViewViewOnClickListener == null) {
                    mModelShowListsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the cached listener and returns it, so the same object is
                // reused across passes even when the model changes.
                modelShowListsListener = mModelShowListsAndroidViewViewOnClickListener.setValue(model);
                if (mModelShowBookmarksAndroidViewViewOnClickListener == null) {
                    mModelShowBookmarksAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelShowBookmarksListener = mModelShowBookmarksAndroidViewViewOnClickListener.setValue(model);
                if (mModelShowFavouriteAndroidViewViewOnClickListener == null) {
                    mModelShowFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                modelShowFavouriteListener = mModelShowFavouriteAndroidViewViewOnClickListener.setValue(model);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Pairs: the cards button and second container open favourites, the main ideas button
            // and first container open lists, the promocode button and third container open
            // bookmarks.
            this.cardsButton.setOnClickListener(modelShowFavouriteListener);
            this.firstClickContainer.setOnClickListener(modelShowListsListener);
            this.mainIdeasButton.setOnClickListener(modelShowListsListener);
            this.promocodeButton.setOnClickListener(modelShowBookmarksListener);
            this.secondClickContainer.setOnClickListener(modelShowFavouriteListener);
            this.thirdClickContainer.setOnClickListener(modelShowBookmarksListener);
        }
        // 0xc is header type (0x4) or full rebind (0x8); a null header type is still passed to
        // setLogClick.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.setLogClick(this.organizingHeader, headerType);
        }
    }
    /**
     * Forwards a click to showLists on the stored model with the clicked view; setValue returns
     * null for a null model, so the binding installs this listener only after giving it a non-null
     * model, which onClick relies on.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.fragments.ActionsHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.fragments.ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLists(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to showBookmarks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.fragments.ActionsHolder value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.main.fragments.ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showBookmarks(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showFavourite.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.fragments.ActionsHolder value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.main.fragments.ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFavourite(arg0); 
        }
    }
    // dirty flag: 0x1L balance, 0x2L model, 0x4L headerType, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
