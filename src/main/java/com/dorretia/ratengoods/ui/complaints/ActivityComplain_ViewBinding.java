/*
 * Looks up the complaint screen's app bar, toolbar, hint, message field and send button, and
 * attaches a text watcher that passes each message edit to the activity. unbind clears the fields
 * and detaches that watcher, using the view and watcher it kept.
 */
package com.dorretia.ratengoods.ui.complaints;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.onesignal.R;

public class ActivityComplain_ViewBinding implements Unbinder {
  private ActivityComplain target;

  private View view7f0901f6;

  private TextWatcher view7f0901f6TextWatcher;

  @UiThread
  public ActivityComplain_ViewBinding(ActivityComplain target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityComplain_ViewBinding(final ActivityComplain target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hint = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.complaint_hint, "field 'hint'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both in the
    // error a missing view raises.
    View view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.complaint_message, "field 'message' and method 'messageChanged'");
    target.message = Utils.castView(view, com.dorretia.ratengoods.R.id.complaint_message, "field 'message'", EditText.class);
    // Kept so unbind can remove the same watcher from the same view.
    view7f0901f6 = view;
    view7f0901f6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Hands over the whole current text on every change, while the other two callbacks do
        // nothing.
        target.messageChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901f6TextWatcher);
    target.send = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.complaint_send, "field 'send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityComplain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.hint = null;
    target.message = null;
    target.send = null;

    ((TextView) view7f0901f6).removeTextChangedListener(view7f0901f6TextWatcher);
    // Dropped only after the watcher is removed above, since that removal needs both references.
    view7f0901f6TextWatcher = null;
    view7f0901f6 = null;
  }
}
