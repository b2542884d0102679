/*
 * Binds the list visibility dialog, whose root is a RadioGroup holding three FrameLayout options
 * for all, friends and one. The inflate overloads build the layout and delegate to bind, which
 * searches the root's descendants for each option by ID. bind returns a complete binding or
 * throws, so callers never receive a partial one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class DialogSetListVisibilityBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final FrameLayout dialogListVisibilityAll;

  @NonNull
  public final FrameLayout dialogListVisibilityFriends;

  @NonNull
  public final FrameLayout dialogListVisibilityOne;

  private DialogSetListVisibilityBinding(@NonNull RadioGroup rootView,
      @NonNull FrameLayout dialogListVisibilityAll,
      @NonNull FrameLayout dialogListVisibilityFriends,
      @NonNull FrameLayout dialogListVisibilityOne) {
    this.rootView = rootView;
    this.dialogListVisibilityAll = dialogListVisibilityAll;
    this.dialogListVisibilityFriends = dialogListVisibilityFriends;
    this.dialogListVisibilityOne = dialogListVisibilityOne;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetListVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetListVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view joins parent solely through
    // the addView call, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_set_list_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetListVisibilityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the option being searched. For example, if the friends option is missing, the
    // block breaks with id equal to R.id.dialog_list_visibility_friends and the exception carries
    // its resource name.
    missingId: {
      id = R.id.dialog_list_visibility_all;
      FrameLayout dialogListVisibilityAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogListVisibilityAll == null) {
        break missingId;
      }

      id = R.id.dialog_list_visibility_friends;
      FrameLayout dialogListVisibilityFriends = ViewBindings.findChildViewById(rootView, id);
      if (dialogListVisibilityFriends == null) {
        break missingId;
      }

      id = R.id.dialog_list_visibility_one;
      FrameLayout dialogListVisibilityOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogListVisibilityOne == null) {
        break missingId;
      }

      // The cast requires the root to be a RadioGroup, which is the type getRoot then returns.
      return new DialogSetListVisibilityBinding((RadioGroup) rootView, dialogListVisibilityAll,
          dialogListVisibilityFriends, dialogListVisibilityOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
