/*
 * Wraps the f_attributte_text layout, whose root is an AdaptableNestedScrollView holding one
 * required LinearLayout with id fragment. Inflation always happens detached, and the view is added
 * to the parent by hand if asked. bind then looks up the child and fails with a
 * NullPointerException that names the missing id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;

public final class FAttributteTextBinding implements ViewBinding {
  @NonNull
  private final AdaptableNestedScrollView rootView;

  @NonNull
  public final LinearLayout fragment;

  private FAttributteTextBinding(@NonNull AdaptableNestedScrollView rootView,
      @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public AdaptableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FAttributteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAttributteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent only supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.f_attributte_text, parent, false);
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAttributteTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, so the code after it reports whichever
    // id was last tried.
    missingId: {
      id = R.id.fragment;
      LinearLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The cast requires the root to be the scroll view; any other root type throws
      // ClassCastException.
      return new FAttributteTextBinding((AdaptableNestedScrollView) rootView, fragment);
    }
    // getResourceName gives the full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
