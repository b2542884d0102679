/*
 * Declares the four-photo layout's binding: four image views, i1 to i4, and the bindable
 * GallerySource model, with setModel left to the concrete subclass. Static inflate and bind calls
 * resolve layout v_uc_photos_4 through ViewDataBinding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that accept one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public abstract class VUcPhotos4Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView i1;
    @NonNull
    public final android.widget.ImageView i2;
    @NonNull
    public final android.widget.ImageView i3;
    /**
     * i4 is the last image view and shows the fourth photo slot.
     */
    @NonNull
    public final android.widget.ImageView i4;
    // variables
    @Bindable
    protected com.dorretia.ratengoods.content.photos.GallerySource mModel;

    /**
     * The four views come already located, in layout order; _localFieldCount is handed to
     * ViewDataBinding to size its observable slots.
     */
    protected VUcPhotos4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView i1
        , android.widget.ImageView i2
        , android.widget.ImageView i3
        , android.widget.ImageView i4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
    }
    //getters and abstract setters
    public abstract void setModel(@Nullable com.dorretia.ratengoods.content.photos.GallerySource model);
    /**
     * Holds whatever the subclass's setModel last stored; null until then.
     */
    @Nullable
    public com.dorretia.ratengoods.content.photos.GallerySource getModel() {
        return mModel;
    }

    @NonNull
    public static VUcPhotos4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new root view is added to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPhotos4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates v_uc_photos_4 into root and returns the binding made for it;
        // component may be null.
        return ViewDataBinding.<VUcPhotos4Binding>inflateInternal(inflater, R.layout.v_uc_photos_4, root, attachToRoot, component);
    }
    @NonNull
    public static VUcPhotos4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VUcPhotos4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller places the returned root view itself.
        return ViewDataBinding.<VUcPhotos4Binding>inflateInternal(inflater, R.layout.v_uc_photos_4, null, false, component);
    }
    public static VUcPhotos4Binding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VUcPhotos4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binding registered for v_uc_photos_4.
        return (VUcPhotos4Binding)bind(component, view, R.layout.v_uc_photos_4);
    }
}
