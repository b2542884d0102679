/*
 * Gives typed access to the two TextViews under the LinearLayout root of v_transaction_detail.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up each child
 * by id and constructs the instance. bind can also be called directly on a view that is already
 * inflated.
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

public final class VTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailValue;

  private VTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTitle,
      @NonNull TextView detailValue) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.detailValue = detailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTransactionDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves the first absent child's id for the
    // message.
    missingId: {
      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new VTransactionDetailBinding((LinearLayout) rootView, detailTitle, detailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
