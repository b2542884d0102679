/*
 * Binds AlcoNoInfoFragment's close, share and scanner views from its inflated root by id and nulls
 * them again in unbind, which may run only once per binding.
 */
package com.dorretia.ratengoods.ui.scanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class AlcoNoInfoFragment_ViewBinding implements Unbinder {
  private AlcoNoInfoFragment target;

  @UiThread
  public AlcoNoInfoFragment_ViewBinding(AlcoNoInfoFragment target, View source) {
    this.target = target;

    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    // scanner comes from R.id.surfaceView; if the layout lacks that id, binding throws.
    target.scanner = Utils.findRequiredView(source, R.id.surfaceView, "field 'scanner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlcoNoInfoFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.share = null;
    target.scanner = null;
  }
}
