/*
 * Abstract binding for the gallery tile layout, with one bindable GalleryItemViewModel, vm, and no
 * view fields. The concrete subclass implements setVm. The static inflate and bind methods create
 * or attach a binding for R.layout.i_gallery_image_tile, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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
import com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel;

public abstract class IGalleryImageTileBinding extends ViewDataBinding {
    /**
     * Per-tile model, nullable, returned unchanged by getVm.
     */
    @Nullable
    @Bindable
    protected GalleryItemViewModel mVm;

    /**
     * Takes no view arguments because this layout exposes no view fields.
     */
    protected IGalleryImageTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete subclass, which stores the model and updates the tile views.
     */
    public abstract void setVm(@Nullable GalleryItemViewModel Vm);

    @Nullable
    public GalleryItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IGalleryImageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_gallery_image_tile, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static IGalleryImageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tile layout under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<IGalleryImageTileBinding>inflateInternal(inflater, R.layout.i_gallery_image_tile, root, attachToRoot, component);
    }

    @NonNull
    public static IGalleryImageTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tile is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_gallery_image_tile, null, false, component)
     */
    @Deprecated
    @NonNull
    public static IGalleryImageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IGalleryImageTileBinding>inflateInternal(inflater, R.layout.i_gallery_image_tile, null, false, component);
    }

    @NonNull
    public static IGalleryImageTileBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the tile layout.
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
    public static IGalleryImageTileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from i_gallery_image_tile.
        return (IGalleryImageTileBinding)bind(component, view, R.layout.i_gallery_image_tile);
    }
}
