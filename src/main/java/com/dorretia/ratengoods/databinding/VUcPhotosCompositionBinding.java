/*
 * Declares the typed binding for the v_uc_photos_composition layout. It exposes no views directly
 * and carries only the nullable GallerySource model. setModel is left abstract for the concrete
 * subclass, which chooses which nested layout to show. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which
 * resolve the binding from the fixed layout id.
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
import com.dorretia.ratengoods.content.photos.GallerySource;

public abstract class VUcPhotosCompositionBinding extends ViewDataBinding {
  @Bindable
  protected GallerySource mModel;

  /**
   * No view fields are passed up, because the concrete subclass keeps the nested layouts in
   * private fields.
   */
  protected VUcPhotosCompositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GallerySource model);

  @Nullable
  public GallerySource getModel() {
    return mModel;
  }

  @NonNull
  public static VUcPhotosCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotosCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, or nothing if it is null.
    return ViewDataBinding.<VUcPhotosCompositionBinding>inflateInternal(inflater, R.layout.v_uc_photos_composition, root, attachToRoot, component);
  }

  @NonNull
  public static VUcPhotosCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VUcPhotosCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<VUcPhotosCompositionBinding>inflateInternal(inflater, R.layout.v_uc_photos_composition, null, false, component);
  }

  public static VUcPhotosCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VUcPhotosCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from v_uc_photos_composition, so that the library
    // maps it to this binding type.
    return (VUcPhotosCompositionBinding)bind(component, view, R.layout.v_uc_photos_composition);
  }
}
