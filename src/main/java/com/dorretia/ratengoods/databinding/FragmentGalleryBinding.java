/*
 * Binds the fragment_gallery layout: a FloatingActionButton named add and an AdaptableRecyclerView
 * named gallery. The layout declares two variables, a GalleryViewModel and a GalleryItemViewModel,
 * kept in mGvm and mVm; a subclass implements the abstract setters, and the getters return the
 * stored fields. Static inflate and bind methods create or wrap the view tree through
 * ViewDataBinding with the default or a supplied binding component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.product.gallery.GalleryItemViewModel;
import com.dorretia.ratengoods.ui.product.gallery.GalleryViewModel;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  /**
   * Floating action button drawn over the gallery list.
   */
  @NonNull
  public final FloatingActionButton add;

  /**
   * List of gallery items.
   */
  @NonNull
  public final AdaptableRecyclerView gallery;

  @Bindable
  protected GalleryViewModel mGvm;

  /**
   * Item-level model, declared as a separate layout variable from the page model.
   */
  @Bindable
  protected GalleryItemViewModel mVm;

  /**
   * Parameters follow alphabetical order of the field names, add then gallery.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, AdaptableRecyclerView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.gallery = gallery;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model rebinds anything.
   */
  public abstract void setGvm(@Nullable GalleryViewModel gvm);

  @Nullable
  public GalleryViewModel getGvm() {
    return mGvm;
  }

  public abstract void setVm(@Nullable GalleryItemViewModel vm);

  @Nullable
  public GalleryItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gallery under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_gallery.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
