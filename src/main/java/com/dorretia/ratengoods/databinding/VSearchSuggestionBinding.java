/*
 * Binds a layout whose root is a VectorCompatTextView. The same view is exposed both as getRoot()
 * and as suggestionName. inflate creates the view and bind casts it, so both fields always point
 * to one object.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class VSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final VectorCompatTextView rootView;

  @NonNull
  public final VectorCompatTextView suggestionName;

  private VSearchSuggestionBinding(@NonNull VectorCompatTextView rootView,
      @NonNull VectorCompatTextView suggestionName) {
    this.rootView = rootView;
    this.suggestionName = suggestionName;
  }

  @Override
  @NonNull
  public VectorCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.v_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchSuggestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the suggestion label, so no child lookup takes place. A root of
    // any other type makes this cast throw ClassCastException.
    VectorCompatTextView suggestionName = (VectorCompatTextView) rootView;

    return new VSearchSuggestionBinding((VectorCompatTextView) rootView, suggestionName);
  }
}
