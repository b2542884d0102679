/*
 * Holds typed references to the manual receipt confirmation dialog's views: a LinearLayout root,
 * two Material buttons and a title. Both inflate overloads funnel into bind, which resolves each
 * child by ID and builds the instance. A binding is therefore never returned with a missing view.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class DialogManualReceiptConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton check;

  @NonNull
  public final TextView title;

  private DialogManualReceiptConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton add, @NonNull MaterialButton check, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualReceiptConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualReceiptConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attachment happens through addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manual_receipt_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualReceiptConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add, check, title. The first null breaks out with id still set to
    // that view's ID, which is turned into its resource name for the exception message.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      MaterialButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogManualReceiptConfirmationBinding((LinearLayout) rootView, add, check, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
