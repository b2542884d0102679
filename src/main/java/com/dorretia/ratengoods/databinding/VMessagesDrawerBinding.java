/*
 * Binds the messages-drawer layout, whose root view is itself the MessagesDrawer, so rootView and
 * messagesDrawer refer to the same object and no child lookup is done. Both inflate overloads end
 * in bind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.views.MessagesDrawer;

public final class VMessagesDrawerBinding implements ViewBinding {
  @NonNull
  private final MessagesDrawer rootView;

  @NonNull
  public final MessagesDrawer messagesDrawer;

  private VMessagesDrawerBinding(@NonNull MessagesDrawer rootView,
      @NonNull MessagesDrawer messagesDrawer) {
    this.rootView = rootView;
    this.messagesDrawer = messagesDrawer;
  }

  @Override
  @NonNull
  public MessagesDrawer getRoot() {
    return rootView;
  }

  @NonNull
  public static VMessagesDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMessagesDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; attaching on the next line
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v_messages_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMessagesDrawerBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, even though the parameter
    // is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    MessagesDrawer messagesDrawer = (MessagesDrawer) rootView;

    return new VMessagesDrawerBinding((MessagesDrawer) rootView, messagesDrawer);
  }
}
