/*
 * Gives typed access to the repeats and tagName text views of the i_tag_autocomplete layout, whose
 * root is a LinearLayout. inflate builds the layout and then calls bind, which looks up each child
 * by id and throws at once if one is absent.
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

public final class ITagAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repeats;

  @NonNull
  public final TextView tagName;

  private ITagAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView repeats,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.repeats = repeats;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ITagAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ITagAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_tag_autocomplete, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so the view is added here; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ITagAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was searching for, and the labeled break
    // jumps straight to the error below with that id.
    missingId: {
      id = R.id.repeats;
      TextView repeats = ViewBindings.findChildViewById(rootView, id);
      if (repeats == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new ITagAutocompleteBinding((LinearLayout) rootView, repeats, tagName);
    }
    // The id is turned back into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
