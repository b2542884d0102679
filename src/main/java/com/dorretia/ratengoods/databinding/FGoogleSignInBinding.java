/*
 * Binding for the f_google_sign_in layout, whose root is a single MaterialButton with no child
 * views, so bind only checks for null and casts the root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class FGoogleSignInBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private FGoogleSignInBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.f_google_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGoogleSignInBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new FGoogleSignInBinding((MaterialButton) rootView);
  }
}
