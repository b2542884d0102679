/*
 * Binds the dialog_create_list layout, a FrameLayout root holding an EditText and a Spinner, so
 * callers can read the entered list name and the chosen visibility option. inflate delegates to
 * bind, which finds both views or throws naming the first missing one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class DialogCreateListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText dialogCreateListName;

  @NonNull
  public final Spinner dialogCreateListVisibility;

  private DialogCreateListBinding(@NonNull FrameLayout rootView,
      @NonNull EditText dialogCreateListName, @NonNull Spinner dialogCreateListVisibility) {
    this.rootView = rootView;
    this.dialogCreateListName = dialogCreateListName;
    this.dialogCreateListVisibility = dialogCreateListVisibility;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own FrameLayout root, which bind needs. When
    // attachment is requested it happens through addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_create_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The name field is checked before the visibility spinner, so if both ids are absent the
      // exception names dialog_create_list_name.
      id = R.id.dialog_create_list_name;
      EditText dialogCreateListName = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateListName == null) {
        break missingId;
      }

      id = R.id.dialog_create_list_visibility;
      Spinner dialogCreateListVisibility = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateListVisibility == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogCreateListBinding((FrameLayout) rootView, dialogCreateListName,
          dialogCreateListVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
