/*
 * Declares the typed binding for the v_uc_photos_5 layout. It holds five non-null image views
 * taken from that layout and the nullable GallerySource model. setModel is left abstract, so a
 * concrete subclass decides how a new model leads to a rebind. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which resolve
 * the binding from the fixed layout id. A caller inflates or binds first, then sets the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.photos.GallerySource;

public abstract class VUcPhotos5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  @NonNull
  public final ImageView i5;

  @Bindable
  protected GallerySource mModel;

  /**
   * The superclass is told how many observable local-field slots to reserve, which the subclass
   * uses to track LiveData changes. The views are stored exactly in the order passed in.
   */
  protected VUcPhotos5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView i1, ImageView i2, ImageView i3, ImageView i4, ImageView i5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
  }

  public abstract void setModel(@Nullable GallerySource model);

  @Nullable
  public GallerySource getModel() {
    return mModel;
  }

  @NonNull
  public static VUcPhotos5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotos5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, or nothing if it is null.
    return ViewDataBinding.<VUcPhotos5Binding>inflateInternal(inflater, R.layout.v_uc_photos_5, root, attachToRoot, component);
  }

  @NonNull
  public static VUcPhotos5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotos5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VUcPhotos5Binding>inflateInternal(inflater, R.layout.v_uc_photos_5, null, false, component);
  }

  public static VUcPhotos5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VUcPhotos5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from v_uc_photos_5, so that the library
    // returns a binding of this type.
    return (VUcPhotos5Binding)bind(component, view, R.layout.v_uc_photos_5);
  }
}
