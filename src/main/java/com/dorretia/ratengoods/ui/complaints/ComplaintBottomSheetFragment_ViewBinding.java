/*
 * Binds the complaint bottom sheet's container frame and its options list from a given source view
 * into the fragment, and nulls both on unbind.
 */
package com.dorretia.ratengoods.ui.complaints;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ComplaintBottomSheetFragment_ViewBinding implements Unbinder {
  private ComplaintBottomSheetFragment target;

  /**
   * Only a source-view constructor exists, so the caller picks the root to search.
   */
  @UiThread
  public ComplaintBottomSheetFragment_ViewBinding(ComplaintBottomSheetFragment target,
      View source) {
    this.target = target;

    // Each lookup fails, naming its field, if the view is missing or of another type.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'bottomSheet'", FrameLayout.class);
    target.complainOptions = Utils.findRequiredViewAsType(source, R.id.complain_options, "field 'complainOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds the target null and throws.
    this.target = null;

    target.bottomSheet = null;
    target.complainOptions = null;
  }
}
