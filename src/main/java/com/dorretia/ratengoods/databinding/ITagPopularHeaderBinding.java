/*
 * Wraps the i_tag_popular_header layout, whose root is a LinearLayout with no child views
 * referenced, so the binding holds only that root.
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

public final class ITagPopularHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ITagPopularHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ITagPopularHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ITagPopularHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.i_tag_popular_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ITagPopularHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout, for example when bind
    // is handed the root of another layout.
    return new ITagPopularHeaderBinding((LinearLayout) rootView);
  }
}
