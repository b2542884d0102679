package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorretia.ratengoods.R;

/**
 * Base binding for the profile page placeholder. isEmpty is LiveData and follows updates, while
 * emptyMessage is a plain CharSequence.
 */
public abstract class VXprofilePagePlaceholderBinding extends ViewDataBinding {
    @Bindable
    protected LiveData<Boolean> mIsEmpty;

    @Bindable
    protected CharSequence mEmptyMessage;

    protected VXprofilePagePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setIsEmpty(@Nullable LiveData<Boolean> IsEmpty);

    @Nullable
    public LiveData<Boolean> getIsEmpty() {
        return mIsEmpty;
    }
    public abstract void setEmptyMessage(@Nullable CharSequence EmptyMessage);

    @Nullable
    public CharSequence getEmptyMessage() {
        return mEmptyMessage;
    }
    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates a view and binds it.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param bindingComponent The bindingComponent used to bind views.
    * @return The binding.
    */
    @NonNull
    @Deprecated
    public static VXprofilePagePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent, so the root's layout attributes are not applied
        // until it is added to a container.
        return (VXprofilePagePlaceholderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xprofile_page_placeholder, null, false, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view to which the binding is attached.
     * @param attachToRoot Whether the view should be attached to its parent at the appropriate position.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePagePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view to which the binding is attached.
     * @param attachToRoot Whether the view should be attached to its parent at the appropriate position.
     * @param bindingComponent The bindingComponent used to bind views.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static VXprofilePagePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies LayoutParams and the caller adds the
        // view.
        return (VXprofilePagePlaceholderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xprofile_page_placeholder, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view.
     * @param view The view to bind.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePagePlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view.
     * @param view The view to bind.
     * @param bindingComponent The bindingComponent used to bind views.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static VXprofilePagePlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which layout the given view is expected to come from.
        return (VXprofilePagePlaceholderBinding)bind(bindingComponent, view, com.dorretia.ratengoods.R.layout.v_xprofile_page_placeholder);
    }
}
