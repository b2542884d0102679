/*
 * Binds a placeholder layout with a LinearLayout root, three VectorCompatTextView entries and an
 * invite button. inflate creates the view and delegates to bind, which looks up each required
 * child by id in a fixed order. The first child not found aborts the lookup and raises
 * NullPointerException naming its resource, so a binding is built only when all four children are
 * present.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class ItemUserSubscribersPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorCompatTextView contacts;

  @NonNull
  public final VectorCompatTextView fb;

  @NonNull
  public final MaterialButton inviteFriends;

  @NonNull
  public final VectorCompatTextView vk;

  private ItemUserSubscribersPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull VectorCompatTextView contacts, @NonNull VectorCompatTextView fb,
      @NonNull MaterialButton inviteFriends, @NonNull VectorCompatTextView vk) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.fb = fb;
    this.inviteFriends = inviteFriends;
    this.vk = vk;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSubscribersPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSubscribersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself comes back; attaching to parent, when
    // asked, happens by hand.
    View root = inflater.inflate(R.layout.item_user_subscribers_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSubscribersPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error path can name whichever view was missing.
      id = R.id.contacts;
      VectorCompatTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.fb;
      VectorCompatTextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      MaterialButton inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.vk;
      VectorCompatTextView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserSubscribersPlaceholderBinding((LinearLayout) rootView, contacts, fb,
          inviteFriends, vk);
    }
    // Example: contacts and fb are found but invite_friends is not, so id holds
    // R.id.invite_friends and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
