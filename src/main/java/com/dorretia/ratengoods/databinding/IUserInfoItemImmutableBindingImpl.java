/*
 * Binds an XUserInfoAdapter.ItemHolder.ImmutableItemHolder to a single VectorCompatTextView root.
 * A click calls the holder's view method, and the holder's XUserInfoViewModel.Item is drawn into
 * the text view by profile.info.BindingUtils.setUserInfoItem. No LiveData is observed: bit 0x1
 * from setModel and bit 0x2 from invalidateAll are the only dirty flags. The listener and the item
 * are rewritten together whenever either bit is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.profile.info.BindingUtils;
import com.dorretia.ratengoods.profile.info.XUserInfoAdapter;
import com.dorretia.ratengoods.profile.info.XUserInfoViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public class IUserInfoItemImmutableBindingImpl extends IUserInfoItemImmutableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the root text view is the only view bound, found as slot 0 of a one-element
        // bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull private final VectorCompatTextView mboundView0;

    // variables
    @Nullable private IUserInfoItemImmutableBindingImpl.OnClickListenerImpl mModelViewAndroidViewViewOnClickListener;

    // dirty flags
    private long mDirtyFlags = -1;

    public IUserInfoItemImmutableBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        1,
                        sIncludes,
                        sViewsWithIds));
    }

    private IUserInfoItemImmutableBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Zero local fields, so onFieldChange never reports a change and the item is not observed
        // for updates.
        super(bindingComponent,
                root,
                0);
        this.mboundView0 = (VectorCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh; mask 3 in executeBindings matches it as well as the
            // model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingSet = true;

        // 47 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (47 == variableId) {
            setModel((XUserInfoAdapter.ItemHolder.ImmutableItemHolder) variable);
        } else {
            bindingSet = false;
        }

        return bindingSet;
    }

    @Override
    public void setModel(@Nullable XUserInfoAdapter.ItemHolder.ImmutableItemHolder model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // region ViewBinding
        final long dirtyFlags;
        synchronized (this) {
            // The flags are taken and reset under the lock, so a setModel call made during this
            // pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // endregion

        // region Local
        XUserInfoAdapter.ItemHolder.ImmutableItemHolder model = mModel;
        IUserInfoItemImmutableBindingImpl.OnClickListenerImpl androidViewViewModelViewAndroidViewViewOnClickListenerRef = null;
        XUserInfoViewModel.Item modelItem = null;
        // endregion

        if ((dirtyFlags & 3L) != 0 && model != null) {
            // Created on first use and cached; later passes only point it at the current holder
            // through setValue.
            IUserInfoItemImmutableBindingImpl.OnClickListenerImpl viewModelViewAndroidViewViewOnClickListener = mModelViewAndroidViewViewOnClickListener;
            if (viewModelViewAndroidViewViewOnClickListener == null) {
                viewModelViewAndroidViewViewOnClickListener = new IUserInfoItemImmutableBindingImpl.OnClickListenerImpl();
                mModelViewAndroidViewViewOnClickListener = viewModelViewAndroidViewViewOnClickListener;
            }
            androidViewViewModelViewAndroidViewViewOnClickListenerRef = viewModelViewAndroidViewViewOnClickListener.setValue(model);
            // getItem is read only when the model bit or the invalidate bit is set, so changes to
            // what the holder returns show up only after setModel or invalidateAll runs again.
            modelItem = model.getItem();
        }

        // region Value
        if ((dirtyFlags & 3L) != 0) {
            this.mboundView0.setOnClickListener(androidViewViewModelViewAndroidViewViewOnClickListenerRef);
            // With a null model both the listener and the item are null here, so the click
            // listener is removed and setUserInfoItem receives null.
            BindingUtils.setUserInfoItem(this.mboundView0, modelItem);
        }
        // endregion
    }

    // region Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private XUserInfoAdapter.ItemHolder.ImmutableItemHolder value;


        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this is attached, because setValue returns null instead of
            // itself for a null holder.
            value.view(arg0);
        }

        public OnClickListenerImpl setValue(XUserInfoAdapter.ItemHolder.ImmutableItemHolder value) {
            this.value = value;
            // Returning null for a null holder clears the view's listener rather than installing
            // one with no target.
            return value == null ? null : this;
        }
    }
    // endregion

}
