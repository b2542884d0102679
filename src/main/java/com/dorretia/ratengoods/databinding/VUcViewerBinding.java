/*
 * Declares the binding for the v_uc_viewer layout and exposes its editor, comment list, progress
 * bar, toolbar, send button and two RelativeLayouts as public final fields. It also holds the
 * bindable view model that setModel stores. The static inflate and bind methods create a binding
 * either by inflating that layout or by wrapping a view that is already inflated. The short forms
 * pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.IContentViewer;
import com.dorretia.ratengoods.content.view.ContentEditText;

public abstract class VUcViewerBinding extends ViewDataBinding {
  @NonNull
  public final ContentEditText commentEditor;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout reviewRoot;

  @NonNull
  public final ImageButton send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout writeComment;

  /**
   * Last model passed to setModel, or null until then; VUcViewerBindingImpl writes it and notifies
   * observers under its property id.
   */
  @Bindable
  protected IContentViewer.ViewModel mModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * how many observable values the subclass watches.
   */
  protected VUcViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentEditText commentEditor, RecyclerView comments, ProgressBar progress,
      RelativeLayout reviewRoot, ImageButton send, Toolbar toolbar, RelativeLayout writeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditor = commentEditor;
    this.comments = comments;
    this.progress = progress;
    this.reviewRoot = reviewRoot;
    this.send = send;
    this.toolbar = toolbar;
    this.writeComment = writeComment;
  }

  public abstract void setModel(@Nullable IContentViewer.ViewModel model);

  @Nullable
  public IContentViewer.ViewModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static VUcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static VUcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VUcViewerBinding>inflateInternal(inflater, R.layout.v_uc_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static VUcViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static VUcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<VUcViewerBinding>inflateInternal(inflater, R.layout.v_uc_viewer, null, false, component);
  }

  public static VUcViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil instead.
   */
  @Deprecated
  public static VUcViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated v_uc_viewer layout.
    return (VUcViewerBinding)bind(component, view, R.layout.v_uc_viewer);
  }
}
