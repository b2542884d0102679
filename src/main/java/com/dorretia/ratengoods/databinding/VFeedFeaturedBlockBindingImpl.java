/*
 * Binds a featured feed block layout to a FeaturedBlockViewModel and a nullable shimmering flag.
 * The constructor maps the view tree into fields, including three included placeholder bindings,
 * then marks everything dirty so the first pass writes every value. Setters and the LiveData
 * observer set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, rereads only the inputs whose bits are set, pushes values to the
 * views, and forwards the shimmer flag to the included bindings before running their pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to the three included
 * bindings.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.tools.utils.BindingUtils;

public class VFeedFeaturedBlockBindingImpl extends VFeedFeaturedBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 slots passed to mapBindings. setIncludes on slot 3 says that
        // LinearLayout hosts the three placeholder layouts, whose bindings land in slots 10, 11
        // and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"i_feed_content_article_placeholder", "i_feed_content_review_placeholder", "i_feed_content_post_placeholder"},
            new int[] {10, 11, 12},
            new int[] {com.dorretia.ratengoods.R.layout.i_feed_content_article_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_content_review_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_content_post_placeholder});
        // With null here, no slot is filled by view id alone; every slot comes from the tagged
        // views or the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding mboundView31;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView32;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    private OnClickListenerImpl mModelShowAndroidViewViewOnClickListener;

    public VFeedFeaturedBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed as in sIncludes, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VFeedFeaturedBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only model.contentAdapter, tracked as local
        // field id 0. Slot 9 is the RecyclerView exposed as content.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 3 is set. Because 0x8 falls inside masks
                // 0xb, 0xa and 0xc, the next pass still runs every section of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their constant and shimmer values are
        // rewritten along with this one's.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock guards every write to mDirtyFlags, so this read sees bits set by
            // setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included bindings in order and stops at the first one with pending work.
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
        // The ids match those passed to notifyPropertyChanged in setModel and setIsShimmering. Any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 falls in masks 0xa and 0xb, so the next pass rereads title, subtitle, action,
            // the click listener and the content adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Flag 2 falls only in mask 0xc, so a shimmer change touches visibility and the
            // shimmer targets and leaves texts and the adapter alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContentAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContentAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> ModelContentAdapter, int fieldId) {
        // Field id 0 means the LiveData value changed. Flag 0 lies inside mask 0xb only, so only
        // the adapter is reread and reapplied. Returning true asks the base class to rebind.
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
        // The bits are copied and cleared in one locked step. Bits set while the pass runs survive
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTitle = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> modelContentAdapter = null;
        com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxIsShimmeringViewVISIBLEViewGONE = 0;
        java.lang.CharSequence modelAction = null;
        int isShimmeringViewGONEVIEWVISIBLE = 0;
        java.lang.CharSequence modelSubtitle = null;
        com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter modelContentAdapterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShimmering = false;
        com.dorretia.ratengoods.databinding.VFeedFeaturedBlockBindingImpl.OnClickListenerImpl modelShowAndroidViewViewOnClickListener = null;
        java.lang.Boolean isShimmering_ = mIsShimmering;

        // 0xb covers flags 0, 1 and 3: the adapter's value changed, the model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa leaves out flag 0, so a change that only touches the LiveData value skips
            // rereading the texts and the listener.
            if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.action
                    modelAction = model.getAction();
                    // read model::show
                    if ((modelShowAndroidViewViewOnClickListener = mModelShowAndroidViewViewOnClickListener) == null) {
                        modelShowAndroidViewViewOnClickListener = mModelShowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelShowAndroidViewViewOnClickListener = modelShowAndroidViewViewOnClickListener.setValue(model);
                }
            }

                // This sits outside the 0xa block because a LiveData-only change (flag 0) must
                // still reach getValue below.
                if (model != null) {
                    // read model.contentAdapter
                    modelContentAdapter = model.getContentAdapter();
                }


                // Points observation slot 0 at the current model's LiveData, so replacing the
                // model moves the observer to the new LiveData.
                updateLiveDataRegistration(0, modelContentAdapter);


                if (modelContentAdapter != null) {
                    // read model.contentAdapter.getValue()
                    modelContentAdapterGetValue = modelContentAdapter.getValue();
                }
        }
        // 0xc covers flags 2 and 3. safeUnbox turns a null Boolean into false. For example, null
        // gives mboundView1 GONE and mboundView4 VISIBLE, the same as false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)
                androidxDatabindingViewDataBindingSafeUnboxIsShimmering = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering_);
        // Records the chosen branch in flags 4 to 7 of the local copy only, following the flag
        // mapping at the end of the class.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShimmering) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
            isShimmeringViewGONEVIEWVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShimmering) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsShimmeringViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShimmering) ? (View.VISIBLE) : (View.GONE));
        }
        // The adapter may be null here, when there is no model, no LiveData or no value yet, and
        // it is still passed on to BindingUtils.setAdapter.
        if ((dirtyFlags & 0xbL) != 0) {

                // read BindingUtils.setAdapter(content, model.contentAdapter.getValue())
                BindingUtils.setAdapter(this.content, modelContentAdapterGetValue);
        }
        // The two containers always get opposite visibilities. With shimmer true, mboundView1 is
        // VISIBLE and mboundView4 is GONE. The raw Boolean, possibly null, goes to setShimmering
        // and to the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
                this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShimmeringViewVISIBLEViewGONE);
                // read isShimmering
                BindingUtils.setShimmering(this.mboundView2, (isShimmering_));
                this.mboundView31.setIsShimmering(isShimmering_);
                this.mboundView32.setIsShimmering(isShimmering_);
                this.mboundView33.setIsShimmering(isShimmering_);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
                this.mboundView4.setVisibility(isShimmeringViewGONEVIEWVISIBLE);
        }
        // These constants are written only when flag 3 is set, since their values never change
        // between passes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read true
                this.mboundView31.setIsShowingUser(true);
                // read true
                this.mboundView31.setIsFeatured(true);
                // read true
                this.mboundView32.setIsShowingUser(true);
                // read true
                this.mboundView32.setIsFeatured(true);
                // read true
                this.mboundView33.setIsShowingUser(true);
                // read true
                this.mboundView33.setIsFeatured(true);
        }
        // mboundView5 and mboundView8 share one listener, so a click on either calls model.show.
        // With a null model, both listeners and all three texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (model)::show
                this.mboundView5.setOnClickListener(modelShowAndroidViewViewOnClickListener);
                // read model.title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTitle);
                // read model.subtitle
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSubtitle);
                // read (model)::show
                this.mboundView8.setOnClickListener(modelShowAndroidViewViewOnClickListener);
                // read model.action
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAction);
        }
        // Runs after the included bindings' variables were set above, so their views reflect this
        // pass's shimmer and constant values.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel value) {
            this.value = value;
            // A null model yields null rather than this, so no listener is ever installed whose
            // onClick would call show on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to FeaturedBlockViewModel.show. It relies on setValue having
            // stored a non-null model.
            this.value.show(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.contentAdapter
        flag 1 (0x2L): model
        flag 2 (0x4L): isShimmering
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): !safeUnbox(isShimmering)
        flag 5 (0x20L), flag 7 (0x80L): safeUnbox(isShimmering)
    */
}
