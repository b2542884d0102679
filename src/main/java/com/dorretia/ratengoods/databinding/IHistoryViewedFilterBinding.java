/*
 * View binding for the history filter header: it inflates a FrameLayout layout and looks up its
 * single MaterialTextView, which shows the current filter. inflate always inflates detached, adds
 * the root to the parent itself when asked, and then hands off to bind, which checks that the
 * required child exists.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;

public final class IHistoryViewedFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView currentFilter;

  private IHistoryViewedFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView currentFilter) {
    this.rootView = rootView;
    this.currentFilter = currentFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHistoryViewedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IHistoryViewedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the result is the new root, not the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.i_history_viewed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHistoryViewedFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the error path, which puts the missing
    // view's resource name into a NullPointerException; the root is cast to FrameLayout.
    missingId: {
      id = R.id.current_filter;
      MaterialTextView currentFilter = ViewBindings.findChildViewById(rootView, id);
      if (currentFilter == null) {
        break missingId;
      }

      return new IHistoryViewedFilterBinding((FrameLayout) rootView, currentFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
