/*
 * Typed access to a selectable filter item: a LinearLayout root with a text label and an image for
 * the selected state. Callers inflate it or wrap an existing root through bind, which checks both
 * children once and then holds them in final fields.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class VMultiSelectSearchFilterItemSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView selected;

  private VMultiSelectSearchFilterItemSelectableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.label = label;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMultiSelectSearchFilterItemSelectableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMultiSelectSearchFilterItemSelectableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so this call always returns the layout root; a true
    // attachToParent there requires a non-null parent.
    View root = inflater.inflate(R.layout.v_multi_select_search_filter_item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMultiSelectSearchFilterItemSelectableBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // The label is checked, then selected. For example, a root that has a label but no selected
    // image leaves the block with id set to R.id.selected, and the exception message names that
    // resource.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new VMultiSelectSearchFilterItemSelectableBinding((LinearLayout) rootView, label,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
