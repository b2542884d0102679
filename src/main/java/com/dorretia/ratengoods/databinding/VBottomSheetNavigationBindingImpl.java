/*
 * Connects the bottom sheet navigation layout to a NavigationViewModel: the auth button sends
 * clicks to onAuth, and six navigation items send clicks to onNavigationViewClick. setModel sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock;
 * when either is set it points the two listeners at the current model and passes them to
 * BindingUtils.setSingleClickListener. The two listener objects are created once and reused, each
 * time repointed at the newest model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VBottomSheetNavigationBindingImpl extends VBottomSheetNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a click binding get slots 8 to 19; slots 0 to 7 are the root constraint
        // layout, the six navigation items and the auth button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.handle, 9);
        sViewsWithIds.put(R.id.nav_create_post_bottom_text, 10);
        sViewsWithIds.put(R.id.lock_create_post, 11);
        sViewsWithIds.put(R.id.nav_create_post_bottom_large_text, 12);
        sViewsWithIds.put(R.id.lock_create_post_large, 13);
        sViewsWithIds.put(R.id.auth, 14);
        sViewsWithIds.put(R.id.news, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.news_title, 17);
        sViewsWithIds.put(R.id.news_body, 18);
        sViewsWithIds.put(R.id.news_action, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    /**
     * These two views live only in this class, since the base class has no field for them.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton authButton;
    // listeners
    private OnClickListenerImpl mModelOnAuthAndroidViewViewOnClickListener;
    /**
     * Cached listeners; they stay null until the first bind that sees a non-null model, and are
     * reused after that.
     */
    private OnClickListenerImpl1 mModelOnNavigationViewClickAndroidViewViewOnClickListener;
    /**
     * All bits start set, so a bind is pending even before invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public VBottomSheetNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 20 views, at slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VBottomSheetNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[8]
            );
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the lookup tags on the root and on each view that gets a click binding.
        this.rootConstraint.setTag(null);
        this.authButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.authButton.setTag(null);
        this.navCreatePostBottom.setTag(null);
        this.navCreatePostBottomLarge.setTag(null);
        this.navFeedBottom.setTag(null);
        this.navHistoryBottom.setTag(null);
        this.navScannerBottomNavigation.setTag(null);
        this.navSearchBottom.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone passes the 0x3 checks in executeBindings.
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
        // 47 is the model variable's id; for any other id nothing is stored and false is returned.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.navigation.NavigationViewModel Model) {
        // Written before the bit is set, so the rebind that follows reads the new model;
        // notifyPropertyChanged(47) reports the change to anyone observing this binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a setModel that runs during this
        // pass leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.navigation.NavigationViewModel model = mModel;
        // Both stay null when the model is null, so in that case the views are handed null
        // listeners.
        OnClickListenerImpl1 modelOnNavigationViewClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelOnAuthAndroidViewViewOnClickListener = null;

        // 0x3 is model (0x1) or invalidate all (0x2). For example, setModel(m) leaves 0x1, 0x1 &
        // 0x3 = 1, so both listeners are pointed at m; a later setModel(null) passes the same
        // check but leaves both listeners null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model::onAuth
                    modelOnAuthAndroidViewViewOnClickListener = (((mModelOnAuthAndroidViewViewOnClickListener == null) ? (mModelOnAuthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnAuthAndroidViewViewOnClickListener).setValue(model));
                    // read model::onNavigationViewClick
                    modelOnNavigationViewClickAndroidViewViewOnClickListener = (((mModelOnNavigationViewClickAndroidViewViewOnClickListener == null) ? (mModelOnNavigationViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnNavigationViewClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // One listener instance serves all six navigation items, and onNavigationViewClick
        // receives the clicked view as its argument.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.authButton, modelOnAuthAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navCreatePostBottom, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navCreatePostBottomLarge, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navFeedBottom, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navHistoryBottom, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navScannerBottomNavigation, modelOnNavigationViewClickAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSingleClickListener(this.navSearchBottom, modelOnNavigationViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; setValue replaces it each time a model is bound.
         */
        private com.dorretia.ratengoods.navigation.NavigationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings receives no listener rather than
            // one holding a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onAuth.
            value.onAuth(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards to onNavigationViewClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.navigation.NavigationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNavigationViewClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
