/*
 * View binding for the history placeholder layout, which has no child views to look up and only
 * wraps its LinearLayout root. inflate inflates detached, optionally adds the root to the parent,
 * and passes it to bind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class IHistoryViewedPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IHistoryViewedPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHistoryViewedPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IHistoryViewedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_history_viewed_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHistoryViewedPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so a null root is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new IHistoryViewedPlaceholderBinding((LinearLayout) rootView);
  }
}
