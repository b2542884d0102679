/*
 * Exposes the views of the v_post_photos layout as final fields: five image views, i1 to i5, and
 * the barrier and two guidelines that position them. It also holds one bindable PostViewModelBase
 * model, whose setter an implementation supplies. Callers obtain instances through the static
 * inflate and bind methods, which pass R.layout.v_post_photos to the data binding library; the
 * library then builds the matching implementation and passes the views into the protected
 * constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.post.PostViewModelBase;

public abstract class VPostPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Barrier hBarrier;

  @NonNull
  public final Guideline hGuide;

  @NonNull
  public final Guideline hGuide100;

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

  /**
   * Holds the value last given to setModel; getModel reads only this field.
   */
  @Bindable
  protected PostViewModelBase mModel;

  /**
   * Assigns views to fields in parameter order, so an implementation must pass them in this
   * sequence.
   */
  protected VPostPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier hBarrier, Guideline hGuide, Guideline hGuide100, ImageView i1, ImageView i2,
      ImageView i3, ImageView i4, ImageView i5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hBarrier = hBarrier;
    this.hGuide = hGuide;
    this.hGuide100 = hGuide100;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable PostViewModelBase model);

  @Nullable
  public PostViewModelBase getModel() {
    return mModel;
  }

  @NonNull
  public static VPostPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPostPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for v_post_photos, typed as this class, so that
    // layout must map to a subclass of it.
    return ViewDataBinding.<VPostPhotosBinding>inflateInternal(inflater, R.layout.v_post_photos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static VPostPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPostPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VPostPhotosBinding>inflateInternal(inflater, R.layout.v_post_photos, null, false, component);
  }

  /**
   * Wraps a view already inflated from v_post_photos instead of inflating a new one.
   */
  @NonNull
  public static VPostPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPostPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (VPostPhotosBinding) bind(component, view, R.layout.v_post_photos);
  }
}
