/*
 * Binds a RegistrationFragment to its layout. The constructor assigns the four text-input fields
 * and the license text, and connects the license and sign_up views to showLicense and signUp
 * through debouncing listeners. unbind nulls the target first, so a second call throws, then
 * clears all five fields and removes both listeners.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
   private RegistrationFragment target;

   private View view2131362309;

   private View view2131362813;

   @UiThread
   public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
      this.target = target;

      View view;
      // Each lookup fails if its id is missing or the view is not a TextInputLayout.
      target.mFirstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'mFirstName'", TextInputLayout.class);
      target.mLastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'mLastName'", TextInputLayout.class);
      target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextInputLayout.class);
      target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextInputLayout.class);
      // The license view is looked up once and used both as a field and as a click target;
      // castView then checks that it is a TextView.
      view = Utils.findRequiredView(source, R.id.license, "field 'mLicense' and method 'showLicense'");
      target.mLicense = Utils.castView(view, R.id.license, "field 'mLicense'", TextView.class);
      view2131362309 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.showLicense();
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
      // A local copy keeps the fragment reachable for clearing its fields after this.target is
      // nulled.
      RegistrationFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mFirstName = null;
      target.mLastName = null;
      target.mEmail = null;
      target.mPassword = null;
      // Clearing the fields stops the fragment from holding views that belong to a destroyed
      // layout.
      target.mLicense = null;

      // Removing the listeners releases the fragment, which each anonymous listener captured.
      view2131362309.setOnClickListener(null);
      view2131362309 = null;
      view2131362813.setOnClickListener(null);
      view2131362813 = null;
   }
}
