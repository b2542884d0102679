/*
 * Gives typed access to the list-visibility layout, a FrameLayout root that holds a description
 * text and an icon. Both inflate overloads pass the inflated view into bind, which resolves the
 * two children and fails fast if either is absent, so a binding is only built with both references
 * set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class VListVisibilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listVisibilityDesc;

  @NonNull
  public final ImageView listVisibilityIcon;

  private VListVisibilityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listVisibilityDesc, @NonNull ImageView listVisibilityIcon) {
    this.rootView = rootView;
    this.listVisibilityDesc = listVisibilityDesc;
    this.listVisibilityIcon = listVisibilityIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VListVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VListVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if asked, happens on the next
    // line, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.v_list_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VListVisibilityBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // The description is looked up first, then the icon; whichever is missing first is the one
    // named in the NullPointerException, because id is updated before each search.
    missingId: {
      id = R.id.list_visibility_desc;
      TextView listVisibilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (listVisibilityDesc == null) {
        break missingId;
      }

      id = R.id.list_visibility_icon;
      ImageView listVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (listVisibilityIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new VListVisibilityBinding((FrameLayout) rootView, listVisibilityDesc,
          listVisibilityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
