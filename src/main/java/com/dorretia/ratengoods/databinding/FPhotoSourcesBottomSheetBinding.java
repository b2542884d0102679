/*
 * Gives typed access to the two tappable text views of the photo-source bottom sheet, one for the
 * camera and one for the gallery. A caller gets an instance in one of two ways: by inflating
 * R.layout.f_photo_sources_bottom_sheet through an inflate overload, or by wrapping an already
 * inflated view with bind. The shorter overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take a component, which hand the work to ViewDataBinding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class FPhotoSourcesBottomSheetBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it points at the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final VectorCompatTextView cameraSource;

  @NonNull
  public final VectorCompatTextView gallerySource;

  /**
   * Only subclasses construct this, passing views already located in the layout; _localFieldCount
   * goes unchanged to ViewDataBinding as the number of observed fields.
   */
  protected FPhotoSourcesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView cameraSource, VectorCompatTextView gallerySource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSource = cameraSource;
    this.gallerySource = gallerySource;
  }

  @NonNull
  public static FPhotoSourcesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPhotoSourcesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPhotoSourcesBottomSheetBinding>inflateInternal(inflater, R.layout.f_photo_sources_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FPhotoSourcesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, because the delegate passes a null parent and attachToRoot false;
    // the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPhotoSourcesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPhotoSourcesBottomSheetBinding>inflateInternal(inflater, R.layout.f_photo_sources_bottom_sheet, null, false, component);
  }

  public static FPhotoSourcesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPhotoSourcesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FPhotoSourcesBottomSheetBinding)bind(component, view, R.layout.f_photo_sources_bottom_sheet);
  }
}
