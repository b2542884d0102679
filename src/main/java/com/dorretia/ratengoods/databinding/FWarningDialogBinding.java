/*
 * Holds direct references to the views of the f_warning_dialog layout: a LinearLayout root with a
 * check box, a check title, a message and a title. inflate builds the hierarchy and hands it to
 * bind. bind looks up each child by id and throws if any is absent. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FWarningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FWarningDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView checkTitle, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkTitle = checkTitle;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the result is the layout's own root, which is
    // then added by hand when requested. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.f_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkTitle;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FWarningDialogBinding((LinearLayout) rootView, checkBox, checkTitle, message,
          title);
    }
    // Looking up the resource name puts the first missing view, in the order checkBox, checkTitle,
    // message, title, into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
