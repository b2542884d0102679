/*
 * Wraps a layout whose whole content is a single MaterialButton, exposed through getRoot, with no
 * variables or data binding.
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

public final class FFacebookSignInBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private FFacebookSignInBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.google.android.material.button.MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FFacebookSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FFacebookSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent directly, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_facebook_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FFacebookSignInBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException naming rootView; a root that is not a
    // MaterialButton fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FFacebookSignInBinding((MaterialButton) rootView);
  }
}
