/*
 * Binds the top-tags block: a RecyclerView fed by the model's contentAdapter LiveData, two
 * clickable views that both call the model's show, and a shimmering placeholder area with three
 * copies of one tag placeholder binding. setModel, setIsShimmering and changes of contentAdapter
 * each OR a bit into mDirtyFlags (0x2, 0x4, 0x1) and request a rebind; invalidateAll sets 0x8 for
 * a full refresh. executeBindings takes and clears the bits and re-reads only what they reach. It
 * ends by running the three included bindings after passing them isShimmering.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VFeedTopTagsBindingImpl extends VFeedTopTagsBinding {

    /**
     * Eleven slots are used; the view at slot 3 includes item_tag_subscription_placeholder three
     * times, bound in slots 8, 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3,
            new String[] {"item_tag_subscription_placeholder", "item_tag_subscription_placeholder", "item_tag_subscription_placeholder"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_tag_subscription_placeholder, R.layout.item_tag_subscription_placeholder,
                R.layout.item_tag_subscription_placeholder});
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
    private final com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding mboundView31;
    @NonNull
    private final com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding mboundView32;
    @NonNull
    private final com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    private OnClickListenerImpl mModelShowAndroidViewViewOnClickListener;

    public VFeedTopTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must match the slot count of sIncludes; the constructor reads slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VFeedTopTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is observed (contentAdapter), matching the single case in
        // onFieldChange; slot 7 is the RecyclerView exposed as content.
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
        // Three separate binding objects for the same placeholder layout, each registered as a
        // child, so each one is invalidated, checked and executed along with this binding.
        this.mboundView31 = (com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.ItemTagSubscriptionPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches every block, because each mask used in executeBindings (0xb, 0xa,
                // 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True on any own dirty bit; otherwise true on the first included binding still pending.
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
        // Returns false for any other id, leaving the binding unchanged.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reaches the adapter block (0xb) and the listener block (0xa), but not the
            // shimmer block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding to the three placeholder bindings keeps their LiveData observers on the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contentAdapter LiveData registered in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContentAdapter((androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContentAdapter(androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter> ModelContentAdapter, int fieldId) {
        // A change of the LiveData value sets 0x1, which only the 0xb mask tests, so just the
        // adapter is re-read and set.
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
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter modelContentAdapterGetValue = null;
        com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel model = mModel;
        OnClickListenerImpl modelShowAndroidViewViewOnClickListener = null;
        // Declared without a type argument, so the value read from it is cast to
        // RecyclerView.Adapter below.
        androidx.lifecycle.MutableLiveData modelContentAdapter = null;
        java.lang.Boolean isShimmering = mIsShimmering;

        // 0xb means 0x1 (adapter value), 0x2 (model) or 0x8 (full refresh); a null model leaves
        // the LiveData null, and a null LiveData or value leaves the adapter passed on as null.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.contentAdapter
                        modelContentAdapter = model.getContentAdapter();
                    }
                    // Re-registers slot 0 with the current model's LiveData, or null without a
                    // model, so value changes arrive in onFieldChange.
                    updateLiveDataRegistration(0, modelContentAdapter);


                    if (modelContentAdapter != null) {
                        // read model.contentAdapter.getValue()
                        modelContentAdapterGetValue = (androidx.recyclerview.widget.RecyclerView.Adapter) modelContentAdapter.getValue();
                    }
        }
        // Only the model affects the listener; with a null model the local stays null and both
        // views lose their click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            if (model != null) {
                if (mModelShowAndroidViewViewOnClickListener == null) {
                    mModelShowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                modelShowAndroidViewViewOnClickListener = mModelShowAndroidViewViewOnClickListener.setValue(model);
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE = 0;
        boolean isShimmeringGetValue = false;

        // 0xc means isShimmering (0x4) or full refresh (0x8). For example, true gives mboundView1
        // VISIBLE and mboundView4 GONE, while false or null gives mboundView1 GONE and mboundView4
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)
                    isShimmeringGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShimmeringGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives null when there is no model, LiveData or value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.content, modelContentAdapterGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewVISIBLEViewGONE);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            // Each placeholder copy gets the same possibly-null Boolean unchanged.
            this.mboundView31.setIsShimmering(isShimmering);
            this.mboundView32.setIsShimmering(isShimmering);
            this.mboundView33.setIsShimmering(isShimmering);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShimmeringBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views share one listener instance, so a click on either calls the model's show
            // with the clicked view.
            this.mboundView5.setOnClickListener(modelShowAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelShowAndroidViewViewOnClickListener);
        }
        // Included bindings run last, so they apply the isShimmering value just set on them.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener; the
            // listener itself is returned only with a model set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls show on the model set last; value is non-null whenever executeBindings has
            // attached this listener.
            value.show(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
