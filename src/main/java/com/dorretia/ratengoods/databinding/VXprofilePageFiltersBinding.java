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
 * Base binding for the profile page filter row. Sort and stats are LiveData, so the views follow
 * their updates only while the binding has a lifecycle owner.
 */
public abstract class VXprofilePageFiltersBinding extends ViewDataBinding {
    /**
     * An Integer sort value that is handed as is to the sort view's binding adapter.
     */
    @Bindable
    protected LiveData<Integer> mCurrentSort;

    /**
     * The stats text. A null LiveData or value leaves the text null.
     */
    @Bindable
    protected LiveData<CharSequence> mCurrentStats;

    protected VXprofilePageFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setCurrentSort(@Nullable LiveData<Integer> CurrentSort);

    @Nullable
    public LiveData<CharSequence> getCurrentStats() {
        return mCurrentStats;
    }
    public abstract void setCurrentStats(@Nullable LiveData<CharSequence> CurrentStats);

    @Nullable
    public LiveData<Integer> getCurrentSort() {
        return mCurrentSort;
    }
    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static VXprofilePageFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent, so the root's layout attributes are not applied
        // until it is added to a container.
        return (VXprofilePageFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xprofile_page_filters, null, false, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view to which the binding is attached.
     * @param attachToRoot Whether the view should be attached to its parent at the appropriate position.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePageFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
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
    public static VXprofilePageFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies LayoutParams and the caller adds the
        // view.
        return (VXprofilePageFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_xprofile_page_filters, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view.
     * @param view The view to bind.
     * @return The binding.
     */
    @NonNull
    public static VXprofilePageFiltersBinding bind(@NonNull View view) {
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
    public static VXprofilePageFiltersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which layout the given view is expected to come from.
        return (VXprofilePageFiltersBinding)bind(bindingComponent, view, com.dorretia.ratengoods.R.layout.v_xprofile_page_filters);
    }
}
