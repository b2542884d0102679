/*
 * A plain view binding for the v_xsearch_history_header layout that holds the root LinearLayout
 * and the TextView with id clear; it has no variables and no rebinding. inflate creates the views
 * and hands the root to bind, which looks up the child and builds the instance.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class VXsearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  private VXsearchHistoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView clear) {
    this.rootView = rootView;
    this.clear = clear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VXsearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VXsearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, which bind needs; the attach is then done by hand.
    View root = inflater.inflate(R.layout.v_xsearch_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VXsearchHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out to the error path when the child is not found; the exception
    // message then carries the resource name of that id.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException.
      return new VXsearchHistoryHeaderBinding((LinearLayout) rootView, clear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
