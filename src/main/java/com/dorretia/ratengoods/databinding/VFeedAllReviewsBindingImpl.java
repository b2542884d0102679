/*
 * Binds the all-reviews layout to its model and shimmer flag by recording which inputs changed as
 * bits in mDirtyFlags and reapplying only the affected views on the next pass. setModel,
 * setIsShimmering and changes to the model's contentAdapter LiveData each OR in a bit and ask for
 * a rebind. executeBindings then takes and clears those bits under the object's lock and runs each
 * block whose mask matches. The shimmer flag toggles which of two containers is visible and is
 * handed to three included placeholder bindings, while clicks on two views reach the model's show
 * method through one reusable listener.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel;

public class VFeedAllReviewsBindingImpl extends VFeedAllReviewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; slot 3, the LinearLayout mboundView3, hosts three includes
        // of one placeholder layout, which mapBindings places in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"i_feed_content_review_placeholder", "i_feed_content_review_placeholder", "i_feed_content_review_placeholder"},
            new int[] {8, 9, 10},
            new int[] {R.layout.i_feed_content_review_placeholder, R.layout.i_feed_content_review_placeholder, R.layout.i_feed_content_review_placeholder});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the shimmer flag through BindingUtils.setShimmering on every shimmer change.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The three placeholder child bindings are invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView31;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView32;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelShowAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public VFeedAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VFeedAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 covers slot 0, the model's contentAdapter LiveData; bindings[7]
        // is the RecyclerView exposed as content.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[8];
        // Registers the placeholder as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet 0x8 ANDed with each tested mask (0xb, 0xa, 0xc, 0x8) is
                // nonzero, so the next pass runs every block, including the setIsShowingUser(true)
                // calls no other bit reaches.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their views refresh in the same pass.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; any child with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 41 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves state untouched.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AllReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 falls in masks 0xb and 0xa, so a new model re-reads the adapter LiveData and
            // rebuilds the click listener but leaves visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShimmering(@Nullable Boolean isShimmering) {
        this.mIsShimmering = isShimmering;
        synchronized(this) {
            // Bit 2 matches only 0xc, so just the visibility, shimmer and placeholder updates
            // rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each placeholder binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContentAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContentAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> ModelContentAdapter, int fieldId) {
        // Only field id 0 marks the adapter dirty; returning true lets the base class schedule a
        // rebind, and bit 0 then matches only mask 0xb, so only the adapter is reapplied.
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> modelContentAdapter = null;
        java.lang.Boolean isShimmering = mIsShimmering;

        com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter modelContentAdapterGetValue = null;
        int isShimmeringViewGoneViewVISIBLE = 0;
        android.view.View.OnClickListener modelShowAndroidViewViewOnClickListener = null;
        int isShimmeringViewGoneViewGONE = 0;

        // 0xb covers bits 0, 1 and 3: a new LiveData value, a new model, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.contentAdapter
                    modelContentAdapter = model.getContentAdapter();
                }
                // Moves the slot-0 observer to the current LiveData; with a null model, null is
                // passed and the earlier registration is dropped.
                updateLiveDataRegistration(0, modelContentAdapter);


                // A null model or an unset LiveData leaves the adapter null, and that null goes to
                // setAdapter.
                if (modelContentAdapter != null) {
                    // read model.contentAdapter.getValue()
                    modelContentAdapterGetValue = modelContentAdapter.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // One listener instance is created lazily and retargeted at each new model; with a
                // null model the local stays null, so both views receive a null listener.
                if (model != null) {
                    // read model::show
                    modelShowAndroidViewViewOnClickListener = (((mModelShowAndroidViewViewOnClickListener == null) ? (mModelShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // safeUnbox treats null as false, so a null flag shows mboundView4 and hides mboundView1,
        // and true reverses both.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isShimmering)
                boolean isShimmeringJavaLangBooleanFalse = false;
                // read isShimmering ? View.GONE : View.VISIBLE
                isShimmeringViewGoneViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isShimmering ? View.VISIBLE : View.GONE
                isShimmeringViewGoneViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                isShimmeringJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShimmeringJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.content, modelContentAdapterGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(isShimmeringViewGoneViewGONE);
            // The raw Boolean, possibly null, goes to setShimmering and the placeholders; only the
            // visibility values use the unboxed form.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            this.mboundView31.setIsShimmering(isShimmering);
            this.mboundView32.setIsShimmering(isShimmering);
            this.mboundView33.setIsShimmering(isShimmering);
            this.mboundView4.setVisibility(isShimmeringViewGoneViewVISIBLE);
        }
        // Bit 3 is set only by invalidateAll, so the placeholders' user flag is written on full
        // rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView31.setIsShowingUser(true);
            this.mboundView32.setIsShowingUser(true);
            this.mboundView33.setIsShowingUser(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share the one listener, so either click calls the same model's show.
            this.mboundView5.setOnClickListener(modelShowAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelShowAndroidViewViewOnClickListener);
        }
        // Children run after their variables were set above, so the new shimmer flag reaches their
        // views in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel value;
        /**
         * Returns null for a null model, letting the caller pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's show method.
            this.value.show(arg0); 
        }
    }
}
// flag mapping
//         flag 0 (0x1L): model.contentAdapter
//         flag 1 (0x2L): model
//         flag 2 (0x4L): isShimmering
//         flag 3 (0x8L): null
// flag mapping end
