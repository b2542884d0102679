/*
 * Declares the binding type for the two-photo layout v_uc_photos_2, holding its two ImageViews and
 * a GallerySource model. The inflate and bind helpers that take no component fill in the default
 * DataBindingComponent and delegate to the overloads that take it explicitly. Those overloads call
 * the data binding library for this layout and cast the result, and a subclass supplies setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VUcPhotos2Binding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView i1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView i2;
    // variables
    @Bindable
    protected com.dorretia.ratengoods.content.photos.GallerySource mModel;

    /**
     * The two views arrive already cast from the mapped array; _localFieldCount sizes the
     * superclass table of observed fields.
     */
    protected VUcPhotos2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView i1
        , android.widget.ImageView i2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.i1 = i1;
        this.i2 = i2;
    }
    //getters
    @Nullable
    public com.dorretia.ratengoods.content.photos.GallerySource getModel() {
        return mModel;
    }
    //setters
    public abstract void setModel(@Nullable com.dorretia.ratengoods.content.photos.GallerySource Model);

    @NonNull
    public static VUcPhotos2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPhotos2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object root) {
        // The Object parameter is passed as the binding component, not as a parent, so the
        // inflated view is attached to no parent.
        return (VUcPhotos2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v_uc_photos_2, null, false, root);
    }

    @NonNull
    public static VUcPhotos2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPhotos2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id fixes which XML is inflated; the cast holds only because that layout's
        // binding class is this type.
        return (VUcPhotos2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v_uc_photos_2, root, attachToRoot, component);
    }
    @NonNull
    public static VUcPhotos2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPhotos2Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up the binding for a view that is already inflated, using layout v_uc_photos_2 to
        // choose the binding class.
        return (VUcPhotos2Binding)bind(component, view, R.layout.v_uc_photos_2);
    }
}
