/*
 * Abstract binding for the i_user_photo_approved layout, with the same inflate and bind factories
 * keyed by that layout id and DataBindingUtil's default component. It exposes four of the layout's
 * views as final fields, set once by the protected constructor. It also holds a bindable
 * SuccessfulModerationNotificationViewModel that only a subclass writes through setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel;

public abstract class IUserPhotoApprovedBinding extends ViewDataBinding {
    @NonNull
    public static IUserPhotoApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then continues through the deprecated four-argument
        // overload, which performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserPhotoApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<IUserPhotoApprovedBinding>inflateInternal(inflater, R.layout.i_user_photo_approved, root, attachToRoot, component);
    }
    @NonNull
    public static IUserPhotoApprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IUserPhotoApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller must attach the returned root view.
        return ViewDataBinding.<IUserPhotoApprovedBinding>inflateInternal(inflater, R.layout.i_user_photo_approved, null, false, component);
    }
    public static IUserPhotoApprovedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IUserPhotoApprovedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from i_user_photo_approved.
        return (IUserPhotoApprovedBinding)bind(component, view, R.layout.i_user_photo_approved);
    }

    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView relativeTime;
    @NonNull
    public final TextView status;
    /**
     * Null until setModel runs, and getModel returns it without further work.
     */
    @Bindable
    protected SuccessfulModerationNotificationViewModel mModel;

    protected IUserPhotoApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView photo,
        TextView productName,
        TextView relativeTime,
        TextView status) {
        // _localFieldCount goes to the base class before the four view fields are stored, and
        // those fields never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.productName = productName;
        this.relativeTime = relativeTime;
        this.status = status;
    }
    public abstract void setModel(@Nullable SuccessfulModerationNotificationViewModel model);

    @Nullable
    public SuccessfulModerationNotificationViewModel getModel() {
        return mModel;
    }
}
