/*
 * Connects RoscontrolFragment's mAttributesView field to the attributesView view inside a given
 * root, and clears that field again on unbind.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.organizations;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class RoscontrolFragment_ViewBinding implements Unbinder {
  private RoscontrolFragment target;

  @UiThread
  public RoscontrolFragment_ViewBinding(RoscontrolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or has another type.
    target.mAttributesView = Utils.findRequiredViewAsType(source, R.id.attributesView, "field 'mAttributesView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoscontrolFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttributesView = null;
  }
}
