/*
 * Maps the criteria layout's views into an array, keeps the model, and copies the model's title,
 * click handlers and item map into the toolbar and the two filter buttons. setModel and
 * invalidateAll record pending work as bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings later takes and clears those bits and, when either bit is set,
 * recomputes every bound value in one pass. Two reusable listener objects forward button clicks to
 * the model's apply and clear methods.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel;

import java.util.Map;

public class FProductSearchListCriteriaBindingImpl extends FProductSearchListCriteriaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without data expressions are located by resource id and placed at fixed slots 4 to
        // 8 of the bindings array, while slots 0 to 3 hold the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_criteria_root, 4);
        sViewsWithIds.put(R.id.ghost, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.filter_criteria_items, 8);
    }
    /**
     * Listener instances are created on the first bind and retargeted to each new model instead of
     * being allocated again.
     */
    private OnClickListenerImpl mModelApplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelClearAndroidViewViewOnClickListener;

    public FProductSearchListCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array, one slot for each view the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FProductSearchListCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Resets the tags of the four bound views once mapping has located them.
        this.filterApply.setTag(null);
        this.filterClear.setTag(null);
        this.filterCriteriaBackdrop.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it replaces the flags rather than ORing, but
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // 47 is the same id that setModel announces through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change, and ORing keeps a pending 0x2 so a requested full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // The rebind is requested here rather than run, so executeBindings applies the new model
        // later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model do not update the views;
        // only setModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setModel arriving during this pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSearchListCriteriaModel model = mModel;
        java.lang.CharSequence modelTitle = null;
        OnClickListenerImpl modelApplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelClearAndroidViewViewOnClickListener = null;
        Map<String, Long> modelItemsDictionary = null;
        boolean modelItemsDictionaryIsEmpty = false;
        boolean modelItemsDictionaryNotEmpty = false;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every
        // value is recomputed; with flags 0 nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model this block is skipped, so the title and both listeners stay null
            // and the buttons lose their click handlers below.
            if (model != null) {
                modelTitle = model.getTitle();
                if (mModelApplyAndroidViewViewOnClickListener == null) {
                    mModelApplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                modelApplyAndroidViewViewOnClickListener = mModelApplyAndroidViewViewOnClickListener.setValue(model);
                if (mModelClearAndroidViewViewOnClickListener == null) {
                    mModelClearAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelClearAndroidViewViewOnClickListener = mModelClearAndroidViewViewOnClickListener.setValue(model);
                modelItemsDictionary = model.getItemsDictionary();
            }
            // Example: a map with two entries gives isEmpty false, so Apply and Clear are both
            // enabled; an empty map disables both.
            if (modelItemsDictionary != null) {
                modelItemsDictionaryIsEmpty = modelItemsDictionary.isEmpty();
            }
            // A missing dictionary is not treated as empty, so the buttons stay enabled
            modelItemsDictionaryNotEmpty = !modelItemsDictionaryIsEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.filterApply.setEnabled(modelItemsDictionaryNotEmpty);
            this.filterApply.setOnClickListener(modelApplyAndroidViewViewOnClickListener);
            this.filterClear.setEnabled(modelItemsDictionaryNotEmpty);
            this.filterClear.setOnClickListener(modelClearAndroidViewViewOnClickListener);
            // A null model passes a null title here, which empties the toolbar title.
            this.toolbar.setTitle(modelTitle);
        }
    }
    /**
     * Forwards a click, with the clicked view, to the model's apply method; setValue returns this
     * listener only for a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.apply(arg0); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but the click goes to the model's clear method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clear(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
