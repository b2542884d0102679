/*
 * Wraps the w_scanner layout, whose root FrameLayout holds an ImageView with id button. bind looks
 * that child up and throws with the resource name of any missing id. inflate builds the view and
 * then defers to bind. The root is exposed both by getRoot and as the scanner field.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

/**
 * The binding class for the {@code w_scanner} layout file.
 */
public final class WScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Same object as rootView; bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout scanner;

  private WScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView button,
      @NonNull FrameLayout scanner) {
    this.rootView = rootView;
    this.button = button;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added below when requested, and bind runs on it either way.
    View root = inflater.inflate(R.layout.w_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WScannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any missing view to one error path; here button is the only view
    // looked up.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      FrameLayout scanner = (FrameLayout) rootView;

      return new WScannerBinding((FrameLayout) rootView, button, scanner);
    }
    // The message carries the full resource name of the id that was not found, not just its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
