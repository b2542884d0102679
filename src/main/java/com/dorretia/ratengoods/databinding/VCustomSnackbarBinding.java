/*
 * Binds a layout with a RelativeLayout root and two required text views. inflate always inflates
 * detached and attaches manually when asked, then calls bind. bind looks up each child in turn
 * inside a labelled block. The first one missing breaks out with id still naming it, and a
 * NullPointerException reports that id's resource name.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class VCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addedToMyChoice;

  @NonNull
  public final TextView showMyChoice;

  private VCustomSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addedToMyChoice, @NonNull TextView showMyChoice) {
    this.rootView = rootView;
    this.addedToMyChoice = addedToMyChoice;
    this.showMyChoice = showMyChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned root is this layout and not the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.v_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCustomSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the view that was not found. For
    // example, if addedToMyChoice exists but showMyChoice does not, the exception names
    // R.id.showMyChoice.
    missingId: {
      id = R.id.addedToMyChoice;
      TextView addedToMyChoice = ViewBindings.findChildViewById(rootView, id);
      if (addedToMyChoice == null) {
        break missingId;
      }

      id = R.id.showMyChoice;
      TextView showMyChoice = ViewBindings.findChildViewById(rootView, id);
      if (showMyChoice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a RelativeLayout.
      return new VCustomSnackbarBinding((RelativeLayout) rootView, addedToMyChoice, showMyChoice);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
