/*
 * Binds a feed block for one tag: a title, a subscribe chip, a RecyclerView of content, and a
 * shimmering placeholder area that holds three included placeholder bindings for post, review and
 * article items. Callers set a TaggedContentViewModel and an isShimmering flag. Each setter, and
 * each change of the model's three LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and pushes only the affected values
 * into views: title text, chip checked state, adapter, click listeners that call back into the
 * model, and which of the two areas is visible. The included bindings are invalidated, given the
 * lifecycle owner, and executed together with this one.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VFeedTagBindingImpl extends VFeedTagBinding {

    /**
     * Twelve binding slots are used; the view at slot 3 holds three included layouts whose
     * bindings land in slots 9, 10 and 11, which the constructor casts to the post, review and
     * article placeholder binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3,
            new String[] {"i_feed_content_post_placeholder", "i_feed_content_review_placeholder", "i_feed_content_article_placeholder"},
            new int[] {9, 10, 11},
            new int[] {R.layout.i_feed_content_post_placeholder, R.layout.i_feed_content_review_placeholder,
                R.layout.i_feed_content_article_placeholder});
        // Null, so mapBindings finds views only through their binding slots and the includes
        // above.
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
    private final com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding mboundView31;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding mboundView32;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    // listeners
    private OnClickListenerImpl mModelShowTargetAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and reused; executeBindings only swaps the model it
     * points at, so rebinding does not allocate a new listener each time.
     */
    private OnClickListenerImpl1 mModelToggleSubscriptionAndroidViewViewOnClickListener;

    public VFeedTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-entry array; the private constructor reads
        // views and included bindings from fixed slots of it, so 12 must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VFeedTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes (subscribed, title,
        // contentAdapter), matching the localFieldId cases in onFieldChange; slot 8 of the array
        // is the RecyclerView exposed as content.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each view's tag is cleared once the view has been taken from its slot.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.IFeedContentPostPlaceholderBinding) bindings[9];
        // Registering the included binding as a child ties it to this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.IFeedContentReviewPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.IFeedContentArticlePlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x28, 0x30, 0x20) contains it; the
                // included bindings are invalidated too, so they redraw in the same pass.
                mDirtyFlags = 0x20L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any of the three included bindings still
        // has work; the first hit returns without checking the rest.
        synchronized(this) {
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
        // Ids other than the two handled leave the binding unchanged and return false, so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel Model) {
        // Bit 0x8 marks the model as changed; it reaches every model-derived block, because each
        // of their masks (0x29, 0x2a, 0x2c, 0x28) includes it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        // Bit 0x10 marks isShimmering; only the 0x30 block tests it, so a change here updates
        // visibility, shimmer and the placeholders but not the title, chip or adapter.
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding to the includes lets their own LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // subscribed, 1 is title, 2 is contentAdapter; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelContentAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSubscribed, int fieldId) {
        // fieldId 0 stands for the LiveData value itself; setting bit 0x1 makes the next pass
        // re-read subscribed and reapply the chip's checked state (mask 0x29).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        // Bit 0x2 reaches only the title block (mask 0x2a), so a title change rewrites just the
        // text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> ModelContentAdapter, int fieldId) {
        // Bit 0x4 reaches only the adapter block (mask 0x2c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTitle = null;
        com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter modelContentAdapterGetValue = null;
        // Starts as false; if the LiveData or its value is null, safeUnbox at the chip still
        // yields false, so the chip shows unchecked.
        java.lang.Boolean modelSubscribedGetValue = false;
        com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel model = mModel;
        OnClickListenerImpl modelShowTargetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelToggleSubscriptionAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSubscribed = null;
        java.lang.Boolean isShimmering = mIsShimmering;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle1 = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter> modelContentAdapter = null;
        boolean isShimmeringGetValue = false;

        // 0x2f covers every bit that needs one of the model's LiveData: 0x1, 0x2, 0x4, the model
        // bit 0x8, or a full refresh 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Runs for a subscribed change (0x1), a new model (0x8) or a full refresh (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.subscribed
                        modelSubscribed = model.isSubscribed();
                    }
                    // Re-registers slot 0 with whatever LiveData the current model returns, null
                    // when there is no model, so later value changes come back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, modelSubscribed);


                    if (modelSubscribed != null) {
                        // read model.subscribed.getValue()
                        modelSubscribedGetValue = modelSubscribed.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle1 = model.getTitle();
                    }
                    updateLiveDataRegistration(1, modelTitle1);


                    if (modelTitle1 != null) {
                        // read model.title.getValue()
                        modelTitle = modelTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.contentAdapter
                        modelContentAdapter = model.getContentAdapter();
                    }
                    updateLiveDataRegistration(2, modelContentAdapter);


                    if (modelContentAdapter != null) {
                        // read model.contentAdapter.getValue()
                        modelContentAdapterGetValue = modelContentAdapter.getValue();
                    }
            }
        }
        // Listeners depend only on the model, so they are rebuilt for 0x8 or 0x20; with a null
        // model both locals stay null and the views below lose their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            if (model != null) {
                if (mModelShowTargetAndroidViewViewOnClickListener == null) {
                    mModelShowTargetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused listener, now pointing at the new model.
                modelShowTargetAndroidViewViewOnClickListener = mModelShowTargetAndroidViewViewOnClickListener.setValue(model);
            }
            if (model != null) {
                if (mModelToggleSubscriptionAndroidViewViewOnClickListener == null) {
                    mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelToggleSubscriptionAndroidViewViewOnClickListener = mModelToggleSubscriptionAndroidViewViewOnClickListener.setValue(model);
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE = 0;

        // 0x30 means isShimmering (0x10) or full refresh (0x20). For example, true gives
        // mboundView1 VISIBLE and mboundView4 GONE, while false or null (safeUnbox gives false)
        // gives the reverse, so exactly one of the two areas shows.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)
                    isShimmeringGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering);
            if((dirtyFlags & 0x30L) != 0) {
                if(isShimmeringGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Receives null when the model, its LiveData or its value is null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.content, modelContentAdapterGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE);
            // The raw Boolean, possibly null, is passed on unchanged to the shimmer helper and to
            // each placeholder binding.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            this.mboundView31.setIsShimmering(isShimmering);
            this.mboundView32.setIsShimmering(isShimmering);
            this.mboundView33.setIsShimmering(isShimmering);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh (0x20), since the value is the constant true and does
            // not change after the first bind.
            this.mboundView31.setIsShowingUser(true);
            this.mboundView32.setIsShowingUser(true);
            this.mboundView33.setIsShowingUser(true);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setOnClickListener(modelShowTargetAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // safeUnbox turns a null LiveData value into false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(modelSubscribedGetValue));
        }
        // Included bindings run last, so they apply the isShimmering and isShowingUser values set
        // on them earlier in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener; the
            // listener itself is returned only with a non-null value, so a listener attached this
            // way always has a model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model's showTarget.
            value.showTarget(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toggleSubscription; the chip's checked state follows the subscribed
            // LiveData through bit 0x1 whenever its value changes.
            value.toggleSubscription(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
