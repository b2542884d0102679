/*
 * Binds a PasswordResetFragment to its layout: it assigns the email field and connects the reset
 * and sign_up views to the fragment's doReset and signUp methods through debouncing listeners.
 * unbind nulls the target first, so a second call throws. It then clears the fragment's field and
 * removes both listeners.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;

public class PasswordResetFragment_ViewBinding implements Unbinder {
   private PasswordResetFragment target;

   private View view2131362647;

   private View view2131362813;

   @UiThread
   public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
      this.target = target;

      View view;
      // Fails if the email view is missing or is not a TextInputLayout.
      target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextInputLayout.class);
      view = Utils.findRequiredView(source, R.id.reset, "method 'doReset'");
      view2131362647 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.doReset();
         }
      });
      view = Utils.findRequiredView(source, R.id.sign_up, "method 'signUp'");
      view2131362813 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.signUp();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is copied to a local first, so its field can still be cleared after this.target
      // is nulled.
      PasswordResetFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Dropping the field stops the fragment from holding the destroyed view.
      target.mEmail = null;

      view2131362647.setOnClickListener(null);
      view2131362647 = null;
      view2131362813.setOnClickListener(null);
      view2131362813 = null;
   }
}
