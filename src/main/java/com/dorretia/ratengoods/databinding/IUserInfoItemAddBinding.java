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
 * Typed binding for the i_user_info_item_add layout, with an AddItemHolder as its model. The
 * static factories all resolve to that one layout resource.
 */
public abstract class IUserInfoItemAddBinding extends ViewDataBinding {
    // variables
    @Bindable protected XUserInfoAdapter.ItemHolder.AddItemHolder mModel;

    // region Init
    protected IUserInfoItemAddBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // endregion

    @Nullable
    public XUserInfoAdapter.ItemHolder.AddItemHolder getModel() {
        return mModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model leaves
     * the row without a click listener.
     */
    public abstract void setModel(@Nullable XUserInfoAdapter.ItemHolder.AddItemHolder model);

    // region Inflate
    /**
     * @param inflater    The LayoutInflater used to inflate the View.
     * @param root        The view group that the inflated view will be attached to.
     *                    The LayoutParams of root will be used to create the correct
     *                    LayoutParams on the inflated view.
     * @param attachToRoot Whether to attach the inflated view to the given root ViewGroup.
     * @return An inflated IUserInfoItemAddBinding
     */
    @NonNull
    public static IUserInfoItemAddBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent. That component is null unless
        // one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater    The LayoutInflater used to inflate the View.
     * @param root         The view group that the inflated view will be attached to.
     *                     The LayoutParams of root will be used to create the correct
     *                     LayoutParams on the inflated view.
     * @param attachToRoot Whether to attach the inflated view to the given root ViewGroup.
     * @return An inflated IUserInfoItemAddBinding
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemAddBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        // The cast holds only while this layout resource produces this binding type. The layout id
        // here and in bind must name the same layout.
        return (IUserInfoItemAddBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.i_user_info_item_add,
                root,
                attachToRoot,
                component);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return An inflated IUserInfoItemAddBinding
     */
    @NonNull
    public static IUserInfoItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return IUserInfoItemAddBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return An inflated IUserInfoItemAddBinding
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemAddBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent, the view is not attached and gets no LayoutParams from a container. The
        // caller must add it to a parent.
        return (IUserInfoItemAddBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.i_user_info_item_add,
                null,
                false,
                component);
    }
    // endregion

    // region Bind
    /**
     * @param view The view to bind to.
     * @return A IUserInfoItemAddBinding bound to the given view.
     */
    @NonNull
    public static IUserInfoItemAddBinding bind(@NonNull View view) {
        return IUserInfoItemAddBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view to bind to.
     * @return A IUserInfoItemAddBinding bound to the given view.
     */
    @NonNull
    @Deprecated
    public static IUserInfoItemAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (IUserInfoItemAddBinding) bind(component, view, R.layout.i_user_info_item_add);
    }
    // endregion
}
