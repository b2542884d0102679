/*
 * Declares the binding type for the post placeholder layout: three nullable Boolean bindable
 * flags, shimmering, showing user and featured, with abstract setters that a concrete subclass
 * implements to mark and rebind its views. The getters return the stored fields directly. Static
 * inflate and bind factories all target R.layout.i_feed_content_post_placeholder. The overloads
 * without a component pass DataBindingUtil's default component.
 */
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

public abstract class IFeedContentPostPlaceholderBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected java.lang.Boolean mIsShimmering;

    @Nullable
    @Bindable
    protected java.lang.Boolean mIsShowingUser;

    @Nullable
    @Bindable
    protected java.lang.Boolean mIsFeatured;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks, passed on
     * to ViewDataBinding.
     */
    protected IFeedContentPostPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each setter is abstract, so storing the value and scheduling a rebind is left to the
     * concrete subclass.
     */
    public abstract void setIsShimmering(@Nullable java.lang.Boolean IsShimmering);

    @Nullable
    public java.lang.Boolean getIsShimmering() {
        return mIsShimmering;
    }
    public abstract void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser);

    @Nullable
    public java.lang.Boolean getIsShowingUser() {
        return mIsShowingUser;
    }
    public abstract void setIsFeatured(@Nullable java.lang.Boolean IsFeatured);

    @Nullable
    public java.lang.Boolean getIsFeatured() {
        return mIsFeatured;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters, and the caller must add the
     * returned binding's root view itself.
     */
    @NonNull
    public static IFeedContentPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedContentPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IFeedContentPostPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_post_placeholder, root, attachToRoot, component);
    }
    @NonNull
    public static IFeedContentPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IFeedContentPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IFeedContentPostPlaceholderBinding>inflateInternal(inflater, R.layout.i_feed_content_post_placeholder, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one, casting the
     * result to this type.
     */
    @Nullable
    public static IFeedContentPostPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static IFeedContentPostPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        return (IFeedContentPostPlaceholderBinding)bind(component, view, R.layout.i_feed_content_post_placeholder);
    }

    }
