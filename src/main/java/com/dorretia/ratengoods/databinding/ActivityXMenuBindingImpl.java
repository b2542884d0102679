/*
 * Binds the navigation menu layout to a NavigationViewModel. mapBindings collects the root and
 * eighteen views with ids into a nineteen-slot array, the constructor hands them to
 * ActivityXMenuBinding, and executeBindings later attaches click listeners that call into the
 * model. setModel, or setVariable, stores the model and marks dirty bit 0x1, and invalidateAll
 * marks bit 0x2; either bit makes the next executeBindings rebuild every listener. The two
 * listener objects are created on first use and kept in fields, so rebinding to another model only
 * swaps the model they hold.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * Each navigation entry forwards its click, with itself as the view, to
 * model.onNavigationViewClick, which tells the entries apart by view id; the profile
 * header goes to model.onHeaderClick.
 */
public class ActivityXMenuBindingImpl extends ActivityXMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot in the bindings array for each view id; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.chevron, 2);
        sViewsWithIds.put(R.id.counter, 3);
        sViewsWithIds.put(R.id.nav_balance, 4);
        sViewsWithIds.put(R.id.nav_bookmarks, 5);
        sViewsWithIds.put(R.id.nav_cards, 6);
        sViewsWithIds.put(R.id.nav_cashback, 7);
        sViewsWithIds.put(R.id.nav_chat, 8);
        sViewsWithIds.put(R.id.nav_invite, 9);
        sViewsWithIds.put(R.id.nav_likes, 10);
        sViewsWithIds.put(R.id.nav_lists, 11);
        sViewsWithIds.put(R.id.nav_my_purchases, 12);
        sViewsWithIds.put(R.id.nav_promos, 13);
        sViewsWithIds.put(R.id.nav_receipts, 14);
        sViewsWithIds.put(R.id.nav_settings, 15);
        sViewsWithIds.put(R.id.nav_support, 16);
        sViewsWithIds.put(R.id.profile, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Cached listener for the profile header, created at the first bind with a non-null model and
     * reused afterwards.
     */
    private OnClickListenerImpl mModelOnHeaderClickAndroidViewViewOnClickListener;
    /**
     * One listener object is shared by all thirteen navigation entries and cached the same way.
     */
    private OnClickListenerImpl1 mModelOnNavigationViewClickAndroidViewViewOnClickListener;

    public ActivityXMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityXMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (0), so changes inside the model do not trigger
        // rebinds; only setModel and invalidateAll do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until a model is set, that pass
        // hands null listeners to every clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to bit 0x2 drops a pending 0x1, which changes nothing, since
                // executeBindings tests both bits together with the 0x3 mask.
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
        // BR.model is the only id handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the value is not a NavigationViewModel; null
            // passes and leads to null listeners at the next bind.
            setModel((com.dorretia.ratengoods.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.navigation.NavigationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind is deferred; views change only when executeBindings runs, on the library's
        // next scheduled pass or through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setModel arriving mid-pass sets its
        // bit again for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every listener in this pass uses the same
        // instance.
        com.dorretia.ratengoods.navigation.NavigationViewModel model = mModel;
        // Example: the constructor leaves 0x2, and setModel adds 0x1, giving 0x3; 0x3 & 0x3 is
        // non-zero, so one pass binds all fourteen clickable views. With flags at 0, nothing is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl modelOnHeaderClickAndroidViewViewOnClickListener = null;
            // With a null model the listener stays null, so the header gets null instead of a
            // listener holding no model.
            if (model != null) {
                // read model::onHeaderClick
                modelOnHeaderClickAndroidViewViewOnClickListener = (((mModelOnHeaderClickAndroidViewViewOnClickListener == null) ? (mModelOnHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnHeaderClickAndroidViewViewOnClickListener).setValue(model));
            }
            // Every click in this layout is set through the app's
            // BindingUtils.setSingleClickListener rather than directly on the view.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.profile, modelOnHeaderClickAndroidViewViewOnClickListener);
            OnClickListenerImpl1 modelOnNavigationViewClickAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::onNavigationViewClick
                modelOnNavigationViewClickAndroidViewViewOnClickListener = (((mModelOnNavigationViewClickAndroidViewViewOnClickListener == null) ? (mModelOnNavigationViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnNavigationViewClickAndroidViewViewOnClickListener).setValue(model));
            }
            // Thirteen calls share one listener; a navigation entry added to the layout needs its
            // own call here and its id in sViewsWithIds.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navBalance, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navBookmarks, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navCards, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navCashback, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navChat, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navInvite, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navLikes, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navLists, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navMyPurchases, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navPromos, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navReceipts, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navSettings, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navSupport, modelOnNavigationViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to model.onHeaderClick and holds the model it calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.navigation.NavigationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to the view
            // as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value having been set non-null, which is the only case in which setValue
            // returns this object.
            this.value.onHeaderClick(arg0);
        }
    }
    /**
     * Same pattern for model.onNavigationViewClick, shared by every navigation entry.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.navigation.NavigationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigationViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
