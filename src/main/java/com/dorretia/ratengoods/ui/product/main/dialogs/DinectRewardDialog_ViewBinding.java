/*
 * Finds DinectRewardDialog's six views in a given hierarchy, assigns them to its fields, and
 * clears those fields on unbind; it sets no listeners, because the dialog attaches its own.
 */
package com.dorretia.ratengoods.ui.product.main.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.sdk.R;

public class DinectRewardDialog_ViewBinding implements Unbinder {
  private DinectRewardDialog target;

  @UiThread
  public DinectRewardDialog_ViewBinding(DinectRewardDialog target, View source) {
    this.target = target;

    // The title and image ids come from the imported com.dm.sdk R class and the rest from the
    // app's own R class, so the layout must contain ids from both.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.text2, "field 'text2'", TextView.class);
    // close is stored as a plain View, with no type check.
    target.close = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.close, "field 'close'");
    target.show = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.button, "field 'show'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.image, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinectRewardDialog target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.close = null;
    target.show = null;
    target.banner = null;
  }
}
