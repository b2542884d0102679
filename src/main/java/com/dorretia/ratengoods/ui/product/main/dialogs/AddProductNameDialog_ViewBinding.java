/*
 * Connects AddProductNameDialog's name field and OK button to views in a given hierarchy, and
 * routes clicks on the OK and cancel views to onOkClick and onCancelClick. The clicked views are
 * kept in this object so that unbind can detach their listeners and clear the dialog's fields.
 * Binding happens once at construction and unbind may run only once after it.
 */
package com.dorretia.ratengoods.ui.product.main.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class AddProductNameDialog_ViewBinding implements Unbinder {
  private AddProductNameDialog target;

  private View view7f0a0286;

  private View view7f0a0098;

  @UiThread
  public AddProductNameDialog_ViewBinding(final AddProductNameDialog target, View source) {
    this.target = target;

    View view;
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.dialog_add_product_name, "field 'mNameEdit'", EditText.class);
    // One lookup serves both the ok field and its click handler; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onOkClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    // The cancel view only gets a listener; no field on the dialog holds it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductNameDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.ok = null;

    // Detaching both listeners drops their references to the dialog, so the views no longer hold
    // it after unbind.
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
  }
}
