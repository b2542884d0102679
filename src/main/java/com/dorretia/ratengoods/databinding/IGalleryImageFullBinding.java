/*
 * Abstract binding for the full-size gallery image layout. It exposes the author FrameLayout and
 * two bindable variables: a GalleryViewModel shared across the gallery and a GalleryItemViewModel
 * for one image. The concrete subclass implements the setters. The static inflate and bind methods
 * create or attach a binding for R.layout.i_gallery_image_full, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel;
import com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel;

public abstract class IGalleryImageFullBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view passed in by the subclass, and marked non-null.
     */
    @NonNull
    public final FrameLayout author;
    /**
     * Gallery-wide model, nullable, returned unchanged by getGvm.
     */
    @Nullable
    @Bindable
    protected GalleryViewModel mGvm;
    /**
     * Per-image model, nullable, returned unchanged by getVm.
     */
    @Nullable
    @Bindable
    protected GalleryItemViewModel mVm;

    /**
     * Passes the base arguments to ViewDataBinding and stores the author view.
     */
    protected IGalleryImageFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout author) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
    }

    /**
     * Implemented by the concrete subclass, which stores the value and updates the bound views.
     */
    public abstract void setGvm(@Nullable GalleryViewModel Gvm);

    @Nullable
    public GalleryViewModel getGvm() {
        return mGvm;
    }

    /**
     * Implemented by the concrete subclass for the per-image model.
     */
    public abstract void setVm(@Nullable GalleryItemViewModel Vm);

    @Nullable
    public GalleryItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IGalleryImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_gallery_image_full, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static IGalleryImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the full gallery image layout under root, attaching only if attachToRoot is
        // true.
        return ViewDataBinding.<IGalleryImageFullBinding>inflateInternal(inflater, R.layout.i_gallery_image_full, root, attachToRoot, component);
    }

    @NonNull
    public static IGalleryImageFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_gallery_image_full, null, false, component)
     */
    @Deprecated
    @NonNull
    public static IGalleryImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IGalleryImageFullBinding>inflateInternal(inflater, R.layout.i_gallery_image_full, null, false, component);
    }

    @NonNull
    public static IGalleryImageFullBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the full gallery image layout.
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
    public static IGalleryImageFullBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from i_gallery_image_full.
        return (IGalleryImageFullBinding)bind(component, view, R.layout.i_gallery_image_full);
    }
}
