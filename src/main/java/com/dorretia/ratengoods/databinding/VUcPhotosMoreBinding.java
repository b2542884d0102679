/*
 * Declares the typed binding for the v_uc_photos_more layout. The composition binding shows this
 * layout when more than five photos are present. It holds five non-null image views, the non-null
 * i5Plus text view and the nullable GallerySource model. setModel is abstract, so the concrete
 * subclass decides how a new model reaches these views. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated forms, which resolve the binding from the
 * fixed v_uc_photos_more layout id.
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
import com.dorretia.ratengoods.content.photos.GallerySource;

public abstract class VUcPhotosMoreBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView i5Plus;

  @Bindable
  protected GallerySource mModel;

  /**
   * The views are stored in the order passed in, with i5Plus last. The subclass must supply them
   * in the order it mapped them from the layout. _localFieldCount reserves the observable slots
   * the subclass tracks.
   */
  protected VUcPhotosMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView i1, ImageView i2, ImageView i3, ImageView i4, ImageView i5, TextView i5Plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i5Plus = i5Plus;
  }

  public abstract void setModel(@Nullable GallerySource model);

  @Nullable
  public GallerySource getModel() {
    return mModel;
  }

  @NonNull
  public static VUcPhotosMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotosMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, or nothing when null.
    return ViewDataBinding.<VUcPhotosMoreBinding>inflateInternal(inflater, R.layout.v_uc_photos_more, root, attachToRoot, component);
  }

  @NonNull
  public static VUcPhotosMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotosMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<VUcPhotosMoreBinding>inflateInternal(inflater, R.layout.v_uc_photos_more, null, false, component);
  }

  public static VUcPhotosMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VUcPhotosMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from v_uc_photos_more, so that the library
    // returns this binding type.
    return (VUcPhotosMoreBinding)bind(component, view, R.layout.v_uc_photos_more);
  }
}
