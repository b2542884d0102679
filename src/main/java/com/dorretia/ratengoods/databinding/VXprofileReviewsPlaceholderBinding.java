/*
 * Binds the v_xprofile_reviews_placeholder layout to an observable empty flag and a plain
 * empty-message text. It offers the same inflate and bind factories as the filters binding. The
 * getters return what the abstract setters stored. The subclass setters also watch the flag for
 * changes and schedule a refresh.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VXprofileReviewsPlaceholderBinding extends ViewDataBinding {
    @Bindable
    protected ObservableBoolean mIsEmpty;
    /**
     * Plain text, not an observable, so a new message shows only when setEmptyMessage is called
     * again.
     */
    @Bindable
    protected CharSequence mEmptyMessage;
    protected VXprofileReviewsPlaceholderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsEmpty(@Nullable ObservableBoolean isEmpty);

    @Nullable
    public ObservableBoolean getIsEmpty() {
        return mIsEmpty;
    }
    public abstract void setEmptyMessage(@Nullable CharSequence emptyMessage);

    @Nullable
    public CharSequence getEmptyMessage() {
        return mEmptyMessage;
    }
    @NonNull
    public static VXprofileReviewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VXprofileReviewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VXprofileReviewsPlaceholderBinding>inflate(inflater, R.layout.v_xprofile_reviews_placeholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VXprofileReviewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VXprofileReviewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false create a detached view for the caller to place.
        return DataBindingUtil.<VXprofileReviewsPlaceholderBinding>inflate(inflater, R.layout.v_xprofile_reviews_placeholder, null, false, bindingComponent);
    }
    public static VXprofileReviewsPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VXprofileReviewsPlaceholderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // bind looks up the binding class by layout id, so this cast holds only for views inflated
        // from v_xprofile_reviews_placeholder.
        return (VXprofileReviewsPlaceholderBinding)bind(bindingComponent, view, R.layout.v_xprofile_reviews_placeholder);
    }
}
