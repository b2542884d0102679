package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Binding for the i_footer_loader layout. It has no variables and only exposes the progress bar.
 */
public abstract class IFooterLoaderBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    protected IFooterLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is fixed at construction and is final.
        this.progress = progress;
    }

    @NonNull
    public static IFooterLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_footer_loader, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static IFooterLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IFooterLoaderBinding>inflateInternal(inflater, R.layout.i_footer_loader, root, attachToRoot, component);
    }

    @NonNull
    public static IFooterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_footer_loader, null, false, component)
     */
    @Deprecated
    @NonNull
    public static IFooterLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root in a hierarchy.
        return ViewDataBinding.<IFooterLoaderBinding>inflateInternal(inflater, R.layout.i_footer_loader, null, false, component);
    }

    @NonNull
    public static IFooterLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    @NonNull
    public static IFooterLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from i_footer_loader.
        return (IFooterLoaderBinding)bind(component, view, R.layout.i_footer_loader);
    }
}
