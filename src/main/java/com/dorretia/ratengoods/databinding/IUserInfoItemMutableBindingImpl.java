/*
 * Concrete binding that pushes a MutableItemHolder into three views: the LinearLayout root, a
 * VectorCompatTextView and an ImageView. setModel and invalidateAll set bits in mDirtyFlags and
 * then request a rebind. executeBindings takes and clears those bits under the lock, and if either
 * bit is set it wires the root's click to model.view and the image's click to model.actions, and
 * passes model.getItem() to BindingUtils.setUserInfoItem. The two click listeners are created once
 * for each binding and pointed at the current model on every pass.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.profile.info.XUserInfoAdapter;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public class IUserInfoItemMutableBindingImpl extends IUserInfoItemMutableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the bindings array holds just the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // cached click listeners
    private OnClickListenerImpl mModelActionsAndroidViewViewOnClickListener;
    /**
     * Created lazily the first time a non-null model is bound, then reused and retargeted on each
     * later pass.
     */
    private OnClickListenerImpl1 mModelViewAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final VectorCompatTextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation, and the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IUserInfoItemMutableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, so indices 0 to 2 are the root, the text view and
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IUserInfoItemMutableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setModel is never called, and with a null model that
        // pass leaves both clicks and the item null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any bits set earlier are replaced by the
                // single invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, and any other id returns false so the caller knows this
        // layout has no such variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.profile.info.XUserInfoAdapter.ItemHolder.MutableItemHolder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable XUserInfoAdapter.ItemHolder.MutableItemHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // The dirty bit is set before the property notification and the rebind request, so the
            // pass that follows sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks anything dirty or triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock means a setModel that arrives during
            // binding sets fresh bits and schedules another pass, not lost ones.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XUserInfoAdapter.ItemHolder.MutableItemHolder model = mModel;
        OnClickListenerImpl modelActionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelViewAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.profile.info.XUserInfoViewModel.Item modelItem = null;

        // Mask 0x3 covers both bits; right after construction the flags are 0x2, 0x2 & 0x3 = 2 is
        // not 0, so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listener locals and modelItem stay null, so the views
                // below lose their click handlers and setUserInfoItem receives null.
                if (model != null) {
                    // read model.actions
                    if (this.mModelActionsAndroidViewViewOnClickListener == null) {
                        this.mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself here, because model is known to
                    // be non-null.
                    modelActionsAndroidViewViewOnClickListener = this.mModelActionsAndroidViewViewOnClickListener.setValue(model);
                    // read model.view
                    if (this.mModelViewAndroidViewViewOnClickListener == null) {
                        this.mModelViewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelViewAndroidViewViewOnClickListener = this.mModelViewAndroidViewViewOnClickListener.setValue(model);
                    // read model.item
                    modelItem = model.getItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole row's click goes to model.view, and the ImageView alone goes to
            // model.actions.
            this.mboundView0.setOnClickListener(modelViewAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.profile.info.BindingUtils.setUserInfoItem(this.mboundView1, modelItem);
            this.mboundView2.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to value.actions with the clicked view, and value is whatever model the
     * last binding pass set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private XUserInfoAdapter.ItemHolder.MutableItemHolder value;
        public OnClickListenerImpl setValue(XUserInfoAdapter.ItemHolder.MutableItemHolder value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to value.view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private XUserInfoAdapter.ItemHolder.MutableItemHolder value;
        public OnClickListenerImpl1 setValue(XUserInfoAdapter.ItemHolder.MutableItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.view(arg0); 
        }
    }
}
