package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.profile.info.XUserInfoAdapter;

/**
 * Typed binding for the i_user_info_item_immutable layout, with an ImmutableItemHolder as its
 * model. Every inflate and bind overload below resolves to that layout.
 */
public abstract class IUserInfoItemImmutableBinding extends ViewDataBinding {
    // variables
    @Bindable protected XUserInfoAdapter.ItemHolder.ImmutableItemHolder mModel;

    // region Init
    protected IUserInfoItemImmutableBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // endregion

    @Nullable
    public XUserInfoAdapter.ItemHolder.ImmutableItemHolder getModel() {
        return mModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Item content and click
     * handling are both taken from this holder.
     */
    public abstract void setModel(@Nullable XUserInfoAdapter.ItemHolder.ImmutableItemHolder model);

    // region Inflate
    /**
     * @param inflater    The LayoutInflater used to inflate the View.
     * @param root        The view group that the inflated view will be attached to.
     *                    The LayoutParams of root will be used to create the correct
     *                    LayoutParams on the inflated view.
     * @param attachToRoot Whether to attach the inflated view to the given root ViewGroup.
     * @return An inflated IUserInfoItemImmutableBinding
     */
    @NonNull
    public static IUserInfoItemImmutableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one was set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater    The LayoutInflater used to inflate the View.
     * @param root         The view group that the inflated view will be attached to.
     *                     The LayoutParams of root will be used to create the correct
     *                     LayoutParams on the inflated view.
     * @param attachToRoot Whether to attach the inflated view to the given root ViewGroup.
     * @return An inflated IUserInfoItemImmutableBinding
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemImmutableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // The cast depends on this layout resource producing this binding type. The layout id must
        // match the one used in bind.
        return (IUserInfoItemImmutableBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.i_user_info_item_immutable,
                root,
                attachToRoot,
                component);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return An inflated IUserInfoItemImmutableBinding
     */
    @NonNull
    public static IUserInfoItemImmutableBinding inflate(@NonNull LayoutInflater inflater) {
        return IUserInfoItemImmutableBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return An inflated IUserInfoItemImmutableBinding
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemImmutableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // The view is inflated with no parent, so it is left unattached and without container
        // LayoutParams. Attaching it is the caller's job.
        return (IUserInfoItemImmutableBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.i_user_info_item_immutable,
                null,
                false,
                component);
    }
    // endregion

    // region Bind
    /**
     * @param view The view to bind to.
     * @return A IUserInfoItemImmutableBinding bound to the given view.
     */
    @NonNull
    public static IUserInfoItemImmutableBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return IUserInfoItemImmutableBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view to bind to.
     * @return A IUserInfoItemImmutableBinding bound to the given view.
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemImmutableBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (IUserInfoItemImmutableBinding) bind(component, view, R.layout.i_user_info_item_immutable);
    }
    // endregion
}
