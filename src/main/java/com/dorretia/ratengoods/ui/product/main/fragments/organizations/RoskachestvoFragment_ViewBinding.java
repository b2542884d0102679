/*
 * Connects RoskachestvoFragment's container, status text and status image fields to their views in
 * a given root, and clears all three on unbind.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.organizations;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class RoskachestvoFragment_ViewBinding implements Unbinder {
  private RoskachestvoFragment target;

  @UiThread
  public RoskachestvoFragment_ViewBinding(RoskachestvoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all three.
    target.mAttributesView = Utils.findRequiredViewAsType(source, R.id.attributesView, "field 'mAttributesView'", LinearLayout.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.statusImage, "field 'mStatusImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoskachestvoFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three bound fields are nulled, so the fragment must not use them after onDestroyView.
    target.mAttributesView = null;
    target.mStatus = null;
    target.mStatusImage = null;
  }
}
