/*
 * Keeps final references to the views of activity_qrshare and offers the routes to create them.
 * The inflate overloads build a fresh tree from R.layout.activity_qrshare, and the bind overloads
 * wrap one built earlier. Each overload lacking a component supplies DataBindingUtil's default one
 * and delegates to the deprecated overload that carries it. The constructor is protected, so a
 * subclass locates the views and passes them in once.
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

/**
 * Data-binding base for the activity_qrshare layout: the user's QR code with the name, the
 * description and a hint under it, a back button and a progress indicator.
 */
public abstract class ActivityQrshareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton back;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ImageView qr;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.RatioFrameLayout ratioFrameLayout;

  /**
   * Arguments follow the field order, so views passed positionally must match it; each is stored
   * once and never replaced.
   */
  protected ActivityQrshareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton back,
      android.widget.TextView description,
      android.widget.TextView hint,
      android.widget.TextView name,
      android.widget.ProgressBar progress,
      android.widget.ImageView qr,
      com.dorretia.ratengoods.ui.common.views.RatioFrameLayout ratioFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.hint = hint;
    this.name = name;
    this.progress = progress;
    this.qr = qr;
    this.ratioFrameLayout = ratioFrameLayout;
  }

  @NonNull
  public static ActivityQrshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form for callers that use no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the tree was attached to root; with attachToRoot true,
    // the caller must not add the root view again.
    return ViewDataBinding.<ActivityQrshareBinding>inflateInternal(inflater, R.layout.activity_qrshare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller adds it, for example through
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityQrshareBinding>inflateInternal(inflater, R.layout.activity_qrshare, null, false, component);
  }

  public static ActivityQrshareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrshareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_qrshare; the layout id lets the library pick the binding
    // class for the cast.
    return (ActivityQrshareBinding)bind(component, view, R.layout.activity_qrshare);
  }
}
