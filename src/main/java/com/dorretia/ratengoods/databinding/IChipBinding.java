/*
 * Holds the views of a chip item: a MaterialCardView root containing one TextView for the chip
 * text. Inflating routes into bind, which requires that text child and throws naming it when it is
 * absent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;

public final class IChipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chipText;

  private IChipBinding(@NonNull MaterialCardView rootView, @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added only on request, so parent contributes layout params either
    // way.
    View root = inflater.inflate(R.layout.i_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IChipBinding bind(@NonNull View rootView) {
    int id;
    // With only one child to resolve, the block either returns the holder or breaks with id still
    // R.id.chip_text.
    missingId: {
      id = R.id.chip_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise the cast throws ClassCastException.
      return new IChipBinding((MaterialCardView) rootView, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
