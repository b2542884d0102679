/*
 * Connects five clickable views inside a root view to methods of an AuthMainFragment, and
 * disconnects them again. The constructor finds each view by id, keeps a reference to it and sets
 * a debouncing listener that forwards the click. The authVk and authFb views both call authSocial
 * with the clicked view. unbind nulls the target first, so a repeated call throws, and then
 * removes every listener and drops every view reference.
 */
package com.dorretia.ratengoods.ui.auth.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

/**
 * Not final, and unbind is marked CallSuper, so a subclass that overrides unbind must call this
 * version.
 */
public class AuthMainFragment_ViewBinding implements Unbinder {
   private AuthMainFragment target;

   private View view2131361881;

   private View view2131361882;

   private View view2131361890;

   private View view2131361885;

   private View view2131361883;

   @UiThread
   public AuthMainFragment_ViewBinding(final AuthMainFragment target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.authButtonEmail, "method 'authEmail'");
      view2131361881 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.authEmail();
         }
      });
      view = Utils.findRequiredView(source, R.id.authButtonRegister, "method 'registerClick'");
      view2131361882 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.registerClick();
         }
      });
      // This tap target feeds the fragment's hidden-settings counter.
      view = Utils.findRequiredView(source, R.id.auth_urls_settings, "method 'hiddenSettings'");
      view2131361890 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.hiddenSettings();
         }
      });
      // The two social buttons share one handler; only the passed view separates them.
      view = Utils.findRequiredView(source, R.id.authVk, "method 'authSocial'");
      view2131361885 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.authSocial(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.authFb, "method 'authSocial'");
      view2131361883 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.authSocial(p0);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // A second unbind fails here, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      // Each listener captured the fragment, so it is cleared before the view reference is
      // dropped.
      view2131361881.setOnClickListener(null);
      view2131361881 = null;
      view2131361882.setOnClickListener(null);
      view2131361882 = null;
      view2131361890.setOnClickListener(null);
      view2131361890 = null;
      view2131361885.setOnClickListener(null);
      view2131361885 = null;
      view2131361883.setOnClickListener(null);
      view2131361883 = null;
   }
}
