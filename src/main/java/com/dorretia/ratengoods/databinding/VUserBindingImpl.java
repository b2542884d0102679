/*
 * Binds a UserContext and a presenter function to the user row. setUser and setPresenter store the
 * value, OR in flag 0x1 or 0x2, and request a rebind. executeBindings writes the name, rating and
 * avatar when the user flag or the full-rebind flag 0x4 is set, and it attaches the shared
 * mCallback1 listener only on a full rebind. Clicks reach _internalCallbackOnClick, which reads
 * mUser and mPresenter at that moment, so a presenter set later works without any view update.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * Shows the user's avatar, name and rating; a click on the row hands the user to the
 * presenter.
 */
public class VUserBindingImpl extends VUserBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.user_role, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public VUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, avatar, name, rating and the role ChipGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after the root's tag is cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just before this call because the first pass attaches it under
        // flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x5 mask, so the first pass fills name, rating and avatar
                // even when there is no user.
                mDirtyFlags = 0x4L;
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
        if (BR.user == variableId) {
            // The cast throws ClassCastException if the value is another type.
            setUser((com.dorretia.ratengoods.network.models.user.UserContext) variable);
        }
        else if (BR.presenter == variableId) {
            // Only the raw Function1 type is checked here; its type arguments are erased at run
            // time.
            setPresenter((kotlin.jvm.functions.Function1<com.dorretia.ratengoods.network.models.user.UserContext, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dorretia.ratengoods.network.models.user.UserContext User) {
        this.mUser = User;
        synchronized(this) {
            // ORed so other pending flags stay set; for example, 0x4 | 0x1 = 0x5 before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable kotlin.jvm.functions.Function1<com.dorretia.ratengoods.network.models.user.UserContext, kotlin.Unit> Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so this rebind writes nothing; clicks
            // read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.models.user.UserContext user = mUser;
        kotlin.jvm.functions.Function1<com.dorretia.ratengoods.network.models.user.UserContext, kotlin.Unit> presenter = mPresenter;
        // For example, a presenter-only change leaves 0x2, and 0x2 & 0x5 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String userName = null;
            java.lang.String userRating = null;
            // With a null user both strings stay null, so both TextViews get null text, while
            // setAvatar still receives the null user.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.rating
                userRating = java.lang.String.valueOf(user.getRating());
            }
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.avatar, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, userRating);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same mCallback1 instance serves for the binding's whole life.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorretia.ratengoods.network.models.user.UserContext user = mUser;
        // Both values are read at click time, so the latest ones are used even if no rebind has
        // run.
        kotlin.jvm.functions.Function1<com.dorretia.ratengoods.network.models.user.UserContext, kotlin.Unit> presenter = mPresenter;
        if (presenter != null) {
            // With no presenter the click does nothing; a null user is passed through as it is.
            presenter.invoke(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
