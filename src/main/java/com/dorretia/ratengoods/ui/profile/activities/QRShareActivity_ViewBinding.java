/*
 * Binds the QR image and the name and description texts of QRShareActivity, and routes clicks on
 * the back view to onBackClick. The activity has no field for the back view, so the binding keeps
 * its own reference; unbind needs it to detach the listener.
 */
package com.dorretia.ratengoods.ui.profile.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class QRShareActivity_ViewBinding implements Unbinder {
  private QRShareActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener; null after unbind.
   */
  private View view2131361896;

  @UiThread
  public QRShareActivity_ViewBinding(QRShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRShareActivity_ViewBinding(final QRShareActivity target, View source) {
    this.target = target;

    View view;
    target.qr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'qr'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131361896 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qr = null;
    target.name = null;
    target.description = null;

    // The anonymous listener holds the activity, so detaching it keeps the view from referencing
    // the activity after unbind.
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
  }
}
