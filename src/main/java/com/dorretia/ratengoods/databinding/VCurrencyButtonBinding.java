/*
 * Wraps a layout whose root is a single MaterialRadioButton, with no child views to look up. Both
 * inflate overloads inflate the layout detached, attach it themselves only when asked, then pass
 * the root to bind, which casts it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorretia.ratengoods.R;

public final class VCurrencyButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private VCurrencyButtonBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VCurrencyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCurrencyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the button itself rather than the parent. With
    // attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.v_currency_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCurrencyButtonBinding bind(@NonNull View rootView) {
    // Reports a null root as a NullPointerException named "rootView" rather than letting the cast
    // pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a MaterialRadioButton.
    return new VCurrencyButtonBinding((MaterialRadioButton) rootView);
  }
}
