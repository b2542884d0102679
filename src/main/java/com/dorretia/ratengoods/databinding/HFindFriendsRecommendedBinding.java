/*
 * Gives typed access to a layout whose LinearLayout root contains one required MaterialButton with
 * id show. inflate builds the tree and bind looks the button up by id, throwing with the id's
 * resource name if it is absent.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class HFindFriendsRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton show;

  private HFindFriendsRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton show) {
    this.rootView = rootView;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFindFriendsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFindFriendsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.h_find_friends_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFindFriendsRecommendedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first lets the code after the block report which view was missing.
      id = R.id.show;
      MaterialButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HFindFriendsRecommendedBinding((LinearLayout) rootView, show);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
