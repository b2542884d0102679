/*
 * Declares the binding type for the f_photo_sources layout, exposing its camera and gallery
 * choices and its cancel button as final fields. Static inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to @Deprecated twins. Those twins call
 * ViewDataBinding with R.layout.f_photo_sources and cast the result to this type.
 * FPhotoSourcesBindingImpl supplies the mapped views to the protected constructor, which only
 * stores them.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class FPhotoSourcesBinding extends ViewDataBinding {
    @NonNull
    public final VectorCompatTextView cameraSource;
    @NonNull
    public final Button cancel;
    @NonNull
    public final VectorCompatTextView gallerySource;

    /**
     * _localFieldCount goes straight to ViewDataBinding; FPhotoSourcesBindingImpl passes 0.
     */
    protected FPhotoSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VectorCompatTextView cameraSource
        , Button cancel
        , VectorCompatTextView gallerySource
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraSource = cameraSource;
        this.cancel = cancel;
        this.gallerySource = gallerySource;
    }

    @NonNull
    public static FPhotoSourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil has none set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FPhotoSourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id resolves to a binding of this type.
        return (FPhotoSourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_photo_sources, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FPhotoSourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FPhotoSourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means no container layout params are applied and nothing is attached.
        return (FPhotoSourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_photo_sources, null, false, bindingComponent);
    }

    @NonNull
    public static FPhotoSourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FPhotoSourcesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from f_photo_sources for the cast to hold.
        return (FPhotoSourcesBinding)bind(bindingComponent, view, R.layout.f_photo_sources);
    }
}
