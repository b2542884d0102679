/*
 * Connects four clickable views inside a root view to methods of an AuthEmailFragment, and
 * disconnects them on unbind. The constructor finds each view by resource id, keeps a reference to
 * it and sets a debouncing click listener that calls the fragment. Both the authVk and authFb
 * views call the same authSocial method and pass in the clicked view, so the fragment can tell
 * them apart. unbind clears the target first, so a second call throws, and then removes every
 * listener.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public final class AuthEmailFragment_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which marks the binding as already cleared.
    */
   private AuthEmailFragment target;

   private View view2131361934;

   private View view2131361935;

   private View view2131361894;

   private View view2131361922;

   @UiThread
   public AuthEmailFragment_ViewBinding(final AuthEmailFragment target, View source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is missing from source; the quoted text only names this
      // binding in that failure.
      view = Utils.findRequiredView(source, R.id.password_reset, "method 'passwordReset'");
      view2131361934 = view;
      // The anonymous listener captures the final target parameter, so it keeps the fragment alive
      // until the listener is removed in unbind.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.passwordReset();
         }
      });
      view = Utils.findRequiredView(source, R.id.sign_in, "method 'signIn'");
      view2131361935 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.signIn();
         }
      });
      view = Utils.findRequiredView(source, R.id.authVk, "method 'authSocial'");
      view2131361894 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // The clicked view is passed on so authSocial can branch on its id.
            target.authSocial(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.authFb, "method 'authSocial'");
      view2131361922 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.authSocial(p0);
         }
      });
   }

   @Override
   public void unbind() {
      // Guards against a double unbind; target is the only state that shows whether the bindings
      // are still live.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      // The listeners are removed, not just the references dropped, because each listener still
      // holds the fragment.
      view2131361934.setOnClickListener(null);
      view2131361934 = null;
      view2131361935.setOnClickListener(null);
      view2131361935 = null;
      view2131361894.setOnClickListener(null);
      view2131361894 = null;
      view2131361922.setOnClickListener(null);
      view2131361922 = null;
   }
}
