/*
 * Binds the v_xprofile_reviews_filters layout to two observable variables: a sort value and a
 * stats text. Its static factories either inflate that layout or attach to a view already inflated
 * from it. The getters return the fields that the abstract setters store. The concrete subclass
 * implements those setters so that each one also schedules a view refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VXprofileReviewsFiltersBinding extends ViewDataBinding {
    /**
     * Holds the last observable passed to setCurrentSort, or null until one is set. The bindings
     * read it whenever the views are refreshed.
     */
    @Bindable
    protected ObservableInt mCurrentSort;
    @Bindable
    protected ObservableField<CharSequence> mCurrentStats;
    protected VXprofileReviewsFiltersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCurrentSort(@Nullable ObservableInt currentSort);

    @Nullable
    public ObservableInt getCurrentSort() {
        return mCurrentSort;
    }
    public abstract void setCurrentStats(@Nullable ObservableField<CharSequence> currentStats);

    @Nullable
    public ObservableField<CharSequence> getCurrentStats() {
        return mCurrentStats;
    }
    @NonNull
    public static VXprofileReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VXprofileReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VXprofileReviewsFiltersBinding>inflate(inflater, R.layout.v_xprofile_reviews_filters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VXprofileReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VXprofileReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false create the view detached, so the caller must add it to a
        // hierarchy itself.
        return DataBindingUtil.<VXprofileReviewsFiltersBinding>inflate(inflater, R.layout.v_xprofile_reviews_filters, null, false, bindingComponent);
    }
    public static VXprofileReviewsFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VXprofileReviewsFiltersBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // bind picks the binding class by layout id, so this cast holds only for views inflated
        // from v_xprofile_reviews_filters.
        return (VXprofileReviewsFiltersBinding)bind(bindingComponent, view, R.layout.v_xprofile_reviews_filters);
    }
}
