/*
 * Sets the complaint option holder's icon and title from the row's views by id and type, and nulls
 * them on unbind so the holder stops pointing at those views.
 */
package com.dorretia.ratengoods.ui.complaints;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ComplaintOptionViewHolder_ViewBinding implements Unbinder {
  private ComplaintOptionViewHolder target;

  @UiThread
  public ComplaintOptionViewHolder_ViewBinding(ComplaintOptionViewHolder target, View source) {
    this.target = target;

    // Throws if either view is missing from the row or is not of the expected type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.complain_option_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.complain_option_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a second unbind throw.
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
